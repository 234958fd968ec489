/*
 * Wraps the reward, login, user-status, storage, withdrawal and real-name calls of IHttpApiService
 * as suspend functions. Each one builds a JSON body, converts it to a request body, awaits the
 * response and returns it to the caller. When the response is not intercepted, succeeds and
 * carries data, the server values are first copied into the shared AppSession, or into
 * SyncDataManager for client storage. fetchUserStatus overwrites session fields with server
 * totals, while withdraw adjusts the counters step by step, so the two must agree on what the
 * fields mean.
 */
package app.reward

import com.game.idiom.http.api.IHttpApiService
import com.game.idiom.http.bean.CommRewardBean
import com.game.idiom.http.bean.LoginBean
import com.game.idiom.http.bean.RealNameStatusBean
import com.game.idiom.http.bean.UserStatusBean
import com.game.idiom.http.bean.WithdrawBean
import com.game.idiom.http.lib.mvvm.Response
import com.game.idiom.storage.SyncDataManager
import app.common.RewardCalculator
import app.http.ApiClientFactory
import app.http.RequestBodies
import app.session.AppSession
import app.view.CashType
import app.view.JsonUtils
import org.json.JSONArray
import org.json.JSONObject
import java.security.SecureRandom

/**
 * 奖励数据仓库。对外暴露 suspend 仓库接口。
 */
object RewardRepository {

    /**
     * Returns the object itself, so callers using instance and callers using RewardRepository
     * share the same state.
     */
    val instance: RewardRepository
        get() = this

    /**
     * Built lazily on first use from the shared Retrofit instance, and then reused by every call
     * below.
     */
    val apiService: IHttpApiService by lazy { createApiService() }

    private val secureRandom = SecureRandom()

    private fun createApiService(): IHttpApiService =
        ApiClientFactory.retrofit.create(IHttpApiService::class.java)

    /**
     * 上报奖励。
     * @param rewardItems 待上报的奖励列表
     */
    suspend fun reportReward(vararg rewardItems: CashRecord): Response<CommRewardBean> {
        // Each record becomes {"cash_type", "cash_reward"}; calling with no records sends an empty
        // "reward" array.
        val rewardArray = rewardItems.map { item ->
            JSONObject().put("cash_type", item.cashType.type)
                .put("cash_reward", item.amount)
        }
        val body = JSONObject().put("reward", JSONArray(rewardArray))
        val response = apiService.reportReward(JsonUtils.toRequestBody(body)).awaitResponse()
        // Cached values are updated only when all three checks pass; the response is returned
        // unchanged either way.
        if (!response.interceptErrorCode() && response.isSuccess && response.data != null) {
            response.data.storeValue()
        }
        return response
    }

    /**
     * 查询并上报奖励。
     * @param transId 交易 ID
     * @param totalReward 总奖励（默认读取 RewardCalculator.calculateTotalReward()）
     */
    suspend fun queryAndReportReward(
        transId: String,
        totalReward: Double = RewardCalculator.INSTANCE.calculateTotalReward()
    ): Response<CommRewardBean> {
        val body = JSONObject().apply {
            put("trans_id", transId)
            put("reward", JSONArray().apply {
                // A total of zero or less leaves the array empty, so a total of 0.0 sends only
                // trans_id with "reward": [].
                if (totalReward > 0) {
                    put(JSONObject().apply {
                        put("cash_type", CashType.Fake.type)
                        put("cash_reward", totalReward)
                    })
                }
            })
        }
        val response = apiService.queryAndReportReward(JsonUtils.toRequestBody(body)).awaitResponse()
        if (!response.interceptErrorCode() && response.isSuccess && response.data != null) {
            response.data.storeValue()
        }
        return response
    }

    /**
     * 微信登录。
     * @param wxCode 微信授权码（未使用，实际发送的是随机字符串）
     */
    suspend fun login(wxCode: String): Response<LoginBean> {
        val body = JSONObject()
            .put("wxCode", randomToken)
            .put("login_type", 2)
            .put("appName", "33e")
        return apiService.login(RequestBodies.create(body.toString())).awaitResponse()
    }

    /**
     * 获取用户状态。
     */
    suspend fun fetchUserStatus(): Response<UserStatusBean> {
        val body = JSONObject().apply {
            put("token", AppSession.token)
        }
        // The request sends whatever token AppSession holds at the moment of the call.
        val result = apiService.getUserStatus(JsonUtils.toRequestBody(body)).awaitResponse()
        if (!result.interceptErrorCode() && result.isSuccess && result.data != null) {
            val data = result.data
            // A missing section leaves the earlier session values in place. hasFirstValue is
            // derived here: a first_value of 0 gives false and 5 gives true.
            data.cpm?.let {
                AppSession.firstValue = it.first_value
                AppSession.hasFirstValue = it.first_value > 0
                AppSession.totalValue = it.total_value
            }
            data.cash?.forEach {
                AppSession.updateCash(it.cash_type, it.current_value)
                AppSession.updateTotalCash(it.cash_type, it.total_value)
            }
            data.ad_video?.let {
                AppSession.adDailyCount = it.daily_count
                AppSession.adTotalCount = it.total_count
            }
            data.withdraw?.let {
                AppSession.totalCashNum = it.total_cash_num
                AppSession.withdrawCount = it.total_count
            }
            AppSession.level = data.level
            AppSession.maxPlayerTime = data.realNameResult.maxPlayerTime
            // A null clientStore is stored as an empty JSON object, "{}", instead of being
            // skipped.
            SyncDataManager.setStorage(data.clientStore?.toString() ?: "{}")
        }
        // A failure that is not intercepted, or a success with no data, has its message cleared;
        // an intercepted error keeps its message.
        if (!result.interceptErrorCode() && (!result.isSuccess || result.data == null)) {
            result.msg = ""
        }
        return result
    }

    /**
     * 随机 4 位字符串，用作登录的 wxCode。
     */
    val randomToken: String
        get() {
            // Picks four characters from a 36-symbol alphabet with SecureRandom, giving 36^4 =
            // 1,679,616 possible values. Each read of the property produces a new value.
            val sb = StringBuffer()
            val chars = "abcdefghijklmnopqrstuvwxyz0123456789"
            for (i in 0..3) {
                sb.append(chars[secureRandom.nextInt(chars.length)])
            }
            return sb.toString()
        }

    /**
     * 保存存储。
     * @param storeMessage 存储内容
     */
    suspend fun saveStorage(storeMessage: String): Response<*> {
        // Only the raw response is returned; the session is not touched, whatever the outcome.
        val body = JSONObject().put("storeMessage", storeMessage)
        return apiService.saveStorage(JsonUtils.toRequestBody(body)).awaitResponse()
    }

    /**
     * 提现。
     * @param cashId 提现档位 ID（cash_id）
     * @param reward 提现金额
     * @param cashType 提现类型
     */
    suspend fun withdraw(cashId: Int, reward: Double, cashType: Int): Response<WithdrawBean> {
        val body = JSONObject().apply {
            put("cash_id", cashId)
            put("cash_amount", reward)
            put("type", cashType)
        }
        val response = apiService.withdraw(JsonUtils.toRequestBody(body)).awaitResponse()
        if (!response.interceptErrorCode() && response.isSuccess && response.data != null) {
            val data = response.data
            // Cash balances are replaced per type, but the withdrawal totals are incremented
            // locally. cash_num from this record is added and withdrawCount rises by one, until
            // the next fetchUserStatus overwrites both.
            data.cash?.forEach { AppSession.updateCash(it.cash_type, it.current_value) }
            AppSession.totalCashNum += data.withdraw_record.cash_num
            AppSession.withdrawCount += 1
        }
        return response
    }

    /**
     * 提交实名。
     * @param name 姓名
     * @param idCard 身份证号
     */
    suspend fun submitRealName(name: String, idCard: String): Response<RealNameStatusBean> {
        val body = JSONObject().apply {
            put("name", name)
            put("idCard", idCard)
        }
        val response = apiService.submitRealName(JsonUtils.toRequestBody(body)).awaitResponse()
        if (!response.interceptErrorCode() && response.isSuccess && response.data != null) {
            // This sets the same field that fetchUserStatus fills from realNameResult, so the
            // latest call to succeed decides its value.
            AppSession.maxPlayerTime = response.data.maxPlayerTime
        }
        return response
    }
}

/*
 * Keeps one in-memory UserSyncData, loaded lazily from MMKV, and writes the whole object back as
 * JSON after each change made through its setters. setStorage installs server data and starts a
 * background coroutine that uploads the stored JSON every 5 minutes, or 30 s after a failure. It
 * then seeds a withdraw ratio. uploadImmediately cuts the current wait short. Withdraw-ratio steps
 * come from config keys parsed into level ranges, and a ratio is only raised to a higher step
 * whose range holds the current level.
 */
package com.game.idiom.storage

import android.os.SystemClock
import android.util.SparseArray
import app.common.DateUtils
import app.common.FlyClock
import common.StorageKit
import config.ConfigRepo
import config.RangeMapLookup
import app.reward.RewardRepository
import view.CashConverter
import app.view.CashType
import com.game.idiom.app.IdiomApplication
import com.game.idiom.http.bean.ConfigBean
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object SyncDataManager {

    /**
     * Single key under which the whole UserSyncData JSON is stored, and from which the sync loop
     * reads it back for upload.
     */
    private const val KEY_USER_DATA = "key_user_sync_data"
    private val gson = Gson()
    private val mmkv = StorageKit.mmkv()

    // 核心：标记数据是否有修改
    private val isDirty = AtomicBoolean(false)

    // 记录下次上传时间（用于精准5分钟）
    private var nextUploadTime: Long = 0

    /**
     * Null until the first access and again after logout; the data getter refills it from local
     * storage.
     */
    private var cachedData: UserSyncData? = null

    /**
     * Loads lazily from MMKV, so after logout the next read returns the last locally saved state.
     */
    val data: UserSyncData
        get() {
            if (cachedData == null) {
                loadFromLocal()
            }
            return cachedData!!
        }

    private var syncJob: Job? = null

    private fun beginSync() {
        // Starts a loop only when none is running, so repeated setStorage calls do not stack
        // upload loops.
        if (null == syncJob || syncJob?.isActive != true) {
            syncJob = IdiomApplication.getAppScope().launch {
                // 开启定时轮询; logout cancels it at the next upload or wait
                while (true) {
                    // 计算下一次上传的精确绝对时间
                    nextUploadTime =
                        SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(5)
                    // --- 核心上报逻辑 ---
                    val json = mmkv.decodeString(
                        KEY_USER_DATA,
                        "{}"
                    )
                    // Each pass uploads the stored JSON whether or not anything changed, and sends
                    // "{}" when nothing has been saved yet.
                    val success = RewardRepository.saveStorage(json!!)
                        .isSuccess
                    if (success) {
                        isDirty.set(false)
                    }

                    // A failed upload is tried again after 30 s instead of the usual 5 minutes.
                    if (!success) {
                        nextUploadTime = SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(30)
                    }
                    // Polls once a second against an absolute deadline, so uploadImmediately
                    // setting it to 0 ends the wait within about a second. Setting it during an
                    // upload that then succeeds makes the next pass start at once.
                    while (nextUploadTime > SystemClock.elapsedRealtime()) {
                        delay(1000)
                    }
                }
            }

        }

    }

    fun uploadImmediately() {
        // Only shortens the wait of a running sync loop; it does not upload by itself.
        nextUploadTime = 0
    }

    // 本地读取
    private fun loadFromLocal() {
        val json = mmkv.decodeString(KEY_USER_DATA)
        // Missing, empty or unparseable JSON all fall back to a default UserSyncData.
        cachedData = if (json.isNullOrEmpty()) {
            UserSyncData()
        } else {
            try {
                gson.fromJson(json, UserSyncData::class.java)
            } catch (e: Exception) {
                UserSyncData()
            }
        }
    }

    // --- 更新数据 ---
    private fun updateData(block: ((UserSyncData) -> Unit)? = null, direct: Boolean = false) {
        // The block edits the live cached object, and then the whole object, not just the changed
        // field, is written back.
        block?.invoke(data)

        //存储数据
        mmkv.encode(KEY_USER_DATA, gson.toJson(data))

        //标记数据为“脏”
        isDirty.set(true)

        // direct also requests an upload at the next one-second check instead of waiting out the 5
        // minutes.
        if (direct)
            uploadImmediately()
    }


    var todayGameTimeMinutes: Int
        get() = data.gameDataBean.todayGameTimeMinutes
        /**
         * The private setter only changes memory; callers must persist through updateData, as
         * addTodayGameTimeMinutes does.
         */
        private set(todayGameTimeMinutes) {
            data.gameDataBean.todayGameTimeMinutes = todayGameTimeMinutes
        }


    fun addTodayGameTimeMinutes(minutes: Int) {
        // Resets the counter when the last update fell on another day. Example: 40 minutes saved
        // yesterday plus 5 now gives 5, not 45.
        if (!DateUtils.isSameDay(
                data.gameDataBean.todayGameTimeMinutesUpdateTime,
                FlyClock.INSTANCE.getTimeMillis()
            )
        ) {
            data.gameDataBean.todayGameTimeMinutesUpdateTime = FlyClock.INSTANCE.getTimeMillis()
            todayGameTimeMinutes = 0
        }

        todayGameTimeMinutes = todayGameTimeMinutes + minutes

        updateData(direct = true)
    }


    val gameData: String?
        get() = data.gameDataBean.gameData


    /**
     * Saved locally at once but uploaded only on the next scheduled pass, like the other plain
     * setters here.
     */
    var passLevelCount: Int
        get() = data.gameDataBean.passLevelCount
        set(passLevelCount) {
            data.gameDataBean.passLevelCount = passLevelCount
            updateData()
        }

    val couldWithdrawCash: Double
        get() {
            return CashConverter.convert(
                CashType.Real.amount()
            )
        }

    /**
     * The level being played is one past the passed count: 0 passed gives level 1.
     */
    val currentLevel: Int
        get() {
            return passLevelCount + 1
        }


    var normalPassRewardCount: Int
        get() = data.gameDataBean.normalPassRewardCount
        set(normalPassRewardCount) {
            data.gameDataBean.normalPassRewardCount = normalPassRewardCount
            updateData()
        }


    var coldStartCount: Int
        get() = data.gameDataBean.coldStartCount
        set(coldStartCount) {
            data.gameDataBean.coldStartCount = coldStartCount
            updateData()
        }


    var installedTime: Long
        get() = data.gameDataBean.installedTime
        set(installedTime) {
            data.gameDataBean.installedTime = installedTime
            updateData()
        }


    /**
     * Returns the live list; changes to it reach storage only when some later updateData runs.
     */
    val withdrawCashIdList: ArrayList<Int>
        get() {
            return data.gameDataBean.withdrawCashIdList

        }


    var luckyBagCloseCount: Int
        get() = data.gameDataBean.luckyBagCloseCount
        set(luckyBagCloseCount) {
            data.gameDataBean.luckyBagCloseCount = luckyBagCloseCount
            updateData()
        }


    var idiomEliminateCount: Int
        get() = data.gameDataBean.idiomEliminateCount
        set(idiomEliminateCount) {
            data.gameDataBean.idiomEliminateCount = idiomEliminateCount
            updateData()
        }


    /**
     * Unlike most counters, a change here also requests an immediate upload.
     */
    var withdrawTotalCount: Int
        get() = data.gameDataBean.withdraw_total_count
        set(withdrawTotalCount) {
            data.gameDataBean.withdraw_total_count = withdrawTotalCount
            updateData(direct = true)
        }


    /**
     * Config ratio entry extended with the level range its key covers. The copy constructor takes
     * only withdraw_ratio and update_day_preview; the range stays 0..0 until getWithdrawRatioList
     * sets it.
     */
    class WithdrawRatioItem : ConfigBean.WithdrawRatioItemBean {
        var minLevel: Int = 0
        var maxLevel: Int = 0

        constructor()

        constructor(minLevel: Int, maxLevel: Int) {
            this.minLevel = minLevel
            this.maxLevel = maxLevel
        }

        constructor(src: ConfigBean.WithdrawRatioItemBean) : this() {
            withdraw_ratio = src.withdraw_ratio
            update_day_preview = src.update_day_preview
        }
    }


    /**
     * Built once from config and reused. While the config yields no entries it stays empty and is
     * rebuilt on the next call.
     */
    private val withdrawRatioList = ArrayList<WithdrawRatioItem>()

    /**
     * Walks items in ascending minLevel order and returns the first whose ratio divided by 100 is
     * above the current one and whose range holds currentLevel. Example: current 0.3 at level 4
     * with an item of 50 over 1..10 gives 0.5 > 0.3, so that item is returned.
     */
    val enableNextWithdrawRatio: WithdrawRatioItem?
        get() {
            for (item in getWithdrawRatioList()) {
                if (withdrawRatio < item.withdraw_ratio / 100) {
                    if (item.minLevel <= this.currentLevel && this.currentLevel <= item.maxLevel)
                        return item
                }
            }
            return null
        }

    /**
     * Matches the range against passLevelCount, while enableNextWithdrawRatio matches against
     * currentLevel, which is one higher.
     */
    private val withdrawRatioItemByPassLevelCount: ConfigBean.WithdrawRatioItemBean?
        get() {
            return RangeMapLookup.findInRangeInclusive(
                ConfigRepo.getFullWithdraw()?.withdraw_ratio_config,
                passLevelCount
            ) as ConfigBean.WithdrawRatioItemBean?
        }

    var withdrawRatio: Float
        get() {
            // A stored 0 means not set and reads as 0.01, so candidates are compared against 0.01.
            return if (data.withdrawInfo.withdrawRatio == 0f) 0.01f else data.withdrawInfo.withdrawRatio
        }
        private set(withdrawRatio) {
            data.withdrawInfo.withdrawRatio = withdrawRatio
            updateData()
        }


    fun getWithdrawRatioList(): ArrayList<WithdrawRatioItem> {
        if (withdrawRatioList.isEmpty()) {
            //withdraw_ratio_config是个无序列表
            val withdrawRatioArray = SparseArray<WithdrawRatioItem>()
            val withdrawRatioConfig = ConfigRepo.getFullWithdraw()?.withdraw_ratio_config
            if (null != withdrawRatioConfig) {
                for ((key, value) in withdrawRatioConfig) {
                    val ratioItem = WithdrawRatioItem(value)
                    // Key "3-8" gives 3..8, "-10" gives 0..10, "5-" gives 5 and up.
                    if (key.startsWith("-")) {
                        ratioItem.minLevel = 0
                    } else {
                        ratioItem.minLevel = key.split("-")[0].toInt()
                    }
                    if (key.endsWith("-")) {
                        ratioItem.maxLevel = Int.MAX_VALUE
                    } else {
                        ratioItem.maxLevel = key.split("-")[1].toInt()
                    }
                    // SparseArray keeps its keys sorted, so the list comes out ordered by
                    // minLevel. When two keys share a minLevel, only the later one is kept.
                    withdrawRatioArray.put(
                        ratioItem
                            .minLevel, ratioItem
                    )
                }
            }
            val count = withdrawRatioArray.size()
            for (i in 0..<count) {
                withdrawRatioList.add(withdrawRatioArray.valueAt(i))
            }
        }
        return this.withdrawRatioList
    }

    /**
     * Seeds a ratio only when none is stored, using the range that holds passLevelCount; nothing
     * is set when no range matches.
     */
    private fun init() {
        //如果没有，则根据当前等级设置一个默认值
        if (data.withdrawInfo.withdrawRatio == 0f) {
            val defaultWithdrawRatioItem = this.withdrawRatioItemByPassLevelCount
            if (null != defaultWithdrawRatioItem) {
                saveWithdrawRatio(defaultWithdrawRatioItem)
            }
        }
    }

    fun setStorage(json: Any) {

        // 将服务器下发的字符串解析为本类对象
        val serverData = Gson().fromJson(json.toString(), UserSyncData::class.java)
        // Replaced before init runs, so the default-ratio check sees the server values.
        cachedData = serverData

        // 覆盖保存，不标记 isDirty（因为这本来就是从服务器来的）
        mmkv.encode(KEY_USER_DATA, gson.toJson(serverData))

        // beginSync does nothing when the loop is already running. The ratio that init may seed
        // goes through updateData and marks the data dirty.
        beginSync()
        init()


    }


    /**
     * Only moves the ratio up, since a candidate must exceed the current value. Does nothing when
     * no step fits the current level.
     */
    fun tryToImproveWithdrawRatio() {
        val newItem = this.enableNextWithdrawRatio
        if (null != newItem)
            saveWithdrawRatio(newItem)
    }

    private fun saveWithdrawRatio(ratioItem: ConfigBean.WithdrawRatioItemBean) {
        // Config ratios are divided by 100 before storing: 30 becomes 0.3.
        withdrawRatio = ratioItem.withdraw_ratio / 100

    }

    fun logout() {
        // Stops uploads and drops the cache but leaves the MMKV copy, which the next data read
        // loads again.
        syncJob?.cancel()
        cachedData = null
    }

    /**
     * Saves locally and requests an immediate upload of the new game data string.
     */
    fun setGameData(value: String) {
        data.gameDataBean.gameData = value
        updateData(direct = true)
    }
}

/*
 * Fetches the cash-out option list and raises each option's daily withdrawal count for locally
 * recorded withdrawals, keeping the last result in memory for cache=true callers.
 */
package app.withdraw

import app.reward.RewardRepository
import app.reward.awaitResponse
import com.game.idiom.http.bean.WithdrawInfoBean
import com.game.idiom.storage.SyncDataManager

object WithdrawRepository {
    private var cachedWithdrawInfo : WithdrawInfoBean? = null

    suspend fun fetchWithdrawInfo(cache: Boolean = false): WithdrawInfoBean? {
        // A cached call with nothing stored yet, including a stored null, falls through to a
        // network fetch.
        if (cache) {
            cachedWithdrawInfo?.let {
                return it
            }
        }
        // 本地记录的已提现 cash_id，用于动态更新提现次数
        val cashIdList = SyncDataManager.withdrawCashIdList
        val response = RewardRepository.apiService.getCashLayerList().awaitResponse()
        val data = response.data
        val cashList = data?.fake?.cash_list
        cashList?.forEach { cashBean ->
            if (cashIdList.contains(cashBean.cash_id)) {
                // 本地已提现过的，次数加一
                cashBean.daily_withdrawed_times += 1
            }
        }
        cachedWithdrawInfo = data
        return data
    }
}

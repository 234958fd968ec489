/*
 * Holds a reward response with three optional sections: per-cash-type results, CPM maxima and
 * video ad counts. fakeReward and realReward each pick the cash_reward for their CashType and fall
 * back to 0.0. storeValue writes held cash, cumulative cash, total CPM and ad counts into
 * AppSession, and skips any null section.
 */
package com.game.idiom.http.bean

import app.view.CashType
import app.session.AppSession

/**
 * description ：各种类型通用奖励值返回bean
 */
class CommRewardBean(
    val reward_result: List<RewardResultBean>? = null,
    val cpm: CpmBean? = null,
    val ad_video: AdVideoBean? = null
) {

    /**
     * One entry per cash type; cash_reward feeds the lazy reward values, while cash_value and
     * cash_total are what storeValue saves.
     */
    class RewardResultBean(
        val cash_type: Int,
        val cash_reward: Double,//增加现金
        val cash_value: Double,//持有现金
        val cash_total: Double //总体累计增加现金
    )

    /**
     * Only total_cpm is read in this class, by storeValue.
     */
    class CpmBean(
        val first_cpm: Float,//首次最大cpm
        val daily_cpm: Float,//日最大cpm
        val total_cpm: Float//所有最大cpm
    )

    //视频广告次数
    class AdVideoBean(
        val daily_count: Int,
        val total_count: Int
    )

    //     假现金奖励值
    val fakeReward: Double by lazy {
        /**
         * Computed once on first access and cached after that.
         */
        getRewardValue(CashType.Fake)
    }

    //    真实现金奖励值
    val realReward by lazy {
        getRewardValue(CashType.Real)
    }

    private fun getRewardValue(type: CashType): Double {
        // find returns the first entry whose cash_type matches, so a later duplicate of that type
        // is ignored; a null list or no match gives 0.0.
        return reward_result?.find { it.cash_type == type.type }?.cash_reward ?: 0.0
    }

    /**
     * 存储本地
     */
    fun storeValue() {
        // 存储奖励
        reward_result?.forEach {
            // Each entry is saved under its own cash_type.
            AppSession.saveCashValue(it.cash_type,it.cash_value)
            AppSession.saveCashTotal(it.cash_type,it.cash_total)
        }

        // 存
        cpm?.apply {
            AppSession.saveTotalCpm(total_cpm)
        }

        // 存
        ad_video?.apply {
            // 广告每日次数
            AppSession.saveAdDailyCount(daily_count)
            // 广告总次数
            AppSession.saveAdTotalCount(total_count)
        }

    }
}

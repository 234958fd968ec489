/*
 * Groups client configuration under one optional root field, with typed sections for device tags,
 * CPM and video-ad level maps, splash ads, fake reward ranges, full withdrawal and forced rewarded
 * video. Defaults sit on constructor parameters. The Gson JsonObject and Any fields keep parts of
 * the payload untyped.
 */
package com.game.idiom.http.bean

import com.google.gson.JsonObject

class ConfigBean(
    val gameClientDataConfig: ClientConfigBean? = null,
) {
    /**
     * lottery_activity is typed Any, so LotteryBean and LotteryItem are not tied to it anywhere in
     * this class.
     */
    class ClientConfigBean(
        // 设备定向标签
        val tag: HashMap<String, String>? = null,

        //CPM==>等级
        val level_enable: Boolean = false,
        val cpm_to_level: Map<String, Int>? = null,
        val video_ad_to_level: Map<String, Int>? = null,
        //各个功能配置项
        val game_config_json: JsonObject = JsonObject(),
        //RV红包奖励值
        val rv_red_packet_reward_value: Double = 5.0,
        //抽奖配置
        val lottery_activity: Any = Any(),
        //开屏广告配置
        val splash_ad_config: SplashAdConfig = SplashAdConfig(),
        //假奖励配置项
        val fake_reward: HashMap<String, RewardRangeBean>? = null,
        //全额提现配置项
        val full_withdraw: FullWithdrawBean? = null,
        //force ad
        val force_rv: ForceRv = ForceRv(),
        //页面插屏开关
        val interstitial_ad_switch: Boolean = true,
        // 新用户相关配置
        val new_user_withdraw_cash_id_list: List<Int> = arrayListOf(),
    ) {
    }

    /**
     * min_withdraw_cash defaults to 0.3; ratio items are looked up by string key.
     */
    class FullWithdrawBean(
        val min_withdraw_cash: Double = 0.3,
        val withdraw_ratio_config: HashMap<String, WithdrawRatioItemBean>? = null

    )

    /**
     * Unlike the other beans, this one is open and has var fields, so it can be subclassed and
     * changed after construction; the defaults are a ratio of 1.0 and 0 for update_day_preview.
     */
    open class WithdrawRatioItemBean(
        // 提现比率
        var withdraw_ratio: Float = 1.0f,
        var update_day_preview: Int = 0,
    ) {
    }

    /**
     * Off by default, with continuous_close_count defaulting to 3.
     */
    class ForceRv(
        val enable: Boolean = false,
        val continuous_close_count: Int = 3
    )
    /**
     * Both switches default to false; both intervals default to 30 and time_out to 5.
     */
    class SplashAdConfig(
        //热启动-最小的请求广告间隔
        val hot_interval: Int = 30,
        //冷启动-最小的请求广告间隔
        val cold_interval: Int = 30,
        //开屏广告倒计时
        val time_out: Int = 5,
        //冷启动开关
        val cold_switch: Boolean = false,
        //热启动开关
        val hot_switch: Boolean = false,
    ) {
    }

    /**
     * Ranges are plain lists of doubles, and nothing here checks their length or order.
     */
    class RewardRangeBean(
        val reward_range: List<Double>,
        val extra_reward_range: List<Double>
    ) {
    }

    //抽奖项
    class LotteryBean(
        //奖池
        val lottery_reward_panel: List<LotteryItem> = arrayListOf(),
        val start_level: Int = 2,
        val interval: Int = 10,
    ) {
    }

    //抽奖配置项
    class LotteryItem(
        val type: Int = 0,
        //单一奖励
        val reward: Double = 0.0,
        //权重比
        val ratio: Double = 0.0,
        //区间
        val reward_range: List<Double> = emptyList()
    ) {
    }
}

/*
 * Holds the client configuration in memory. It is loaded once from a JSON string in preferences
 * when the object initializes, and a default bean is used when nothing is stored or parsing fails.
 * saveConfig replaces the bean and writes its JSON under the same key, so a later start reads it
 * back. Every getter reads the current bean, and the range-based getters resolve map entries with
 * findInRange.
 */
package config

import app.common.PreferenceHelper
import app.crash.ErrorReporter
import app.session.AppSession
import app.view.CashType
import com.game.idiom.http.bean.ConfigBean.ClientConfigBean
import com.game.idiom.http.bean.ConfigBean.RewardRangeBean
import com.google.gson.Gson
import kotlin.math.min

object ConfigRepo {
    private var clientConfigBean: ClientConfigBean = loadLocalConfig()
    var configSaved = false

    fun getLotteryActivity() = clientConfigBean.lottery_activity

    fun getFullWithdraw() = clientConfigBean.full_withdraw

    /**
     * 取视频广告值与 CPM 值各自所在区间对应等级中的较小者，未命中区间时按 1 计
     */
    fun getMinVideoLevel(): Int {
        val videoLevel = clientConfigBean.video_ad_to_level.findInRange(AppSession.getVideoAdValue()) as Int? ?: 1
        val cpmLevel = clientConfigBean.cpm_to_level.findInRange(AppSession.getCpmValue()) as Int? ?: 1
        // Example: if the video value falls in a range mapped to 3 and the CPM value matches no
        // range, the result is min(3, 1) = 1.
        return min(videoLevel, cpmLevel)
    }


    fun getPrivacyUrl(): String {
        return "file:///android_asset/local_web/privacy_url.html"
    }

    fun getPrivacyUrlFallback(): String {
        return ""
    }

    fun getUserTermsUrl(): String {
        return "file:///android_asset/local_web/user_terms_url.html"
    }

    fun getUserTermsUrlFallback(): String {
        return ""
    }


    fun getFakeRewardRange(): RewardRangeBean? {
        // Returns null when no fake_reward range key contains the fake cash amount.
        return clientConfigBean.fake_reward.findInRange(CashType.Fake.amount) as RewardRangeBean?
    }

    fun getForceRvCloseCount(): Int {
        return clientConfigBean.force_rv.continuous_close_count
    }

    fun getSplashAdConfig() = clientConfigBean.splash_ad_config


    fun isInterstitialAdOn() = clientConfigBean.interstitial_ad_switch

    private fun loadLocalConfig(): ClientConfigBean {
        var clientConfig = ClientConfigBean()
        val recordString = PreferenceHelper.getDefault().getString("pref_local_config_record", "")
        if (!recordString.isNullOrEmpty()) {
            try {
                // On a parse failure the default bean built above is kept.
                clientConfig = Gson().fromJson(recordString, ClientConfigBean::class.java)
            } catch (ex: Exception) {
                ErrorReporter.reportMessage("ConfigRepo-initConfig-${ex.message}")
            }
        }
        return clientConfig
    }

    fun saveConfig(configBean: ClientConfigBean) {
        // The in-memory bean is replaced before the write, so getters see the new values at once.
        clientConfigBean = configBean
        val recordString = Gson().toJson(configBean)
        PreferenceHelper.getDefault().putString("pref_local_config_record", recordString)
        configSaved = true
    }

    fun isLevelEnabled(): Boolean {
        return clientConfigBean.level_enable
    }

    fun getNewUserWithdrawCashIds() = clientConfigBean.new_user_withdraw_cash_id_list

}

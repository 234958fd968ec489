/*
 * Turns each ad lifecycle step into one analytics event. Every method builds a fresh JSONObject
 * with a fixed set of keys and passes it to AnalyticsTracker.trackJson under a fixed event name.
 * The object holds no state, so calls can come in any order. The loaders in this package call the
 * request and response reporters around each SDK load.
 */
package ads

import app.analytics.AnalyticsTracker
import org.json.JSONObject

/**
 * 广告埋点上报工具。
 * 统一通过 AnalyticsTracker 打点。
 */
object AdEventReporter {

    /** ad_alert_show : 广告提示弹窗展示 */
    fun reportAdAlertShow(alertName: AdAlertName) {
        val properties = JSONObject().apply {
            put("alert_name", alertName.displayName)
        }
        AnalyticsTracker.trackJson("ad_alert_show", properties)
    }

    /** ad_chance : 广告触发机会 */
    fun reportAdChance(adType: AdType, adScene: String) {
        val properties = JSONObject().apply {
            // ad_type carries the typeName of the AdType passed in; the loaders send AdType.HALF
            // for interstitials and AdType.RV for rewarded video.
            put("ad_type", adType.typeName)
            put("ad_scene", adScene)
        }
        AnalyticsTracker.trackJson("ad_chance", properties)
    }

    /** ad_request : 发起广告请求 */
    fun reportAdRequest(adType: AdType, placementId: String) {
        val properties = JSONObject().apply {
            put("ad_type", adType.typeName)
            put("placement_id", placementId)
        }
        AnalyticsTracker.trackJson("ad_request", properties)
    }

    /** ad_response : 广告请求成功返回（含 eCPM） */
    fun reportAdResponse(adType: AdType, placementId: String, eCPM: Double) {
        val properties = JSONObject().apply {
            put("ad_type", adType.typeName)
            put("placement_id", placementId)
            // org.json rejects a NaN or infinite double here with a JSONException, so the eCPM
            // passed in must be finite; the loaders pass either a parsed value or a numeric
            // fallback.
            put("ecpm", eCPM)
        }
        AnalyticsTracker.trackJson("ad_response", properties)
    }

    /** ad_response_fail : 广告请求失败 */
    fun reportAdResponseFail(adType: AdType, placementId: String, errMsg: String) {
        val properties = JSONObject().apply {
            put("ad_type", adType.typeName)
            put("placement_id", placementId)
            put("err_msg", errMsg)
        }
        AnalyticsTracker.trackJson("ad_response_fail", properties)
    }

    /** ad_show : 广告展示（含 eCPM，含广告网络标识） */
    fun reportAdShow(adType: AdType, adScene: String, placementId: String, eCPM: Double, adSource: String) {
        val properties = JSONObject().apply {
            put("ad_type", adType.typeName)
            put("ad_scene", adScene)
            put("placement_id", placementId)
            put("ecpm", eCPM)
            put("ad_source", adSource)
        }
        AnalyticsTracker.trackJson("ad_show", properties)
    }
}

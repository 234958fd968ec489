/*
 * Each constant carries the string sent as its alert name.
 */
package ads

/**
 * 广告提示弹窗名称，displayName 为埋点 alert_name 的取值。
 */
enum class AdAlertName(val displayName: String) {
    PASS_LEVEL("pass_level"),
    LUCKY_BAG("lucky_bag")
}

/*
 * Each constant pairs an ad kind with its reported lowercase string.
 */
package ads

/**
 * 广告类型，typeName 为埋点 ad_type 的取值。
 */
enum class AdType(val typeName: String) {
    RV("rv"),
    HALF("half")
}

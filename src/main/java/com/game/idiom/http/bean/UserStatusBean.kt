/*
 * Bundles a user's status sections (CPM, cash balances, ad video counts, withdrawals, level and
 * real-name info), each held in a nested class.
 */
package com.game.idiom.http.bean

/**
 * cpm, cash, ad_video and withdraw have no defaults and may be null, while realNameResult falls
 * back to an all-default instance.
 */
class UserStatusBean(
    val cpm: CpmBean?,
    val cash: List<CashBean>?,
    val ad_video: AdVideoBean?,
    val withdraw: TotalWithdrawBean?,
    val first_rewarded: Boolean,
    val level: Int = 0,
    val clientStore: Any? = null,
    val realNameResult: RealNameInfoBean = RealNameInfoBean()
) {
    class AdVideoBean(val daily_count: Int, val reached_limit: Boolean, val total_count: Int)
    class CashBean(val cash_type: Int, val total_value: Double, val current_value: Double)
    class CpmBean(val first_value: Float, val daily_value: Float, val total_value: Float)
    class TotalWithdrawBean(val total_cash_num: Double, val total_count: Int)

    /**
     * Mirrors RealNameStatusBean's fields, but as a plain class, so it has no generated equals or
     * copy.
     */
    class RealNameInfoBean(
        val name: String = "",
        val age: Int = 0,
        val maxPlayerTime: Int = 0,
        val id_verified: Boolean = false,
        val anti_addiction_level: Int = 0,
        val restrict_type: Int = 0,
        val openRealNameConfirm: Boolean = false,
    )
}

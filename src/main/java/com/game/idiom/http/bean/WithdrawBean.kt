/*
 * Carries one withdrawal record together with current cash balances and attribute values, and the
 * nested classes hold each part.
 */
package com.game.idiom.http.bean

class WithdrawBean(
    val withdraw_record: WithdrawRecord,
    val cash: List<CashInfo>?,
    val attribute: List<Attribute>?) {

    //提现记录
    class WithdrawRecord(
        val cash_type: Int,
        val cash_id: Int,
        val cash_num: Double,
        val status: String,
        val user_id: String,
        val withdraw_id: String
    )
    /**
     * Balance for one cash_type, and the list holding these may be null.
     */
    class CashInfo(val cash_type: Int, val current_value: Double)
    class Attribute(val attribute: String, val current_value: Int)
}

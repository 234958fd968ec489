/*
 * Holds the withdrawal history as a nullable, reassignable list of records, each with a mutable
 * create_time_stamp that starts at 0.
 */
package com.game.idiom.http.bean

data class WithdrawHistoryBean(
    var withdraw_records: List<WithdrawRecordBean>? = null) {

    //提现记录
    data class WithdrawRecordBean(
        val cash_type: Int,
        val cash_id: Int,
        val cash_num: Double,
        val status: String,
        val withdraw_id: String,//id
        val created_at: String,
        var create_time_stamp: Long = 0L,
    )
}

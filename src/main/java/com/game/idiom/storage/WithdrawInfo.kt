/*
 * Withdrawal totals and ratio; a ratio of 0 means none set yet.
 */
package com.game.idiom.storage

data class WithdrawInfo(
    val totalWithdraw: Long = 0,
    val todayWithdraw: Long = 0,
    var withdrawRatio: Float = 0f,
)

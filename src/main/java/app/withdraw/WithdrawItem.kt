/*
 * Implemented by each amount cell; the withdraw amount arrives as ready-formatted text.
 */
package app.withdraw

/**
 * One withdraw-amount cell: amount text, selection and status.
 */
interface WithdrawItem {
    fun setSelectState(isSelect: Boolean)

    fun setStatus(qualify: Boolean, isNewCash: Boolean)

    fun setWithdrawNum(withdrawNum: String)
}

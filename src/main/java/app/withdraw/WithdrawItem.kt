package app.withdraw

/**
 * One withdraw-amount cell: amount text, selection and status.
 */
interface WithdrawItem {
    fun setSelectState(isSelect: Boolean)

    fun setStatus(qualify: Boolean, isFake: Boolean)

    fun setWithdrawNum(withdrawNum: String)
}

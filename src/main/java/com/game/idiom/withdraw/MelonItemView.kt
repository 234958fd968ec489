/*
 * A list row that inflates the withdraw item layout into itself and hands one cash option to the
 * wrapped WithdrawItem. The option's formatted amount, selection and status go to that item.
 */
package com.game.idiom.withdraw

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.CashFormatter
import app.withdraw.WithdrawItem
import app.withdraw.WithdrawItemView
import com.game.idiom.http.bean.WithdrawInfoBean
import com.velvator.hysgame.databinding.ItemWithdrawBinding
import config.ConfigRepo

class MelonItemView(context: Context) : ConstraintLayout(context) {

    var item: WithdrawItem

    init {
        // The item fills the row and sizes to its content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        item = WithdrawItemView(ItemWithdrawBinding.inflate(LayoutInflater.from(context), this, true))
    }

    fun bindCash(cash: WithdrawInfoBean.WithdrawCashBean, isSelected: Boolean) {
        item.setWithdrawNum(CashFormatter.format(cash.cash_num))

        // Selection is applied only to enabled options, so a disabled option keeps whatever select
        // state the item already had.
        if (cash.enable) {
            item.setSelectState(isSelected)
        }

        // The status call also reports whether this cash_id appears in the configured new-user
        // withdraw id list.
        val isNewCash = ConfigRepo.getNewUserWithdrawCashIds().contains(cash.cash_id)
        item.setStatus(cash.enable, isNewCash)
    }
}

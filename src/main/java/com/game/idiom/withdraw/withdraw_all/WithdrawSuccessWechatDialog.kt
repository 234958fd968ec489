/*
 * Shows a withdraw success dialog with a cash amount. Callers go through show(), which packs the
 * value and the CashType code into the fragment arguments and then displays the dialog. onCreate
 * reads those arguments back, and onViewCreated binds the layout, fills in the amount and wires
 * the button. Both the button and the back key run the same confirm step, which sends a currency
 * refresh event and dismisses the dialog with an animation.
 */
package com.game.idiom.withdraw.withdraw_all

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.view.CashType
import app.view.setDebouncedClick
import com.cocos.plugin.SendEventManager
import com.game.idiom.common.dialog.BaseDialogFragment
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.DialogWithdrawSuccessWechatBinding

class WithdrawSuccessWechatDialog : BaseDialogFragment() {
    companion object {
        fun show(
            fragmentManager: FragmentManager,
            cashValue: String,
            cashType: CashType,
        ): WithdrawSuccessWechatDialog {
            // Passing the values as arguments and not through fields lets them survive fragment
            // recreation, because onCreate restores them from the arguments.
            return WithdrawSuccessWechatDialog().apply {
                arguments = Bundle().apply {
                    putString("cash_value", cashValue)
                    putInt("cash_type", cashType.type)
                }
            }.also {
                it.showDialog(fragmentManager, "WithdrawSuccessWechatDialog")
            }
        }
    }

    private var cashValue: String = ""

    private var cashType: Int = CashType.Fake.type

    override fun getLayoutRes(): Int {
        return R.layout.dialog_withdraw_success_wechat
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cashValue = arguments?.getString("cash_value").orEmpty()
        // Bundle.getInt returns 0 for a missing key, so the Fake fallback applies only when there
        // are no arguments at all.
        cashType = arguments?.getInt("cash_type") ?: CashType.Fake.type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBgColor(R.color.black_87_transparent)
        // The binding must be assigned here before bindViews runs, because reading the lateinit
        // binding earlier throws UninitializedPropertyAccessException.
        binding = DialogWithdrawSuccessWechatBinding.bind(contentView)
        bindViews()
    }

    lateinit var binding: DialogWithdrawSuccessWechatBinding
    private fun bindViews() = binding.apply {
        tvCashNum.setText(cashValue)
        ivTakeBtnBg.setDebouncedClick { onConfirm() }
    }

    private fun onConfirm() {
        SendEventManager.sendRefreshCurrencyValue()
        dismissWithAnimation()
    }

    override fun onBackPressed() {
        onConfirm()
    }
}

/*
 * Shows a short-lived success notice on a transparent background. show returns the instance it
 * displays. After the view is created, a coroutine on lifecycleScope dismisses the notice after a
 * delay of 4500. Each time the view is destroyed, a currency refresh is sent through
 * SendEventManager.
 */
package com.game.idiom.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.view.launchDelayed
import com.cocos.plugin.SendEventManager
import com.game.idiom.common.dialog.BaseDialogFragment
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.DialogVerifySuccessToastBinding

class VerifySuccessToast : BaseDialogFragment() {

    lateinit var binding: DialogVerifySuccessToastBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_verify_success_toast
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This runs on any view teardown, whether it comes from the auto-dismiss or from another
        // path.
        SendEventManager.sendRefreshCurrencyValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBgColor(R.color.transparent)

        // The binding is made from contentView supplied by the base class, not from the view
        // parameter.
        binding = DialogVerifySuccessToastBinding.bind(contentView)

        startAutoDismiss()
    }

    /**
     * The delayed dismiss is launched on the fragment's lifecycleScope, not on a view-level scope.
     */
    private fun startAutoDismiss() = lifecycleScope.launchDelayed(delayMillis = 4500L) {
        dismissWithAnimation()
    }

    override fun onBackPressed() {
        // 此界面不能返回
    }

    companion object {

        /**
         * The shown instance is returned, so the caller keeps a reference to it.
         */
        fun show(fragmentManager: FragmentManager): BaseDialogFragment {
            return VerifySuccessToast().also {
                BaseDialogFragment.showDialog(it, fragmentManager, VerifySuccessToast::class.java.simpleName)
            }
        }
    }
}

/*
 * Asks the user to confirm account cancellation. The message is filled in with the app name,
 * refuse only dismisses, and agree sends userCancel on the main dispatcher. A failed response that
 * interceptErrorCode does not handle dismisses and shows a generic network error toast. A
 * successful one with data dismisses, clears AppSession and restarts LoginActivity in a cleared
 * task. The agreement line gets a clickable span over its 《…》 part that opens the privacy URL.
 */
package com.game.idiom.login

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.ActivityLauncher
import app.common.ToastUtil
import app.reward.RetrofitCalls
import app.reward.RewardRepository
import app.session.AppSession
import app.view.ViewUtils
import com.game.idiom.app.BaseGameApplication
import com.game.idiom.common.dialog.BaseDialogFragment
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.DialogUnregisterBinding
import config.ConfigRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnregisterDialogFragment : BaseDialogFragment() {
    lateinit var binding: DialogUnregisterBinding
    override fun getLayoutRes(): Int = R.layout.dialog_unregister

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogUnregisterBinding.bind(view)
        setupViews()
    }

    private fun setupViews() {
        val appName = resources.getString(R.string.app_name)
        // The format string takes two arguments, and both receive appName.
        val content = String.format(
            resources.getString(R.string.settings_unregister_message),
            appName,
            appName,
        )
        binding.contentText.text = content

        //取消注销
        ViewUtils.setDebouncedClick(binding.refuse) {
            dismissAllowingStateLoss()
        }

        //确定注销账号
        ViewUtils.setDebouncedClick(binding.agree) {
            // lifecycleScope is cancelled when the fragment is destroyed, so a request still in
            // flight then reaches neither branch below.
            lifecycleScope.launch(Dispatchers.Main) {
                val response =
                    RetrofitCalls.awaitResponse(RewardRepository.apiService.userCancel())
                // When interceptErrorCode returns true, neither this branch nor the success branch
                // runs and the dialog stays open.
                if (!response.interceptErrorCode() && (!response.isSuccess || response.data == null)) {
                    // Android 不显示后台接口返回的错误信息
                    response.msg = ""
                    dismissAllowingStateLoss()
                    ToastUtil.showToast(R.string.net_request_error)
                }
                // On success, the session is cleared and LoginActivity is started in a new, cleared task with
                // the application context, not the dismissed fragment's.
                if (!response.interceptErrorCode() && (response.isSuccess && response.data != null)) {
                    dismissAllowingStateLoss()

                    AppSession.logout()
                    val context = BaseGameApplication.getContext()
                    val intent = Intent(context, LoginActivity::class.java)
                    ActivityLauncher.startActivityClearTask(context, intent)
                }
            }
        }

        // 设置高亮和点击事件
        val agreementText = getString(R.string.settings_unregister_agreement)
        // indexOf returns -1 when a mark is missing.
        val linkStartIndex = agreementText.indexOf("《")
        val linkEndIndex = agreementText.indexOf("》")
        val spannableString = SpannableString(agreementText)
        // The span needs both marks past index 0; a missing mark or a 《 at index 0 skips it and
        // leaves tvAgreement with its layout text. Example: in "我已阅读《隐私政策》" start is 4 and end is
        // 9, so the span covers 4 up to 10 exclusive, including both marks.
        if (linkStartIndex > 0 && linkEndIndex > 0) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebLoadActivity.open(activity!!, ConfigRepo.getPrivacyUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Paint is set on each draw: the highlight color from the application context
                    // and no underline.
                    ds.color =
                        ContextCompat.getColor(BaseGameApplication.getContext(), R.color.unregister_highlight_text_color)
                    ds.isUnderlineText = false
                }
            }, linkStartIndex, linkEndIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            binding.tvAgreement.text = spannableString
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        fun show(manager: FragmentManager): UnregisterDialogFragment {
            val tag = "UnregisterDialogFragment"
            return UnregisterDialogFragment().also { BaseDialogFragment.showDialog(it, manager, tag) }
        }
    }
}

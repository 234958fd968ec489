/*
 * Collects a name and an ID number for real-name verification and submits them through
 * RewardRepository. One TextWatcher is shared by both fields and swaps the submit button's
 * background as they fill or empty. A click runs submit for local checks, then startVerify
 * launches the request on the fragment's lifecycleScope. On success it saves the returned
 * anti-addiction level, dismisses itself and runs RealNameGate's pending action.
 */
package com.game.idiom.verify

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.addiction.AddictionManager
import app.common.ToastUtil
import app.realname.RealNameGate
import app.reward.RewardRepository
import com.game.idiom.common.dialog.BaseDialogFragment
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.GamePubnoDialogVerifyBinding
import kotlinx.coroutines.launch

class VerifyDialog : BaseDialogFragment() {

    lateinit var binding: GamePubnoDialogVerifyBinding

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (areFieldsFilled()) {
                enableButton()
            } else {
                disableButton()
            }
        }
    }

    /**
     * Both fields only need to be non-empty, so text made only of spaces counts as filled.
     */
    private fun areFieldsFilled(): Boolean {
        return !TextUtils.isEmpty(binding.nameEdit.text.toString()) &&
               !TextUtils.isEmpty(binding.idNoEdit.text.toString())
    }

    private fun disableButton() {
        binding.verifyBtn.setBackgroundResource(R.drawable.game_pubno_button_04)
    }

    private fun enableButton() {
        binding.verifyBtn.setBackgroundResource(R.drawable.selector_button_01)
    }

    private fun submit() {
        val name = binding.nameEdit.text.toString()
        val idNo = binding.idNoEdit.text.toString()
        
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(R.string.verify_empty_name, Toast.LENGTH_SHORT)
            return
        }
        
        // Age is computed before idNo is checked for emptiness. A negative result from
        // calculateAge is treated as an invalid ID, and an empty idNo is rejected by the same
        // branch whatever the age.
        val age: Int = AddictionManager.calculateAge(idNo)
        if (TextUtils.isEmpty(idNo) || age < 0) {
            ToastUtil.showToast(R.string.verify_id_no_error, Toast.LENGTH_SHORT)
            return
        }
        
        startVerify(name, idNo)
    }

    @Suppress("OPT_IN_USAGE")
    private fun startVerify(name: String, idNo: String) {
        // The button shows the verifying text until a failure restores it.
        showVerifyingText()

        lifecycleScope.launch {
            val result = RewardRepository.instance.submitRealName(name, idNo)

            // Failure branch: it runs only when interceptErrorCode returns false and the call
            // either failed or returned no data. If interceptErrorCode returns true, neither
            // branch runs and the button keeps its verifying text.
            if (!result.interceptErrorCode() && (!result.isSuccess || result.data == null)) {
                result.msg = ""

                restoreSubmitText()
                ToastUtil.showToast(R.string.verify_failure, Toast.LENGTH_SHORT)
            }

            if (!result.interceptErrorCode() && result.isSuccess && result.data != null) {
                // This branch is reached only with a non-null result.data, so the level read here
                // comes from a successful response.
                AddictionManager.saveAddictionLevel(result.data.anti_addiction_level)

                // The dialog is dismissed before the pending action runs.
                dismissWithAnimation()
                // 执行待执行的行为
                RealNameGate.runPendingAction()
            }
        }
    }

    private fun showVerifyingText() {
        binding.verifyBtn.setText(R.string.verifying_msg)
    }

    private fun restoreSubmitText() {
        binding.verifyBtn.setText(R.string.verify_msg)
    }

    /**
     * Keyboard focus goes to the name field only after the enter animation finishes.
     */
    override fun onEnterAnimationEnd() {
        showKeyboard(binding.nameEdit)
    }

    override fun getLayoutRes(): Int {
        return R.layout.game_pubno_dialog_verify
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The shared watcher is detached from both fields when the view is torn down. A new view
        // attaches it again in onViewCreated.
        binding.nameEdit.removeTextChangedListener(watcher)
        binding.idNoEdit.removeTextChangedListener(watcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is assigned here, so the watcher, the click handlers and onEnterAnimationEnd
        // depend on the view having been created first.
        binding = GamePubnoDialogVerifyBinding.bind(view)

        setBgColor(R.color.black_80_transparent)

        binding.nameEdit.addTextChangedListener(watcher)
        binding.idNoEdit.addTextChangedListener(watcher)

        binding.verifyBtn.setOnClickListener {
            submit()
        }

        // The close button only shows a tip and does not dismiss.
        binding.closeBtn.setOnClickListener {
            ToastUtil.toast(R.string.verify_close_tip)
        }
    }

    override fun onBackPressed() {
        // 实名弹框不能关闭（只能通过实名关闭）
    }
}

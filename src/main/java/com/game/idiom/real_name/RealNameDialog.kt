/*
 * Shows a dialog that collects a name and an 18-character ID number, and only lets the user submit
 * once both are filled and the birth date in the ID gives an age of zero or more. Every edit to
 * either field goes through one shared watcher, which re-runs the check and updates the submit
 * button. Submitting sends the data from a coroutine, and tvSubmit's activated flag marks a
 * request in progress. On success the dialog saves the anti-addiction level, closes, and runs the
 * action RealNameGate was holding; on failure it clears both fields.
 */
package com.game.idiom.real_name

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.game.idiom.app.BaseGameApplication
import com.game.idiom.common.dialog.BaseDialogFragment
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.RealNameDialogBinding
import app.addiction.AddictionManager.saveAddictionLevel
import app.common.ToastUtil
import app.realname.RealNameGate
import app.reward.RewardRepository
import app.view.setDebouncedClick
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Real name authentication dialog
 */
class RealNameDialog : BaseDialogFragment() {
    override fun getLayoutRes(): Int = R.layout.real_name_dialog

    /**
     * Assigned in onViewCreated, so reading it before then throws.
     */
    lateinit var binding: RealNameDialogBinding

    companion object {
        fun show(fragmentManager: FragmentManager) {
            BaseDialogFragment.show(RealNameDialog(), fragmentManager, "RealNameDialog")
        }
    }

    /**
     * Both EditTexts share this watcher, and only afterTextChanged does anything, so a change in
     * either field checks both again.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {}

        override fun afterTextChanged(s: Editable) {
            refreshSubmitButton()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = RealNameDialogBinding.bind(view)
        setupViews()
        RealNameReminder.Events.onShown()
        // Runs each time the view is created, so a dialog whose view is rebuilt counts as shown
        // again.
        RealNameReminder.INSTANCE.saveShowCount(RealNameReminder.INSTANCE.getShowCount() + 1)
    }

    override fun onDestroyView() {
        // Detached before super so that later text changes can't call refreshSubmitButton on a
        // view that is being torn down.
        binding.etName.removeTextChangedListener(textWatcher)
        binding.etIdNo.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    /**
     * 初始化视图
     */
    private fun setupViews() {
        setupJumpButton()
        setupEditTexts()
        binding.tvSubmit.setDebouncedClick { onSubmitClicked(view = it) }
    }

    /**
     * 设置跳过按钮
     */
    private fun setupJumpButton() {
        binding.apply {
            // The close icons and the skip text start hidden; they are still styled and wired
            // below, so showing them is enough to make skipping work.
            ivCloseTop.visibility = View.GONE
            ivCloseBottom.visibility = View.GONE
            tvJump.visibility = View.GONE

            tvJump.setTextColor(Color.WHITE)
            tvJump.background = ContextCompat.getDrawable(
                BaseGameApplication.getContext(),
                R.drawable.real_name_dialog_jump_bg
            )

            // 设置下划线
            val jumpText = getString(R.string.real_name_dialog_jump)
            // Underlines the whole label, from index 0 to its length.
            val spannableString = SpannableString(jumpText).apply {
                setSpan(
                    UnderlineSpan(),
                    0,
                    jumpText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            tvJump.text = spannableString

            // 设置点击事件
            val onOptionClick = View.OnClickListener { onOptionClicked(view = it) }
            ivCloseTop.setOnClickListener(onOptionClick)
            ivCloseBottom.setOnClickListener(onOptionClick)
            tvJump.setOnClickListener(onOptionClick)
        }
    }

    /**
     * 设置输入框
     */
    private fun setupEditTexts() {
        binding.apply {
            // 设置提示文本大小
            setHintText(etName, getString(R.string.real_name_dialog_name_hint))
            setHintText(etIdNo, getString(R.string.real_name_dialog_id_hint))

            // 添加文字监听
            etName.addTextChangedListener(textWatcher)
            etIdNo.addTextChangedListener(textWatcher)

            // 添加焦点监听
            etName.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && etName.text.isEmpty()) {
                    // Error code 1 means an empty name, 2 an empty ID number, and 3 (in
                    // refreshSubmitButton) an ID whose birth date gives a negative age.
                    RealNameReminder.Events.onInputError(1)
                    ToastUtil.showRes(R.string.real_name_dialog_name_empty_toast)
                }
            }

            etIdNo.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && etIdNo.text.isEmpty()) {
                    RealNameReminder.Events.onInputError(2)
                    ToastUtil.showRes(R.string.real_name_dialog_id_empty_toast)
                }
            }

            // 设置身份证号码限制
            etIdNo.keyListener = DigitsKeyListener.getInstance(
                "0123456789abcdefghigklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
            )
        }
    }

    /**
     * 设置提示文本
     */
    private fun setHintText(
        editText: EditText,
        hint: String
    ) {
        // The true flag makes 12 a dp size, and the span applies only to the hint, so typed text
        // keeps its normal size.
        val spannableString = SpannableString(hint).apply {
            setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                hint.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        editText.hint = spannableString
    }

    /**
     * 关闭或跳过
     */
    private fun onOptionClicked(view: View) {
        binding.apply {
            // isActivated is true while a submit request is in progress, so close and skip are
            // ignored until the response arrives.
            if (tvSubmit.isActivated) return // 提交中则不执行操作

            RealNameReminder.Events.onSkip()
            RealNameReminder.onSkipped()

            // 焦点监听改为空操作
            etName.setOnFocusChangeListener { _, _ -> }
            etIdNo.setOnFocusChangeListener { _, _ -> }

            // 关闭对话框
            dismissWithAnimation()
        }
    }

    /**
     * 提交实名认证
     */
    private fun onSubmitClicked(view: View) {
        binding.apply {
            // 检查激活状态
            if (tvSubmit.isActivated) {
                ToastUtil.showText("输入有误，请检查后重新输入")
                return@apply
            }

            // 提交实名数据
            RealNameReminder.Events.onSubmit()
            tvSubmit.isActivated = true

            lifecycleScope.launch {
                // The fields are read when the coroutine starts. lifecycleScope ties the request
                // to the fragment's lifecycle.
                val name = etName.text.toString()
                val idNo = etIdNo.text.toString()

                // 提交实名数据
                val res = RewardRepository.submitRealName(name, idNo)
                // Cleared before the result is checked, so the failure path below leaves the form
                // usable again.
                tvSubmit.isActivated = false

                // Success needs all three: the error was not intercepted, isSuccess is true, and
                // data is present.
                if (!res.interceptErrorCode() && res.isSuccess && res.data != null) {
                    // 提交成功
                    RealNameReminder.Events.onSubmitSuccess()

                    // 保存防沉迷等级
                    saveAddictionLevel(res.data.anti_addiction_level)

                    // 关闭对话框
                    dismissWithAnimation()

                    // 执行待运行的操作
                    RealNameGate.runPendingAction()
                }

                // The failure branch runs when the error was not intercepted but the result is
                // either unsuccessful or missing data.
                if (!res.interceptErrorCode() && (!res.isSuccess || res.data == null)) {
                    // 提交失败
                    res.msg = ""

                    RealNameReminder.Events.onSubmitFailed()
                    ToastUtil.showRes(R.string.real_name_dialog_submit_error)

                    // Clearing the fields fires the watcher, which disables submit again until new
                    // input is entered.
                    etName.setText("")
                    etIdNo.setText("")
                }
            }
        }
    }

    /**
     * 刷新提交按钮状态
     */
    private fun refreshSubmitButton() {
        binding.apply {
            // The ID must be exactly 18 characters; being non-empty alone is not enough.
            val isValid = etName.text.isNotEmpty() && etIdNo.text.isNotEmpty() && etIdNo.text.length == 18

            // 出生日期无效时不允许提交
            var canSubmit = false
            // Age is only checked at full length. A negative age shows the warning and keeps
            // submit disabled, and event 3 is sent again on every edit to either field while the
            // ID stays in that state.
            if (etIdNo.text.length == 18) {
                val age = calculateAge(etIdNo.text.toString())
                if (age < 0) {
                    RealNameReminder.Events.onInputError(3)
                    tvIdNoWarning.visibility = View.VISIBLE
                } else {
                    tvIdNoWarning.visibility = View.INVISIBLE
                    canSubmit = isValid
                }
            } else {
                tvIdNoWarning.visibility = View.INVISIBLE
                canSubmit = isValid
            }

            // 更新提交按钮状态
            tvSubmit.isEnabled = canSubmit

            // 更新边框颜色
            val strokeColor = if (canSubmit) {
                // The stroke color follows canSubmit, so the border shows the same state as
                // isEnabled.
                ContextCompat.getColor(
                    requireContext(),
                    R.color.real_name_submit_btn_normal_stroke_color
                )
            } else {
                ContextCompat.getColor(
                    requireContext(),
                    R.color.real_name_submit_btn_unable_stroke_color
                )
            }
            tvSubmit.setStrokeColor(strokeColor)
        }
    }

    /**
     * Reads the birth date from characters 6–9 (year), 10–11 (month) and 12–13 (day), then counts
     * full years up to today. Example: birth month 6 and day 15, checked on month 6 day 14, gives
     * the year difference minus one. Non-digit characters in those positions make toInt throw, so
     * the result is -1. A birth year in the future gives a negative age, and an age of 0 is
     * allowed.
     */
    private fun calculateAge(idCard: String): Int {
        // A wrong length returns -1, the same value the caller treats as an invalid birth date.
        if (TextUtils.isEmpty(idCard) || idCard.length != 18) {
            return -1 // 身份证格式错误
        }
        return try {
            // 从身份证号码中提取出生日期 (格式：YYYYMMDD)
            val birthYear = idCard.substring(6, 10).toInt()
            val birthMonth = idCard.substring(10, 12).toInt()
            val birthDay = idCard.substring(12, 14).toInt()

            // 获取当前日期
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonth = calendar.get(Calendar.MONTH) + 1 // Calendar月份从0开始，需要+1
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

            // 计算年龄
            var age = currentYear - birthYear
            // 如果当前月份小于生日月份，或者当月未到生日，则年龄减1
            if (currentMonth < birthMonth || (currentMonth == birthMonth && currentDay < birthDay)) {
                age--
            }
            age
        } catch (e: Exception) {
            // 解析失败，返回负数表示错误
            -1
        }
    }

    /**
     * Overrides the base back-press hook with an empty body, so this dialog does nothing on back.
     */
    override fun onBackPressed() {
    }
}

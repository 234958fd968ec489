/*
 * Runs the full-balance withdrawal screen: onCreate reads the source extra, builds the views,
 * registers the result observer and requests the cash list. The withdraw button hands off to the
 * view model, and each resultEvent emission redraws the balance and opens a success dialog.
 * updateViews re-reads SyncDataManager and ConfigRepo on every call to draw the amount, the level
 * ratio and the sample line, and the rule text carries a clickable 《…》 span.
 */
package com.game.idiom.withdraw.withdraw_all

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.cocos.plugin.SendEventManager
import com.game.idiom.common.base.BaseActivity
import com.game.idiom.login.WebLoadActivity
import com.game.idiom.storage.SyncDataManager
import com.game.idiom.withdraw.WithdrawHistoryActivity
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.ActivityWithdrawAllRealMelonBinding
import app.view.CashType
import extensions.enableTopInsetPadding
import extensions.formatAmount
import extensions.formatMoney
import extensions.formatRatio
import extensions.roundMoney
import extensions.setOnClick
import app.view.viewBinding
import app.common.ActivityAnimUtil
import app.common.StatusBarUtils
import utils.highlight
import app.analytics.AnalyticsTracker
import config.ConfigRepo
import config.RangeMapLookup

class WithdrawAllActivity : BaseActivity() {

    val binding by viewBinding(ActivityWithdrawAllRealMelonBinding::inflate)
    val viewModel: WithdrawAllViewModel by viewModels()
    val adapter: WithdrawAllAdapter by lazy { WithdrawAllAdapter() }

    private var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setTransparentStatusBarCompat(window)
        intent?.let { source = it.getStringExtra("key_source") ?: "" }
        setupViews()
        observeViewModel()

        viewModel.fetchCashList(true)

        //上报埋点
        AnalyticsTracker.track("withdraw_page_show_all")
    }

    private fun setupViews() {
        with(binding) {
            enableTopInsetPadding(root)

            (ivClose.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Places the close button below the status bar cutout, at 8 dp plus the notch
                // height.
                topMargin = ActivityAnimUtil.dp(8f) + StatusBarUtils.getNotchHeight()
            }

            layoutWithdrawBtn.setOnClick {
                // Only starts the request; the outcome arrives through resultEvent in
                // observeViewModel.
                viewModel.startWithdrawAll()
            }
            ivClose.setOnClick { finish() }
            tvWithdrawHistory.setOnClick {
                WithdrawHistoryActivity.start(this@WithdrawAllActivity)
            }

            val config = ConfigRepo.getFullWithdraw()
            // Without a full-withdraw config, the rule text quotes 0.3 as the minimum.
            val min = config?.min_withdraw_cash ?: 0.3

            // 规则富文本
            showRuleText(min)

            tvWithdrawAllBtn.text = getString(R.string.withdraw_all)

            updateViews()

            rvUserWithdrawRadio.adapter = adapter
        }
    }

    private fun observeViewModel() {
        viewModel.resultEvent.observe(this) { data ->
            val type = CashType.Real
            // Shows the Real balance minus data.remaining instead of the default argument; for
            // example, 10.0 and 2.5 give 7.5.
            updateViews(type.amount() - data.remaining)
            WithdrawSuccessWechatDialog.show(
                supportFragmentManager,
                data.amount.formatAmount(),
                type
            )
            .setDestroyAction {
                // Sends the currency-refresh event once the dialog is destroyed, not when it
                // opens.
                SendEventManager.sendRefreshCurrencyValue()
            }
        }
    }

    /**
     * The default is evaluated on each call, so a call with no argument re-reads the current Real
     * balance.
     */
    fun updateViews(amount: Double = CashType.Real.amount()) = with(binding) {
        tvRedPacketValue.text = amount.roundMoney().formatMoney()
        tvWithdrawPreviewCash.text = SyncDataManager.couldWithdrawCash.formatMoney()

        // Inverts the stored ratio for display: withdrawRatio 0.05 gives 20.0, which goes through
        // formatRatio and gets " : 1" appended.
        val ratio = 1 / SyncDataManager.withdrawRatio
        val ratioStr = ratio.formatRatio() + " : 1"
        val currentLevelStr = String.format(
            getString(R.string.withdraw_all_current_level_ratio),
            SyncDataManager.currentLevel,
            ratioStr
        )

        tvCurrentLevelRatio.text = highlight(currentLevelStr, Color.parseColor("#c80700"))

        // 取提现比例最高的档位作为示例
        val config = ConfigRepo.getFullWithdraw()?.withdraw_ratio_config
        // Uses the entry with the highest withdraw_ratio, a percentage shown on the current-level
        // line's scale (5 gives "20 : 1"). A null or empty config leaves tvRatioDesc unchanged.
        val maxRatio = config?.entries?.maxByOrNull { it.value.withdraw_ratio }
        maxRatio?.let {
            // The first placeholder is the start of the range parsed from the entry key, converted
            // with toInt; the second uses the 100 / withdraw_ratio scale.
            tvRatioDesc.text = getString(
                R.string.withdraw_all_ratio_sample_tip,
                RangeMapLookup.parseRange(it.key).first.toInt(),
                (100 / it.value.withdraw_ratio).formatRatio()
            )
        }
    }

    private fun showRuleText(min: Double) {
        val name = resources.getString(R.string.app_name)
        val ruleName = resources.getString(R.string.withdraw_rule_instructions_title)
        val ruleTip = resources.getString(R.string.withdraw_all_withdraw_rule_content)
        val ruleText = String.format(ruleTip, min.formatMoney(), name, name)
        val spannable = SpannableStringBuilder(ruleText)
        // When a 。 appears anywhere in the text, the last character is swapped for ；, so the
        // instructions appended next read as part of the same sentence.
        if (spannable.contains("。")) {
            spannable.replace(spannable.length - 1, spannable.length, "；")
        }
        val instructionsTip = resources.getString(R.string.withdraw_all_withdraw_rule_instructions_content)
        val instructionsText = String.format(instructionsTip, ruleName)
        // The combined text must contain both 《 and 》; otherwise indexOf returns -1 for the span
        // bounds and setSpan throws.
        spannable.append(instructionsText)

        // 《》 括起的部分可点击，打开规则页面
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebLoadActivity.start(this@WithdrawAllActivity, ConfigRepo.getUserTermsUrl())
            }

            // Draws the link underlined, in the same red used for the level-ratio highlight.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#c80700")
                ds.isUnderlineText = true
            }
        }, spannable.indexOf("《"), spannable.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.withdrawRuleContent.apply {
            // LinkMovementMethod routes taps to the ClickableSpan; without it, the span is drawn
            // but does not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannable
        }
    }

    companion object {
        /**
         * Callers can omit source; it is stored under key_source and read back in onCreate.
         */
        fun start(context: Context, source: String = "") {
            val intent = Intent(context, WithdrawAllActivity::class.java)
            intent.putExtra("key_source", source)
            context.startActivity(intent)
        }
    }
}

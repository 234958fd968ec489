/*
 * Reads a scene and real and fake cash amounts from its arguments, then shows each amount, hiding
 * any that is zero or below. One second later it flies the red-packet icon to
 * ActivityHolder.fakeTargetX/fakeTargetY and dismisses itself when the flight ends. Back is
 * ignored, so the animation callback is the toast's own way out. Every time its view is destroyed,
 * it calls SendEventManager.sendRefreshCurrencyValue(true).
 */
package com.game.idiom.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import anim.FlyAnimator
import app.common.ActivityHolder
import app.view.CashFormatter
import app.view.launchDelayed
import com.cocos.plugin.SendEventManager
import com.game.idiom.common.dialog.BaseDialogFragment
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.DialogRewardToastBinding
import kotlinx.coroutines.Job

/**
 * 奖励 Toast 弹窗
 * 显示奖励数值，1 秒后执行红包飞向目标位置的动画
 */
class RewardToast : BaseDialogFragment() {

    /**
     * Bound from contentView in onViewCreated; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogRewardToastBinding

    /**
     * These defaults hold when arguments is null, and amounts of 0.0 hide both rows.
     */
    private var scene: Int = -1
    private var realValue: Double = 0.0
    private var fakeValue: Double = 0.0

    override fun getLayoutRes(): Int = R.layout.dialog_reward_toast

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle getters return 0 or 0.0 for missing keys, so a partly filled bundle also hides
        // the rows it lacks.
        arguments?.let {
            scene = it.getInt("reward_index")
            realValue = it.getDouble("real_value")
            fakeValue = it.getDouble("fake_value")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBgColor(R.color.transparent)
        binding = DialogRewardToastBinding.bind(contentView)
        showRewardValues()
    }

    override fun onBackPressed() {
    }

    /** 显示数值 */
    private fun showRewardValues(): Job = binding.run {
        // Example: real 0.0 and fake 0.35 leave only the red-packet icon and value visible.
        if (realValue <= 0) {
            ivWx.visibility = View.GONE
            tvWxValue.visibility = View.GONE
        }
        if (fakeValue <= 0) {
            ivRedPacket.visibility = View.GONE
            tvRedPacketValue.visibility = View.GONE
        }
        // Texts are set even on hidden views. The real amount is rounded through
        // CashFormatter.round before formatting; the fake one is formatted as given.
        tvRedPacketValue.text = CashFormatter.format(fakeValue)
        tvWxValue.text = CashFormatter.format(CashFormatter.round(realValue))

        // The returned Job runs in lifecycleScope, so if the view goes away within the second, the
        // flight never starts.
        lifecycleScope.launchDelayed(delayMillis = 1000L) { startRedPacketAnimation() }
    }

    /**
     * The flight starts from ivRedPacket inside binding.root, and its end callback is what
     * dismisses the toast.
     */
    private fun startRedPacketAnimation() {
        // 红包飞向目标动画
        flyToTarget(
            parentView = binding.root,
            startView = binding.ivRedPacket,
            targetX = ActivityHolder.fakeTargetX,
            targetY = ActivityHolder.fakeTargetY,
            type = FlyAnimator.AnimationType.RedPacket,
            callback = {
                dismissWithAnimation()
            }
        )
    }

    /**
     * Runs however the toast closes, so the currency refresh is sent after the animation and after
     * any other dismissal.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SendEventManager.sendRefreshCurrencyValue(true)
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            scene: Int,
            realValue: Double,
            fakeValue: Double
        ): BaseDialogFragment {
            // The values go into arguments before showDialog, so they are read back in onCreate,
            // also when the fragment is recreated.
            return RewardToast().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onCreate.
                    putInt("reward_index", scene)
                    putDouble("real_value", realValue)
                    putDouble("fake_value", fakeValue)
                }
            }.also { showDialog(it, fragmentManager, RewardToast::class.java.simpleName) }
        }
    }
}

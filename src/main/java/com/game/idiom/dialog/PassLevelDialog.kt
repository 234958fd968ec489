/*
 * Shows the level-pass dialog, which Back cannot close, so both buttons lead to a reward. The main
 * button plays a rewarded ad. The normal button either plays a forced ad under
 * PASS_REWARD_FORCE_RV, once luckyBagCloseCount reaches ConfigRepo.getForceRvCloseCount(), or
 * requests a fake-cash reward from RewardRepository without an ad. A successful request increments
 * the counter, stores the bean in cpmRewardBean and passes through onRewardReceived, which
 * dismisses the dialog. A failed request opens NetworkErrorDialogFragment, whose reload retries.
 * Only a paid-out forced ad resets the counter, so with a threshold of 2 the player gets two
 * ad-free closes, then one forced ad, and counting starts again.
 */
package com.game.idiom.dialog

import ads.AdAlertName
import ads.AdEventReporter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.RewardCalculator
import app.reward.CashRecord
import app.reward.RewardRepository
import app.view.CashType
import app.view.debouncedClick
import app.view.viewBinding
import com.game.idiom.common.dialog.BaseAdDialogFragment
import com.game.idiom.common.dialog.NetworkErrorDialogFragment
import com.game.idiom.http.api.SceneType
import com.game.idiom.http.bean.CommRewardBean
import com.game.idiom.storage.SyncDataManager
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.FragmentPassLevelBinding
import config.ConfigRepo
import kotlinx.coroutines.launch

class PassLevelDialog : BaseAdDialogFragment() {

    /**
     * Becomes true only on the forced path, and it is the only case in which onRewardReceived
     * clears luckyBagCloseCount.
     */
    private var forcedAd: Boolean = false

    private val binding by viewBinding(FragmentPassLevelBinding::bind)
    /**
     * Switched to PASS_REWARD_FORCE_RV before showRewardAd on the forced path, and stays switched
     * for the rest of this dialog's life.
     */
    private var adPosition = SceneType.PASS_REWARD

    private var closeRequested: Boolean = false

    override fun getLayoutRes(): Int = R.layout.fragment_pass_level

    /**
     * Back is ignored: the game goes on to the next level only through a reward, so the player
     * claims one.
     */
    override fun onBackPressed() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBgColor(R.color.black_54_transparent)
        bindClickListeners()
        AdEventReporter.reportAdAlertShow(AdAlertName.PASS_LEVEL)
    }

    private fun bindClickListeners() {
        binding.apply {
            ivBtn.debouncedClick { showRewardAd() }
            ivNormalBtn.debouncedClick {
                // Example: with a threshold of 3, counters 0, 1 and 2 fetch the reward without an
                // ad, and 3 forces one.
                if (isLuckyBagCountReached()) {
                    adPosition = SceneType.PASS_REWARD_FORCE_RV
                    forcedAd = true
                    showRewardAd()
                } else {
                    closeRequested = true
                    fetchLuckyBagReward()
                }
            }
        }
    }

    // ==================== 奖励处理 ====================
    override fun getAdPosition(): Int = adPosition
    /**
     * Both ad rewards and the ad-free fetch end here, so every successful reward closes the dialog
     * after the base class has handled it.
     */
    override fun onRewardReceived(bean: CommRewardBean) {
        super.onRewardReceived(bean)
        if (forcedAd) {
            SyncDataManager.luckyBagCloseCount = 0
        }
        dismissWithAnimation()
    }

    private fun fetchLuckyBagReward() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the request is cancelled with the fragment's lifecycle.
            // The amount comes from RewardCalculator and is recorded as CashType.Fake.
            val response = RewardRepository.instance.reportReward(
                CashRecord(CashType.Fake, RewardCalculator.INSTANCE.calculateReward(1.0)))
            // When interceptErrorCode is true, neither the success branch nor the error dialog
            // runs.
            if (!response.interceptErrorCode()) {
                if (response.isSuccess && response.data != null) {
                    // Each close without an ad counts toward the forced-ad threshold.
                    // forcedAd is false here, so the reset in onRewardReceived does not undo
                    // this.
                    SyncDataManager.luckyBagCloseCount++
                    cpmRewardBean = response.data
                    onRewardReceived(response.data)
                }
            }
            // A non-intercepted response that failed or carries null data leads to the network
            // error dialog instead of a reward.
            if (!response.interceptErrorCode()) {
                if (!response.isSuccess || response.data == null) {
                    response.msg=""
                    // The error dialog lives in childFragmentManager, so it belongs to this
                    // dialog. Each reload starts a fresh request, and each new failure opens
                    // another error dialog.
                    NetworkErrorDialogFragment.show(childFragmentManager, true)
                        .setReloadListener(object : NetworkErrorDialogFragment.ReloadListener {
                            override fun reload(dialog: NetworkErrorDialogFragment?) {
                                fetchLuckyBagReward()
                            }
                        })
                }
            }
        }
    }

    private fun isLuckyBagCountReached(): Boolean =
        SyncDataManager.luckyBagCloseCount >= ConfigRepo.getForceRvCloseCount()

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Tags the dialog with the class's simple name and returns the instance.
         */
        fun show(fragmentManager: FragmentManager): PassLevelDialog =
            PassLevelDialog().also { showDialog(it, fragmentManager, PassLevelDialog::class.java.simpleName) }
    }
}

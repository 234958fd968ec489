/*
 * Shows the lucky-bag reward dialog. The main button plays a rewarded ad. The close button either
 * dismisses the dialog or, once SyncDataManager.normalPassRewardCount has reached
 * ConfigRepo.getForceRvCloseCount(), plays a forced ad under BAG_REWARD_FORCE_RV. A received
 * reward resets that counter only on the forced path, then opens RewardToast, and this dialog
 * dismisses itself when the toast is destroyed. A failed reward just dismisses it.
 */
package com.game.idiom.dialog

import ads.AdAlertName
import ads.AdEventReporter
import android.os.Bundle
import android.view.View
import app.view.debouncedClick
import app.view.viewBinding
import com.game.idiom.common.dialog.BaseAdDialogFragment
import com.game.idiom.http.api.SceneType
import com.game.idiom.http.bean.CommRewardBean
import com.game.idiom.storage.SyncDataManager
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.FragmentBagRewardBinding
import config.ConfigRepo
import event.EventBus
import event.AppEvent

class BagRewardDialog : BaseAdDialogFragment() {

    /**
     * Set only on the forced close path, and it decides whether onRewardReceived resets the
     * counter.
     */
    private var forcedAd: Boolean = false
    private val binding by viewBinding(FragmentBagRewardBinding::bind)

    /**
     * Reported through getAdPosition(); it becomes BAG_REWARD_FORCE_RV when the close button is
     * turned into a forced ad.
     */
    private var adPosition = SceneType.BAG_REWARD

    override fun getLayoutRes(): Int = R.layout.fragment_bag_reward

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBgColor(R.color.black_54_transparent)
        bindClickListeners()
        AdEventReporter.reportAdAlertShow(AdAlertName.LUCKY_BAG)
    }

    private fun bindClickListeners() {
        binding.apply {
            ivBtn.debouncedClick { showRewardAd() }
            ivClose.debouncedClick {
                // Example: with a threshold of 3, a counter of 3 forces the ad and a counter of 2
                // closes the dialog; this code only reads and resets the counter, never raises it.
                if (isNormalPassCountReached()) {
                    // Set before showRewardAd, so getAdPosition, which is also passed to
                    // RewardToast, reports the forced scene for this reward.
                    adPosition = SceneType.BAG_REWARD_FORCE_RV
                    forcedAd = true
                    showRewardAd()
                } else {
                    dismissWithAnimation()
                }
            }
        }
    }

    // ==================== 奖励处理 ====================
    override fun getAdPosition(): Int = adPosition
    /**
     * Any failure, whatever showToast says, ends the dialog without a toast.
     */
    override fun onRewardFail(showToast: Boolean) {
        dismissWithAnimation()
    }

    override fun onRewardReceived(bean: CommRewardBean) {
        super.onRewardReceived(bean)
        if (forcedAd) {
            SyncDataManager.normalPassRewardCount = 0
        }
        // The toast goes into parentFragmentManager, and its destroy action closes this dialog, so
        // the dialog stays up behind the toast until it finishes.
        RewardToast.show(parentFragmentManager, getAdPosition(), bean.realReward, bean.fakeReward)
            .setDestroyAction { dismissWithAnimation() }
    }

    /**
     * With a configured count of 0, any non-negative counter forces the ad on close.
     */
    private fun isNormalPassCountReached(): Boolean =
        SyncDataManager.normalPassRewardCount >= ConfigRepo.getForceRvCloseCount()

    override fun onDestroy() {
        super.onDestroy()
        // The half-screen ad event is posted only while cpmRewardBean is still null and
        // interstitials are enabled.
        if (cpmRewardBean == null && ConfigRepo.isInterstitialAdOn()) {
            EventBus.post(AppEvent.HalfScreenAdEvent("lucky_bag"))
        }
    }
}

/*
 * Turns each EliminateEvent into level analytics and SyncDataManager counter updates. A passed
 * level also starts a chain of UI steps: the pass dialog, then a reward toast when its reward
 * action fires, then an optional interstitial and the next level once the toast is destroyed. Each
 * step starts only from the callback of the step before it. So the next level is never sent before
 * the reward toast has gone.
 */
package com.cocos.plugin

import app.addiction.AddictionManager
import app.analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.game.idiom.dialog.PassLevelDialog
import com.game.idiom.dialog.RewardToast
import com.game.idiom.http.api.SceneType
import com.game.idiom.storage.SyncDataManager
import config.ConfigRepo
import event.AppEvent
import kotlinx.coroutines.flow.Flow
import app.view.launchDelayed

/**
 * Each event is handled only once owner reaches at least state. whenStateAtLeast suspends until
 * then, so later events wait behind it.
 */
internal suspend fun collectEliminateEvents(
    flow: Flow<AppEvent>, owner: LifecycleOwner, state: Lifecycle.State, activity: GameActivity
) {
    flow.collect { event ->
        owner.lifecycle.whenStateAtLeast(state) {
            when (event) {
                is AppEvent.EliminateEvent -> {
                    // Read once so pass_level and enter_level refer to the same level. enter_level
                    // reports curLevel + 1, e.g. level 5 is passed and 6 is entered.
                    val curLevel = SyncDataManager.currentLevel
                    // Counted for every EliminateEvent, whether the level was passed or not.
                    SyncDataManager.idiomEliminateCount += 1
                    // active_level is tracked before the passed check, so both failed and passed
                    // attempts report it.
                    AnalyticsTracker.track("active_level", mapOf("level" to curLevel))
                    // On a failed attempt nothing more happens. No dialog is shown and
                    // sendNextLevel is not called.
                    if (event.passed) {
                        AnalyticsTracker.track("pass_level", mapOf("level" to curLevel))
                        SyncDataManager.passLevelCount += 1
                        val passLevelDialog =
                            PassLevelDialog.show(activity.supportFragmentManager)
                        passLevelDialog.setRewardAction { bean ->
                            activity.lifecycleScope.launchDelayed(delayMillis = 150L) {
                                val rewardDialog = RewardToast.show(
                                    activity.supportFragmentManager,
                                    SceneType.PASS_REWARD,
                                    bean.realReward,
                                    bean.fakeReward
                                )
                                // Once the reward toast is gone, move on to the next level
                                rewardDialog.setDestroyAction {
                                    // The interstitial, when enabled, is requested before the next
                                    // level is sent.
                                    if (ConfigRepo.isInterstitialAdOn()) {
                                        activity.showHalfScreenAd("pass_level")
                                    }
                                    SendEventManager.sendNextLevel()
                                    // This uses curLevel as captured when the event arrived, not a
                                    // fresh read of currentLevel. Later changes to currentLevel do
                                    // not alter what is reported.
                                    AnalyticsTracker.track("enter_level", mapOf("level" to curLevel + 1))
                                }
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}

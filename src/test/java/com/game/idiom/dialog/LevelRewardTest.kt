/*
 * Checks the level-reward dialog on the game screen against the local server. A pass reported
 * through ReceiveManager opens PassLevelDialog. Its buttons either claim directly or go through a
 * rewarded ad, and each path ends with the next level being sent to the game. setUp logs in,
 * resets the claim count and the recorded scripts, and opens GameActivity; tearDown clears the ad
 * load error, destroys the screen and logs out. Credits are checked by fetching the user status
 * and reading what it leaves in CashType and AppSession.
 */
package com.game.idiom.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.reward.RewardRepository
import app.session.AppSession
import app.view.CashType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.cocos.plugin.GameActivity
import com.cocos.plugin.ReceiveManager
import com.game.idiom.AppHost
import com.game.idiom.storage.SyncDataManager
import com.velvator.hysgame.R
import config.ConfigRepo
import kotlinx.coroutines.runBlocking
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** A passed level opens the reward dialog; its reward shows the toast, and the game then gets the next level. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LevelRewardTest {
    private lateinit var screen: ActivityController<GameActivity>
    /**
     * Read through the controller on each use, so it always gives the controller's current
     * activity.
     */
    private val game: FragmentActivity get() = screen.get()

    @Before
    fun setUp() {
        AppHost.startServer()
        AppHost.start()
        AppSession.setToken(runBlocking { RewardRepository.login("").data!!.token })
        // Starts from zero closes, so the forced-ad threshold is not reached by accident.
        SyncDataManager.luckyBagCloseCount = 0
        Cocos2dxJavascriptJavaBridge.scripts.clear()
        screen = Robolectric.buildActivity(GameActivity::class.java).setup()
        AppHost.idle()
    }

    @After
    fun tearDown() {
        // Reset so that a failing ad load set by one test does not carry into the next.
        TTAdSdk.loadError = null
        screen.pause().stop().destroy()
        AppSession.logout()
    }

    private fun passLevel(): PassLevelDialog {
        ReceiveManager.onEliminate(true)
        AppHost.idle()
        // single fails unless the pass opened exactly one dialog.
        return game.supportFragmentManager.fragments.filterIsInstance<PassLevelDialog>().single()
    }

    private fun click(dialog: PassLevelDialog, id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        AppHost.idle()
    }

    /**
     * Any recorded next-level script counts; the list is cleared in setUp, so it holds only this
     * test's scripts.
     */
    private fun nextLevelSent() = Cocos2dxJavascriptJavaBridge.scripts.any { it.startsWith("ReceiveEventManager.OnNextLevelEvent(") }

    /** The toast shows the amount, flies off, and the game gets the next level. */
    private fun assertRewardToastThenNextLevel(fake: Double) {
        AppHost.waitFor { game.supportFragmentManager.fragments.any { it is RewardToast } }
        // The reward dialog is already gone once the toast appears.
        assertTrue(game.supportFragmentManager.fragments.none { it is PassLevelDialog })
        AppHost.waitFor { nextLevelSent() }
        assertTrue(game.supportFragmentManager.fragments.none { it is RewardToast })
        // Fetching the status refreshes the amounts, so the credit is checked as the server
        // recorded it.
        runBlocking { RewardRepository.fetchUserStatus() }
        assertEquals(fake, CashType.Fake.amount, 1e-9)
    }

    @Test
    fun claimCreditsThePlayerThenNextLevel() {
        // The server's config is loaded first, so the claim uses the server's reward settings.
        AppHost.loadServerConfig()
        click(passLevel(), R.id.iv_normal_btn)
        AppHost.waitFor { game.supportFragmentManager.fragments.any { it is RewardToast } }
        val shown = game.supportFragmentManager.fragments.filterIsInstance<RewardToast>().single()
        // The toast shows the credited amount as a plain decimal, which is parsed and compared
        // with the server's figure below.
        val fake = shown.requireView().findViewById<TextView>(R.id.tv_red_packet_value).text.toString().toDouble()
        assertTrue(fake in 0.05..0.10) // the stand-in's reward_range for a new player, in yuan
        // A claim without an ad counts one close toward the forced ad.
        assertEquals(1, SyncDataManager.luckyBagCloseCount)
        assertRewardToastThenNextLevel(fake)
        // No ad was credited on the plain claim path.
        assertEquals(0, AppSession.adTotalCount)
    }

    @Test
    fun watchCreditsThroughTheAdsTransId() {
        // The watch button plays the ad, and the credit then arrives by the ad path, which counts
        // one ad.
        click(passLevel(), R.id.iv_btn)
        AppHost.waitFor { nextLevelSent() }
        runBlocking { RewardRepository.fetchUserStatus() }
        assertEquals(1, AppSession.adTotalCount)
    }

    @Test
    fun failedAdLoadToastsAndKeepsTheDialog() {
        // Makes the ad load fail with this error.
        TTAdSdk.loadError = "no fill"
        val dialog = passLevel()
        click(dialog, R.id.iv_btn)
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)
        assertEquals(game.getString(R.string.loading_video_failed), toast.text)
        // A back press while the ad has failed leaves the dialog shown and sends no next level.
        dialog.onBackPressed()
        AppHost.idle()
        assertTrue(dialog.isAdded && dialog.requireView().visibility == View.VISIBLE)
        assertTrue(!nextLevelSent())
    }

    @Test
    fun adClosedWithoutAGrantBringsTheDialogBackWithoutTheSpinner() {
        val dialog = passLevel()
        dialog.loadReward() // what the dialog's resume does after an ad that granted nothing
        AppHost.idle()
        // The spinner is hidden again and no next level is sent, so the player can choose once
        // more.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.loading).visibility)
        assertTrue(!nextLevelSent())
    }

    @Test
    fun claimsPastTheConfiguredCountForceTheAd() {
        // Once the close count reaches the configured limit, a claim is turned into an ad: the
        // count resets to 0 and one ad is credited.
        SyncDataManager.luckyBagCloseCount = ConfigRepo.getForceRvCloseCount()
        click(passLevel(), R.id.iv_normal_btn)
        AppHost.waitFor { nextLevelSent() }
        assertEquals(0, SyncDataManager.luckyBagCloseCount)
        runBlocking { RewardRepository.fetchUserStatus() }
        assertEquals(1, AppSession.adTotalCount)
    }
}

/*
 * Exercises the settings dialog on a bare FragmentActivity host, with the local server handling
 * the account actions. Each test opens SettingDialog.show and taps views by id through the click
 * extension, which idles the main looper after each tap. It then checks icons, started intents,
 * the clipboard or the session. The logout and deletion dialogs are child fragments found by tag
 * in the dialog's childFragmentManager. tearDown logs out and empties PreferenceHelper.instances
 * before the next test.
 */
package com.game.idiom.profile

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.common.AdBannerManager
import app.common.PreferenceHelper
import app.reward.RewardRepository
import app.session.AppSession
import com.game.idiom.AppHost
import com.game.idiom.app.IdiomApplication
import com.game.idiom.http.lib.mvvm.Response
import com.game.idiom.login.LoginActivity
import com.game.idiom.login.WebLoadActivity
import com.velvator.hysgame.R
import config.ConfigRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingDialogTest {
    private lateinit var app: IdiomApplication
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        AppHost.startServer()
        app = AppHost.start()
        // A plain FragmentActivity host keeps the game screen and its loading out of these tests.
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        AppSession.logout() // stops the sync loop
        PreferenceHelper.instances.clear() // the switches set here stay with this test
    }

    private fun idle() = AppHost.idle()

    private fun openSettings(): SettingDialog = SettingDialog.show(host.supportFragmentManager).also { idle() }

    /**
     * The !! makes a missing view fail here rather than at performClick.
     */
    private fun DialogFragment.click(id: Int): View = requireView().findViewById<View>(id)!!.also { it.performClick(); idle() }

    /**
     * The cast throws if no fragment has the tag, so a child dialog that did not open fails the
     * test.
     */
    private fun child(dialog: SettingDialog, tag: String) = dialog.childFragmentManager.findFragmentByTag(tag) as DialogFragment

    private fun iconOf(dialog: SettingDialog, id: Int) =
        shadowOf(dialog.requireView().findViewById<ImageView>(id)!!.drawable).createdFromResId

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Logs a new player in on the server and stores the token in the session. The token is
     * returned so that a test can put it back later.
     */
    private fun login(): String = runBlocking {
        RewardRepository.login("").data!!.token.also { AppSession.setToken(it) }
    }

    @Test
    fun switchesFlipPersistAndGovernVibration() {
        val dialog = openSettings()
        // Both switches start on.
        assertEquals(R.drawable.dialog_audio_open, iconOf(dialog, R.id.iv_bg_switch))
        dialog.click(R.id.iv_bg_switch)
        dialog.click(R.id.iv_shock_switch)
        assertEquals(R.drawable.dialog_audio_close, iconOf(dialog, R.id.iv_bg_switch))
        assertEquals(R.drawable.dialog_shock_close, iconOf(dialog, R.id.iv_shock_switch))

        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        // With the shock switch off, vibrate does not start the vibrator.
        AdBannerManager.vibrate()
        assertFalse(vibrator.isVibrating)

        // Kept across a restart, and shown so when the dialog opens again.
        PreferenceHelper.instances.clear()
        // Read again from storage after the cache is emptied, the audio switch is still muted.
        assertTrue(AdBannerManager.isAudioMuted())
        dialog.click(R.id.iv_close)
        // Moves the clock 2 s so that any delayed dismissal has run before the tag is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(host.supportFragmentManager.findFragmentByTag("SettingDialog"))
        val again = openSettings()
        assertEquals(R.drawable.dialog_shock_close, iconOf(again, R.id.iv_shock_switch))
        again.click(R.id.iv_shock_switch)
        AdBannerManager.vibrate()
        // Turning the shock switch back on makes vibrate start the vibrator again.
        assertTrue(vibrator.isVibrating)
    }

    @Test
    fun linksOpenPagesAndFiveAvatarTapsCopyTheId() {
        AppSession.setPlayerId("player-7")
        val dialog = openSettings()
        dialog.click(R.id.tv_agreement)
        nextStarted()!!.let {
            assertEquals(WebLoadActivity::class.java.name, it.component!!.className)
            assertEquals(ConfigRepo.getUserTermsUrl(), it.getStringExtra("url"))
        }
        dialog.click(R.id.tv_privacy_policy)
        assertEquals(ConfigRepo.getPrivacyUrl(), nextStarted()!!.getStringExtra("url"))
        dialog.click(R.id.tv_filing)
        // The filing entry starts an intent with a data URI rather than a url extra.
        assertEquals("https://beian.miit.gov.cn", nextStarted()!!.data!!.toString())

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Moves the clock 3 s first so that earlier taps cannot count. Then four portrait taps
        // copy nothing, and the fifth copies the player id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        repeat(4) { dialog.click(R.id.iv_portrait) }
        assertFalse(clipboard.hasPrimaryClip())
        dialog.click(R.id.iv_portrait)
        assertEquals("player-7", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun logoutClearsSessionAndReturnsToLogin() {
        AppSession.setToken("t-logout")
        val dialog = openSettings()
        dialog.click(R.id.tv_logout)
        child(dialog, "LogoutDialogFragment").click(R.id.cancel)
        // Cancelling the logout dialog leaves the session in place.
        assertTrue(AppSession.isLoggedIn())
        dialog.click(R.id.tv_logout)
        child(dialog, "LogoutDialogFragment").click(R.id.ok)
        assertFalse(AppSession.isLoggedIn())
        // Confirming logs out, finishes the host and starts LoginActivity.
        assertTrue(host.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun deletionRemovesThePlayerAndReturnsToLogin() {
        val token = login()
        val dialog = openSettings()
        dialog.click(R.id.tv_user_cancel)
        val unregister = child(dialog, "UnregisterDialogFragment")
        val appName = app.getString(R.string.app_name)
        val message = unregister.requireView().findViewById<TextView>(R.id.content_text)!!.text.toString()
        // The app name appears exactly twice in the message, so splitting on it gives three parts.
        assertEquals(2, message.split(appName).size - 1)

        // The 《…》 part opens the privacy page.
        val agreement = unregister.requireView().findViewById<TextView>(R.id.tv_agreement)!!.text as Spanned
        // The agreement text has exactly one link, and single fails otherwise.
        agreement.getSpans(0, agreement.length, ClickableSpan::class.java).single().onClick(unregister.requireView())
        assertEquals(ConfigRepo.getPrivacyUrl(), nextStarted()!!.getStringExtra("url"))

        unregister.click(R.id.agree)
        AppHost.waitFor { !AppSession.isLoggedIn() }
        val intent = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // The flags are compared exactly: login opens in a new task and the old task is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)

        AppSession.setToken(token)
        // With the old token back in place, the server answers CODE_CANCEL_USER, so the player was
        // removed on the server and not only logged out locally.
        assertEquals(Response.CODE_CANCEL_USER, runBlocking { RewardRepository.fetchUserStatus() }.code)
    }

    @Test
    fun failedDeletionClosesWithToastAndKeepsTheSession() {
        // OkHttp trims the header, so the stand-in sees another token than the one signed and answers 401.
        AppSession.setToken(login() + " ")
        val dialog = openSettings()
        dialog.click(R.id.tv_user_cancel)
        child(dialog, "UnregisterDialogFragment").click(R.id.agree)
        // The failure is reported by a toast; the session stays, the deletion dialog closes and no
        // screen is started.
        AppHost.waitFor { ShadowToast.shownToastCount() > 0 }
        assertTrue(AppSession.isLoggedIn())
        assertNull(dialog.childFragmentManager.findFragmentByTag("UnregisterDialogFragment"))
        assertNull(nextStarted())
    }
}

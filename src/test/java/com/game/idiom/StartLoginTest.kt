/*
 * Follows the start path from the launcher, through the privacy page and login, to the game
 * screen, against the local server. Each test gets a fresh start from setUp and launches through
 * the package's launch intent via AppHost.open. It then follows on with openNext or checks the
 * next started intent, and tearDown destroys whatever was opened. Privacy consent is kept by
 * ActivityHolder and lasts across launches within a test, which the later-launch checks rely on.
 * sessionStarted reads IdiomApplication's private flag by reflection to see when the session has
 * begun.
 */
package com.game.idiom

import android.content.Context
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.common.ActivityHolder
import app.session.AppSession
import com.cocos.plugin.GameActivity
import com.game.idiom.activity.LaunchActivity
import com.game.idiom.app.IdiomApplication
import com.game.idiom.common.dialog.NetworkErrorDialogFragment
import com.game.idiom.login.LaunchPrivacyDialog
import com.game.idiom.login.LoginActivity
import com.game.idiom.login.LoginPrivacyDialog
import com.game.idiom.login.WebLoadActivity
import com.velvator.hysgame.R
import config.ConfigRepo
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartLoginTest {
    private lateinit var app: IdiomApplication

    @Before
    fun setUp() {
        AppHost.startServer()
        app = AppHost.start()
    }

    @After
    fun tearDown() = AppHost.stop()

    /**
     * Uses the manifest's launcher intent, so the test follows whichever activity the manifest
     * declares.
     */
    private fun launch() = AppHost.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * single throws if the dialog is not shown or is shown twice, so a missing dialog fails the
     * test at once.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        // Idles after the tap so that dialogs and posted starts are in place before the next
        // check.
        AppHost.idle()
    }

    /**
     * Takes the next started intent from the application's queue, so a second call sees the one
     * after it.
     */
    private fun assertNextScreen(type: Class<*>) =
        assertEquals(type.name, shadowOf(app).nextStartedActivity?.component?.className)

    /**
     * Reads a private field by its name, so renaming it in IdiomApplication breaks this helper
     * only at run time.
     */
    private fun sessionStarted() = IdiomApplication::class.java.getDeclaredField("sessionStarted")
        .apply { isAccessible = true }.getBoolean(app)

    @Test
    fun firstStartShowsPrivacyPageWhoseLinksOpenTheLocalPages() {
        val activity = launch()
        assertTrue(activity is LaunchActivity && !activity.isFinishing)
        // the main-process start registered the activity callbacks
        assertEquals(activity, ActivityHolder.currentActivity)
        val name = app.getString(R.string.app_name)
        assertTrue(activity.findViewById<TextView>(R.id.tv_privacy_content_1).text.contains(name))
        val links = activity.findViewById<TextView>(R.id.privacy_content_part5_with_link).text as Spanned
        val spans = links.getSpans(0, links.length, ClickableSpan::class.java)
        // The linked paragraph carries two links; the second opens the privacy page.
        assertEquals(2, spans.size)

        // Invokes the span's click directly, as a tap on it would.
        spans[1].onClick(activity.window.decorView)
        val web = AppHost.openNext()!!
        assertTrue(web is WebLoadActivity)
        // The web screen loads the configured privacy URL, read back from the shadow WebView.
        assertEquals(ConfigRepo.getPrivacyUrl(), shadowOf(web.findViewById<WebView>(R.id.web_content_view)).lastLoadedUrl)
    }

    @Test
    fun agreeStoresConsentOpensLoginAndStartsTheSession() {
        val activity = launch()
        // The session does not start when the launcher opens, only after consent.
        assertFalse(sessionStarted())
        click(activity.window.decorView, R.id.button_agree)
        assertTrue(ActivityHolder.isPrivacyAgreed())
        assertTrue(activity.isFinishing)
        assertNextScreen(LoginActivity::class.java)
        // The session starts asynchronously, so the test waits for the flag.
        AppHost.waitFor { sessionStarted() }

        // a later start skips the page
        assertTrue(launch().isFinishing)
        assertNextScreen(LoginActivity::class.java)
    }

    @Test
    fun dialogAgreeActsAsAgreeAndDialogDisagreeClosesTheApp() {
        val first = launch() as FragmentActivity
        click(first.window.decorView, R.id.button_disagree)
        // Disagreeing on the page opens the dialog. Disagreeing there too finishes the launcher,
        // with nothing started and no consent stored.
        click(dialog<LaunchPrivacyDialog>(first).requireView(), R.id.tv_disagree)
        assertTrue(first.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(ActivityHolder.isPrivacyAgreed())

        // The second launch shows the page again, because no consent was stored.
        val second = launch() as FragmentActivity
        click(second.window.decorView, R.id.button_disagree)
        click(dialog<LaunchPrivacyDialog>(second).requireView(), R.id.tv_agree)
        assertTrue(ActivityHolder.isPrivacyAgreed())
        assertNextScreen(LoginActivity::class.java)
    }

    private fun openLogin(): LoginActivity {
        // Consent is set directly, so the launcher hands on to login without showing its page.
        ActivityHolder.setPrivacyAgreed()
        launch()
        return AppHost.openNext() as LoginActivity
    }

    @Test
    fun loginAgainstTheServerStoresTheSessionAndOpensTheGame() {
        val login = openLogin()
        // The box is ticked first; otherwise the login tap opens LoginPrivacyDialog, as the next
        // test shows.
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        click(login.window.decorView, R.id.button_login_wechat)
        AppHost.waitFor { login.isFinishing }
        assertNextScreen(GameActivity::class.java)
        assertTrue(AppSession.isLoggedIn())
        // The finishing login screen still shows its loading view and text.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.loading_container).visibility)
        assertTrue(login.findViewById<TextView>(R.id.tv_logging_in).text.isNotEmpty())
        // progress 1.0 puts the NPC at the end of its track
        val npc = login.findViewById<View>(R.id.loading_bar_npc).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(0.9f, npc.horizontalBias, 0.001f)
    }

    @Test
    fun loginPrivacyDialogAgreeTicksTheBoxAndLogsIn() {
        val login = openLogin()
        click(login.window.decorView, R.id.button_login_wechat)
        // Agreeing in the dialog ticks the box and goes on with the login, with no second tap on
        // the button.
        click(dialog<LoginPrivacyDialog>(login).requireView(), R.id.tv_agree)
        assertTrue(login.findViewById<CheckBox>(R.id.cb_privacy).isChecked)
        AppHost.waitFor { login.isFinishing }
        assertNextScreen(GameActivity::class.java)
    }

    @Test
    fun loginWithoutNetworkOffersRetry() {
        val login = openLogin()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network and its info are kept so they can be added back after the failed attempt.
        val network = manager.activeNetwork
        val info = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // With no networks left, the login tap brings up the retry dialog and no session is
        // stored.
        connectivity.clearAllNetworks()
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        click(login.window.decorView, R.id.button_login_wechat)
        val retry = dialog<NetworkErrorDialogFragment>(login)
        assertFalse(AppSession.isLoggedIn())

        // Restoring the network before Retry lets the second attempt reach the server and log in.
        connectivity.addNetwork(network, info)
        click(retry.requireView(), R.id.submit)
        AppHost.waitFor { login.isFinishing }
        assertTrue(AppSession.isLoggedIn())
    }

    @Test
    fun retryDialogKeepsItsOptionsWhenTheScreenIsTurned() {
        ActivityHolder.setPrivacyAgreed()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        // Built directly rather than through AppHost.open, so this test destroys it itself at the
        // end.
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        screen.get().findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        click(screen.get().window.decorView, R.id.button_login_wechat)
        // recreate runs a configuration change. The restored retry dialog must keep its close
        // button hidden.
        val turned = screen.recreate().get()
        val restored = dialog<NetworkErrorDialogFragment>(turned).requireView()
        assertEquals(View.GONE, restored.findViewById<View>(R.id.iv_close).visibility)
        screen.pause().stop().destroy()
    }
}

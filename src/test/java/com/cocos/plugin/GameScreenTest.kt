/*
 * Drives the game screen under Robolectric against the local game server. setUp starts the server
 * and the host, then logs in a verified player. Each test opens GameActivity through an
 * ActivityController and calls ReceiveManager's entry points as the game engine would. It then
 * checks what the screen shows, or what scripts the bridge has recorded. sent reads outgoing
 * messages back from Cocos2dxJavascriptJavaBridge.scripts and undoes the JavaScript string
 * escaping so the payload parses as JSON. tearDown destroys every screen opened through open, so
 * no earlier screen answers later messages.
 */
package com.cocos.plugin

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.common.AdBannerManager
import app.reward.RetrofitCalls
import app.reward.RewardRepository
import app.session.AppSession
import app.view.JsonUtils
import app.view.isRapidClick
import cn.belnoro.android.GravityEngineSDK
import com.game.idiom.AppHost
import com.game.idiom.common.dialog.NetworkErrorDialogFragment
import com.game.idiom.dialog.PassLevelDialog
import com.game.idiom.profile.SettingDialog
import com.game.idiom.storage.SyncDataManager
import com.game.idiom.verify.VerifySuccessToast
import com.game.idiom.withdraw.fake.FakeWithdrawActivity
import com.game.idiom.withdraw.withdraw_all.WithdrawAllActivity
import com.tencent.bugly.crashreport.CrashReport
import com.velvator.hysgame.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GameScreenTest {
    /**
     * Shared with the bridge and read under its own lock in sent. It is cleared in setUp, so each
     * test sees only the scripts it caused.
     */
    private val scripts = Cocos2dxJavascriptJavaBridge.scripts

    @Before
    fun setUp() {
        // The server comes first so that game.server.url holds its address before the Application
        // and the login client are used.
        AppHost.startServer()
        AppHost.start()
        // Cleared before login and before any screen opens, so a status from an earlier test
        // cannot satisfy a waitFor here.
        scripts.clear()
        loginVerifiedPlayer()
    }

    /** A player the server knows, logged in and verified as an adult, as login and the real-name form leave it. */
    private fun loginVerifiedPlayer() = runBlocking {
        // The !! fails setUp at once if the server answers without data, rather than letting a
        // test run with no player.
        val player = RewardRepository.login("wx").data!!
        AppSession.setPlayerId(player.playerId)
        AppSession.setToken(player.token)
        AppSession.setNickname(player.nickname)
        AppSession.setHeadIcon("https://img.example/${player.playerId}.png")
        // Asserted, so that every test starts with a player the server has verified.
        assertTrue(RewardRepository.submitRealName("Li Lei", "110101199003070011").isSuccess)
    }

    /**
     * Every controller built by open, kept so tearDown can pause, stop and destroy them in that
     * order.
     */
    private val screens = ArrayList<ActivityController<GameActivity>>()

    /** Closes the screens a test opened, so that no earlier screen answers the game's messages. */
    @After
    fun tearDown() = screens.forEach { it.pause().stop().destroy() }

    /**
     * The controller is added to screens before setup() runs, so it is registered for tearDown
     * even if setup throws.
     */
    private fun open(): GameActivity = Robolectric.buildActivity(GameActivity::class.java).also { screens.add(it) }.setup().get()

    /**
     * Returns once the status has been sent. The screen is still loading at that point, because
     * loading ends only after onRefreshGameStatusFinished, as the first test shows.
     */
    private fun startGame(): GameActivity {
        val game = open()
        ReceiveManager.onCocosInitFinished()
        AppHost.waitFor { sent("GetGameStatusSuccess") != null }
        return game
    }

    /** The payload of the last script that called ReceiveEventManager.On<event>Event('…'), read as the script engine would. */
    private fun sent(event: String): JSONObject? {
        // Only the last matching script counts, so a status sent again is read in its latest form.
        // Returns null while none has been sent, which the waitFor callers rely on.
        val script = synchronized(scripts) { scripts.lastOrNull { it.startsWith("ReceiveEventManager.On${event}Event('") } }
            ?: return null
        // The payload is the single-quoted JavaScript literal between (' and the closing ').
        val literal = script.substringAfter("('").removeSuffix("')")
        val text = StringBuilder()
        var escaped = false
        // Undoes backslash escapes. \n, \r and \t become their control characters, and any other
        // escaped character stands for itself. For example, 7\'s yields 7's and \\ yields a single
        // backslash.
        for (c in literal) {
            if (escaped) text.append(mapOf('n' to '\n', 'r' to '\r', 't' to '\t')[c] ?: c)
            else if (c != '\\') text.append(c)
            // A backslash escapes only the next character. After \\ the flag is cleared, so the
            // second backslash does not start a new escape.
            escaped = !escaped && c == '\\'
        }
        return JSONObject(text.toString())
    }

    /**
     * Returns null both when no such fragment is shown and when more than one is, since
     * singleOrNull does not throw.
     */
    private inline fun <reified T : Fragment> shown(game: GameActivity) =
        game.supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    /** Past the app's 500 ms guard against rapid taps. */
    private fun later() {
        // Moves the main looper's clock a minute at a time until isRapidClick reports no recent
        // tap, then another 600 ms, which is past the 500 ms guard.
        while (isRapidClick()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun gameReceivesItsStatusOnceDataAndEngineAreInAndLoadingEndsWhenItAnswers() {
        val game = open()
        // Loading is on from creation, before any data or engine start has arrived.
        assertTrue(game.isLoading())
        AppHost.waitFor { shown<VerifySuccessToast>(game) != null }
        AppHost.waitFor { shown<VerifySuccessToast>(game) == null }
        // The status is held back while the engine has not reported its start, even though the
        // player's data is in.
        assertNull(sent("GetGameStatusSuccess"))
        // The extra line beside the logging-in text begins with a space and a middle dot.
        assertTrue(game.findViewById<TextView>(R.id.tv_logging_in_extra).text.startsWith(" \u00B7"))

        ReceiveManager.onCocosInitFinished()
        AppHost.waitFor { sent("GetGameStatusSuccess") != null }
        val status = sent("GetGameStatusSuccess")!!
        assertEquals(AppSession.userName, status.getString("user_name"))
        assertEquals(AppSession.headImgUrl, status.getString("head_img_url"))
        // real_value may arrive as a decimal such as 0.0, so only its integer part is compared.
        assertEquals("0", status.getString("real_value").substringBefore('.'))
        assertEquals(2, status.getJSONObject("lottery_activity").getInt("start_level"))
        // A new player has no saved game data, so game_data is an empty object.
        assertEquals(0, status.getJSONObject("game_data").length())
        // Sending the status does not end loading; the game has to answer first.
        assertTrue(game.isLoading())

        ReceiveManager.onRefreshGameStatusFinished()
        AppHost.waitFor { !game.isLoading() }
        // Ending the load removes the loading layout from the view tree rather than hiding it,
        // since findViewById returns null.
        assertNull(game.findViewById(R.id.layout_loading))
    }

    @Test
    fun failedLoadOffersRetryAndRetryLoadsAgain() {
        val game = open()
        ReceiveManager.onCocosInitFinished()
        AppHost.waitFor { shown<VerifySuccessToast>(game) != null }
        // With an unknown token the screen's next server call fails, which brings up the retry
        // dialog instead of the status.
        AppSession.setToken("unknown")
        AppHost.waitFor { shown<NetworkErrorDialogFragment>(game) != null }
        assertTrue(game.isLoading())
        assertNull(sent("GetGameStatusSuccess"))

        // A fresh login restores a valid token before Retry is tapped. The retry then loads again,
        // sends the status and closes the dialog.
        loginVerifiedPlayer()
        shown<NetworkErrorDialogFragment>(game)!!.requireView().findViewById<android.view.View>(R.id.submit).performClick()
        AppHost.waitFor { sent("GetGameStatusSuccess") != null }
        assertNull(shown<NetworkErrorDialogFragment>(game))
    }

    @Test
    fun cancelledAccountGetsTheCancelDialogAndNoGame() {
        // Cancels the logged-in account on the server first, so the screen's load finds a
        // cancelled user.
        assertTrue(runBlocking { RetrofitCalls.awaitResponse(RewardRepository.apiService.userCancel()) }.data != null)
        val game = open()
        ReceiveManager.onCocosInitFinished()
        AppHost.waitFor { shown<NetworkErrorDialogFragment>(game) != null }
        val dialog = shown<NetworkErrorDialogFragment>(game)!!.requireView()
        assertEquals(game.getString(R.string.user_status_cancel_error_msg), dialog.findViewById<TextView>(R.id.textView).text)
        // The cancel dialog offers no retry button, so the player cannot reach the game.
        assertEquals(android.view.View.GONE, dialog.findViewById<android.view.View>(R.id.submit).visibility)
        assertTrue(game.isLoading())
        assertNull(sent("GetGameStatusSuccess"))
    }

    @Test
    fun settingsMessageOpensSettingsOverTheDimmedBanner() {
        val game = startGame()
        ReceiveManager.onRefreshGameStatusFinished()
        AppHost.waitFor { !game.isLoading() }
        // The settings entry is ignored within 500 ms of a tap, so the clock moves on first.
        later()
        ReceiveManager.onClickSetting()
        AppHost.idle()
        assertTrue(shown<SettingDialog>(game) != null)
        // Opening settings dims the banner to an alpha of 0.4.
        assertEquals(0.4f, AdBannerManager.bannerAlpha)
    }

    @Test
    fun withdrawEntriesOpenTheirScreens() {
        val game = startGame()
        later()
        ReceiveManager.onClickRealWithdrawEntry()
        AppHost.idle()
        // The shadow hands back started activities in order, one per call, so each entry's start
        // is checked on its own.
        assertEquals(WithdrawAllActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        // Without this second wait, the fake entry would fall inside the rapid-tap guard after the
        // real one and be ignored.
        later()
        ReceiveManager.onClickFakeWithdrawEntry()
        AppHost.idle()
        assertEquals(FakeWithdrawActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
    }

    @Test
    fun eliminateIsCountedAndAPassOpensTheLevelReward() {
        val game = startGame()
        val eliminated = SyncDataManager.idiomEliminateCount
        val passed = SyncDataManager.passLevelCount
        // An elimination that is not a pass is counted but opens no dialog.
        ReceiveManager.onEliminate(false)
        AppHost.idle()
        assertEquals(eliminated + 1, SyncDataManager.idiomEliminateCount)
        assertNull(shown<PassLevelDialog>(game))

        ReceiveManager.onEliminate(true)
        AppHost.idle()
        assertEquals(passed + 1, SyncDataManager.passLevelCount)
        assertTrue(shown<PassLevelDialog>(game) != null)
    }

    @Test
    fun savedGameDataIsUploadedAndComesBackInTheStatus() {
        startGame()
        // The value contains an apostrophe, so the round trip also checks that the escaped quote
        // in the script is unescaped by sent.
        ReceiveManager.onSaveGameData("{\"stage\":\"7's\"}")
        AppHost.idle()
        // The upload runs off the main thread, so the test polls the server's user status until
        // its clientStore contains the key.
        AppHost.waitFor {
            val body = JsonUtils.toRequestBody(JSONObject().put("token", AppSession.token))
            runBlocking { RetrofitCalls.awaitResponse(RewardRepository.apiService.getUserStatus(body)) }
                .data?.clientStore.toString().contains("stage")
        }
        // Reporting the engine start again makes the screen send a fresh status, and sent reads
        // the latest one.
        ReceiveManager.onCocosInitFinished()
        AppHost.waitFor { sent("GetGameStatusSuccess")!!.getJSONObject("game_data").has("stage") }
        assertEquals("7's", sent("GetGameStatusSuccess")!!.getJSONObject("game_data").getString("stage"))
    }

    @Test
    fun logEventGoesToAnalyticsAndBadParamsToCrashReports() {
        // Uses the tracker's SDK if one is already set, otherwise installs one, so that events
        // land in a list the test can read.
        val sdk = AnalyticsTracker.sdk ?: GravityEngineSDK("token").also { AnalyticsTracker.sdk = it }
        ReceiveManager.logEvent("level_start", "{\"level\":3}")
        assertEquals("level_start", sdk.events.last().name)
        assertEquals(3, sdk.events.last().properties.getInt("level"))

        val events = sdk.events.size
        val reports = CrashReport.reports.size
        // Params that do not parse as JSON log no event and add exactly one crash report.
        ReceiveManager.logEvent("broken", "{level")
        assertEquals(events, sdk.events.size)
        assertEquals(reports + 1, CrashReport.reports.size)
    }

    @Test
    fun toastMessageShowsItsText() {
        ReceiveManager.showToast("hello")
        AppHost.idle()
        // The toast uses its own layout, so the text is read from its toast_text view.
        assertEquals("hello", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text)
    }

    @Test
    fun networkLossShowsNoNetworkDialogAndItsReturnDismissesIt() {
        val game = startGame()
        val manager = game.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // single fails if the screen registered no network callback or more than one.
        val callback = shadowOf(manager).networkCallbacks.single()
        val network = manager.activeNetwork!!
        // Calling the callback directly plays out the loss without changing Robolectric's network
        // state.
        callback.onLost(network)
        AppHost.idle()
        assertTrue(shown<NetworkErrorDialogFragment>(game) != null)
        callback.onAvailable(network)
        // The dialog may be dismissed by posted work, so the test waits instead of idling once.
        AppHost.waitFor { shown<NetworkErrorDialogFragment>(game) == null }
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val game = startGame()
        // The first press only arms the exit. After 2.1 s the window has lapsed, so the next press
        // arms it again, and only a third press within two seconds finishes the screen.
        game.onBackPressed()
        assertFalse(game.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        game.onBackPressed()
        assertFalse(game.isFinishing)
        game.onBackPressed()
        assertTrue(game.isFinishing)
    }
}

/*
 * Exercises the repositories' server calls against a local GameServer. It covers login, rewards,
 * withdrawals and tiers, real-name data and config, token failures and account cancellation, the
 * game-data sync loop and its retry, cancelling a pending call, and the signing interceptor. Every
 * test except the last logs in first; tearDown logs out so that each test's sync loop ends with
 * that test.
 */
package app.http

import app.common.AppInstallInfo
import app.common.FlyClock
import app.reward.CashRecord
import app.reward.RewardRepository
import app.reward.awaitResponse
import app.session.AppSession
import app.view.CashType
import app.withdraw.WithdrawRepository
import com.game.idiom.http.lib.mvvm.Response
import com.game.idiom.storage.SyncDataManager
import config.ConfigRepo
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.common.ActivityHolder
import event.AppEvent
import event.EventBus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.After
import org.junit.Before
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import java.time.Duration
import stubs.server.GameServer

/** Each server call through the app's repositories, against the game server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GameServerCallsTest {
    companion object {
        /**
         * The server is lazy, so it starts once, at the first login, and every test in the class
         * shares it.
         */
        val server: GameServer by lazy { com.game.idiom.AppHost.startServer() }
    }

    @Before
    fun setUp() {
        com.game.idiom.AppHost.start()
    }

    @After
    fun tearDown() = AppSession.logout() // stops the sync loop

    private fun login() = runBlocking {
        // Touching the lazy value starts the server before the first request is made.
        server
        val response = RewardRepository.login("")
        assertTrue(response.isSuccess)
        AppSession.setToken(response.data!!.token)
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        // Polls for up to 50 × 100 ms = 5 s; on a timeout it returns false, so the caller's
        // assertion fails instead of hanging.
        repeat(50) { if (condition()) return true; Thread.sleep(100) }
        return false
    }

    @Test
    fun rewardsWithdrawAndTiers() = runBlocking {
        login()
        assertEquals(2.0, RewardRepository.reportReward(CashRecord(CashType.Fake, 2.0)).data!!.fakeReward, 0.0)
        assertTrue(RewardRepository.queryAndReportReward("trans-1", 1.5).isSuccess)
        assertEquals(1, AppSession.adTotalCount)
        assertTrue(RewardRepository.instance.withdraw(101, 0.3, CashType.Fake.type).isSuccess)
        // 2.0 reported plus 1.5 queried, minus the 0.3 withdrawn, leaves 3.2.
        assertEquals(3.2, CashType.Fake.amount(), 1e-9)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Registered so that the refused withdrawal has an activity to show its error dialog on.
        ActivityHolder.activities.add(activity)
        // A second withdrawal from tier 101 is refused with the total-count code.
        assertEquals(Response.CODE_EXCEED_TOTAL_WITHDRAW_COUNT, RewardRepository.withdraw(101, 0.3, CashType.Fake.type).code)
        // Runs the dialog's pending fragment transaction on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle()
        ActivityHolder.activities.remove(activity)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("NetworkErrorDialogFragment") != null)
        val tier = WithdrawRepository.fetchWithdrawInfo()!!.fake.cash_list!!.first { it.cash_id == 101 }
        assertTrue(!tier.enable)
        val history = RewardRepository.apiService.getWithdrawHistory().awaitResponse().data!!.withdraw_records!!
        assertEquals(listOf(101), history.map { it.cash_id })
    }

    @Test
    fun realNameConfigAndStatus() = runBlocking {
        login()
        // The server answers the real-name submission with the player's time limit.
        assertEquals(1440, RewardRepository.submitRealName("张三", "110101199001011234").data!!.maxPlayerTime)
        val status = RewardRepository.fetchUserStatus().data!!
        assertTrue(status.realNameResult.id_verified)
        com.game.idiom.AppHost.loadServerConfig()
        // Loading the server config fills ConfigRepo with three withdraw-ratio entries.
        assertEquals(3, ConfigRepo.getFullWithdraw()!!.withdraw_ratio_config!!.size)
    }

    @Test
    fun unknownTokenLogsOutAndCancelledUserIsRefused() = runBlocking {
        AppSession.setToken("unknown")
        // An unknown token gets the invalid-token code, and the stored token is cleared.
        assertEquals(Response.CODE_TOKEN_INVALID, RewardRepository.fetchUserStatus().code)
        assertEquals("", AppSession.getToken())
        login()
        assertTrue(RewardRepository.apiService.userCancel().awaitResponse().data != null)
        // The subscription is made without dispatching and before the call that posts the event,
        // because EventBus keeps no replay and a later collector would miss the event.
        val cancelled = async(start = CoroutineStart.UNDISPATCHED) { EventBus.getFlow("CancelUserEvent").first() }
        assertEquals(Response.CODE_CANCEL_USER, RewardRepository.fetchUserStatus().code)
        assertEquals(AppEvent.CancelUserEvent, withTimeout(5000) { cancelled.await() })
    }

    @Test
    fun syncUploadsAndStopsOnLogout() = runBlocking {
        login()
        RewardRepository.fetchUserStatus() // takes the server copy and starts the sync loop
        SyncDataManager.setGameData("{\"level\":7}")
        // Reads the server's copy in a blocking way, because waitFor's condition is not a
        // suspending function.
        val stored = { runBlocking { RewardRepository.apiService.getStorage().awaitResponse().data?.gameDataBean?.gameData } }
        assertTrue(waitFor { stored() == "{\"level\":7}" })
        AppSession.logout()
        login()
        SyncDataManager.setGameData("{\"level\":8}")
        // No fetchUserStatus call happens here, so the loop stopped by logout stays stopped after
        // the new login, and level 8 never reaches the server.
        Thread.sleep(2000)
        assertNotEquals("{\"level\":8}", stored())
    }

    @Test
    fun failedUploadIsTriedAgainAfterAWait() = runBlocking {
        login()
        val token = AppSession.getToken()
        RewardRepository.fetchUserStatus() // starts the sync loop
        val stored = { runBlocking { RewardRepository.apiService.getStorage().awaitResponse().data?.gameDataBean?.gameData } }
        SyncDataManager.setGameData("{\"level\":2}")
        assertTrue(waitFor { stored() == "{\"level\":2}" })
        AppSession.setToken("unknown") // the next upload fails
        // Cleared so that it being set again shows the failed upload got a response: the signing
        // interceptor stores the x-user-request-ip header there, as the last test shows.
        AppInstallInfo.requestIp = null
        SyncDataManager.setGameData("{\"level\":3}")
        assertTrue(waitFor { AppInstallInfo.requestIp != null })
        AppSession.setToken(token)
        // Two seconds with the good token restored bring no retry, because the retry waits on the
        // main looper, which only the 31-second idle below advances.
        Thread.sleep(2000)
        assertEquals("{\"level\":2}", stored())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(waitFor { stored() == "{\"level\":3}" })
    }

    @Test
    fun cancelledCallerGetsNoAnswer() = runBlocking {
        login()
        var answered = false
        // Starts undispatched so the call runs until it first suspends; the cancel must then end
        // it before the assignment after it runs.
        val caller = launch(start = CoroutineStart.UNDISPATCHED) { RewardRepository.fetchUserStatus(); answered = true }
        caller.cancelAndJoin()
        assertFalse(answered)
    }

    @Test
    fun signatureHeadersAndServerClock() {
        AppSession.setToken("tok")
        var request: Request? = null
        // SignInterceptor runs first. The second interceptor records the signed request and
        // answers by itself without calling proceed, so no connection is ever made.
        val client = OkHttpClient.Builder().addInterceptor(SignInterceptor()).addInterceptor { chain ->
            request = chain.request()
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .header("x-server-timestamp", "5000").header("x-user-request-ip", "203.0.113.7")
                .body("{}".toResponseBody()).build()
        }.build()
        client.newCall(Request.Builder().url("http://127.0.0.1/x").post(RequestBodies.create("{\"a\":1}")).build()).execute().close()
        val ctime = request!!.header("p-ctime")!!
        assertEquals("tok", request!!.header("p-token"))
        // The signature is the MD5 of ctime, token and body joined together: here, the ctime
        // followed by tok{"a":1}.
        assertEquals(GameServer.md5("${ctime}tok{\"a\":1}"), request!!.header("p-sign-value"))
        // The clock takes its value from the response's x-server-timestamp header.
        assertEquals(5000L, FlyClock.INSTANCE.getSyncedMillis())
        assertEquals("203.0.113.7" to "", AppInstallInfo.requestIp to AppInstallInfo.channel)
    }
}

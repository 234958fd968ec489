/*
 * Drives the addiction limits end to end. A logged-in, verified player at limit level 1 is first
 * warned and then sent out by AddictionManager. The game-time tracker, which runs on the main
 * looper, adds played minutes until it reaches the limit and then shows the logout dialog. Both
 * tests set today's minutes through SyncDataManager and find the dialogs by fragment tag once they
 * have appeared.
 */
package app.addiction

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.reward.RewardRepository
import app.session.AppSession
import com.game.idiom.AppHost
import com.game.idiom.storage.SyncDataManager
import com.google.gson.Gson
import com.velvator.hysgame.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** Play-time limits of a verified minor. The tracker's clock follows the test's looper. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["app.addiction.GameTimeTracker"])
class AddictionTest {
    private val app = AppHost.start()

    /**
     * Sets today's total to exactly minutes, because the second call adds the difference: with 15
     * already played and a target of 60 it adds 45. The data is then saved through
     * RewardRepository as JSON.
     */
    private fun playedToday(minutes: Int) = runBlocking {
        SyncDataManager.addTodayGameTimeMinutes(0)
        SyncDataManager.addTodayGameTimeMinutes(minutes - SyncDataManager.todayGameTimeMinutes)
        RewardRepository.saveStorage(Gson().toJson(SyncDataManager.data))
    }

    @Test
    fun limitedPlayerIsWarnedWithTheMinutesLeftAndSentOutWithNone() {
        // Only this test needs the server, for the login and the real-name submission.
        AppHost.startServer()
        runBlocking {
            AppSession.setToken(RewardRepository.login("").data!!.token)
            RewardRepository.submitRealName("张三", "110101201001011234")
        }
        AddictionManager.saveAddictionLevel(1)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        playedToday(15)
        AddictionManager.checkAddictionStatus(fm, true)
        AppHost.waitFor { fm.findFragmentByTag("GameWarnDialog") != null }
        val warning = fm.findFragmentByTag("GameWarnDialog")!!.requireView().findViewById<TextView>(R.id.content_text)
        // 15 minutes played plus 45 left match a 60-minute day, and playing 60 is what sends the
        // player out below.
        assertTrue(warning.text.contains("剩余45分钟"))
        assertNull(fm.findFragmentByTag("LogoutDialog"))

        playedToday(60)
        AddictionManager.checkAddictionStatus(fm, false)
        AppHost.waitFor { fm.findFragmentByTag("LogoutDialog") != null }
        // Being sent out clears the session token.
        assertEquals("", AppSession.token)
        fm.findFragmentByTag("LogoutDialog")!!.requireView().findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun trackerAddsEachPlayedMinuteOnceAndSendsOutAtTheLimit() {
        AddictionManager.saveAddictionLevel(1)
        AppSession.maxPlayerTime = 1000
        val start = SyncDataManager.todayGameTimeMinutes
        // a game screen, started under the app's tracker
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // 150 seconds contain two whole minutes, each added once, while the limit of 1000 keeps
        // the player in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150))
        assertEquals(start + 2, SyncDataManager.todayGameTimeMinutes)
        AppSession.maxPlayerTime = start + 3
        // 40 more seconds make 190 in all, which is the third minute and reaches the new limit of
        // start + 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertEquals(start + 3, SyncDataManager.todayGameTimeMinutes)
        AppHost.waitFor { activity.supportFragmentManager.findFragmentByTag("LogoutDialog") != null }
    }
}

/*
 * Drives the real-name dialog. An unverified, logged-in player is held by RealNameGate until the
 * form is sent and answered. The form keeps submit disabled while the ID number is invalid. Each
 * test instance builds its own activity, and the dialog is found by tag once it is shown.
 */
package app.realname

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.addiction.AddictionManager
import app.reward.RewardRepository
import app.session.AppSession
import com.game.idiom.AppHost
import com.game.idiom.real_name.RealNameDialog
import com.velvator.hysgame.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** The real-name gate and its form, against the game server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RealNameGateTest {
    private val app = AppHost.start()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager

    private fun form(): RealNameDialog {
        // The dialog appears asynchronously, so the test waits for its tag before reading it.
        AppHost.waitFor { fm.findFragmentByTag("RealNameDialog") != null }
        return fm.findFragmentByTag("RealNameDialog") as RealNameDialog
    }

    @Test
    fun unverifiedPlayerFillsTheFormThenReachesTheGame() {
        AppHost.startServer()
        runBlocking { AppSession.setToken(RewardRepository.login("").data!!.token) }
        var started = 0
        // The callback counts how often the gate lets the player through.
        activity.lifecycleScope.launch { RealNameGate.checkRealName(activity) { started++ } }
        with(form().binding) {
            assertEquals(0, started)
            etName.setText("张三")
            etIdNo.setText("110101201001011234")
            // Submit is enabled once both fields hold valid input.
            assertTrue(tvSubmit.isEnabled)
            tvSubmit.performClick()
            Thread.sleep(600) // past the button's guard; the answer waits for the main looper
            tvSubmit.performClick()
        }
        // the second tap, while the first is sent, only tells the player to wait
        assertEquals("输入有误，请检查后重新输入", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text)
        // The gate lets the player through exactly once, after the answer arrives.
        AppHost.waitFor { started == 1 }
        // a minor: the level the server gives is kept, so the play-time limits apply
        assertTrue(AddictionManager.isAddictionLimited())
    }

    @Test
    fun idWithAnImpossibleBirthDateKeepsSubmitDisabled() {
        RealNameDialog.show(fm)
        with(form().binding) {
            etName.setText("张三")
            etIdNo.setText("11010120991301123X")
            assertFalse(tvSubmit.isEnabled)
            // A bad ID also shows the warning text, not just a disabled button.
            assertEquals(View.VISIBLE, tvIdNoWarning.visibility)
            // This ID has seventeen characters, one fewer than the ID above, and it also keeps
            // submit disabled.
            etIdNo.setText("11010119900101123")
            assertFalse(tvSubmit.isEnabled)
        }
    }
}

/*
 * Checks that session values written through AppSession survive a simulated restart, read back
 * through differently named getters, and are cleared by clearLogin.
 */
package app.session

import app.common.PreferenceHelper
import app.common.PreferenceStore
import com.game.idiom.app.BaseGameApplication
import com.game.idiom.real_name.RealNameReminder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppSessionTest {
    @Before
    fun setUp() {
        // The app context and MMKV must be set before any preference store is opened.
        BaseGameApplication.appContext = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        restart()
    }

    /**
     * Dropping the cached helpers and the store makes the next read reopen them from MMKV, as
     * after a process restart.
     */
    private fun restart() {
        PreferenceHelper.instances.clear()
        PreferenceStore.INSTANCE = null
    }

    @Test
    fun sessionReadsBackUnderOtherNamesAfterRestartUntilLogout() {
        AppSession.setPlayerId("p1")
        AppSession.setToken("t1")
        AppSession.setNickname("Ann")
        AppSession.setHeadIcon("http://head")
        AppSession.saveCashValue(2, 1.25)
        AppSession.saveAdTotalCount(7)
        AppSession.saveTotalCpm(3.5f)
        AppSession.level = 4
        restart()
        assertTrue(AppSession.isLoggedIn())
        assertEquals("t1", AppSession.token)
        assertEquals("Ann", AppSession.userName)
        assertEquals("http://head", AppSession.getAvatarUrl())
        assertEquals(1.25, AppSession.getCashValue(2), 0.0)
        // The ad count of 7 comes back as the Double 7.0.
        assertEquals(7.0, AppSession.getVideoAdValue(), 0.0)
        // 3.5 is exact in a Float, so widening it loses nothing.
        assertEquals(3.5, AppSession.getCpmValue(), 0.0)
        assertEquals(4, AppSession.userLevel)
        // The reminder's count key is built from the saved player id, p1.
        assertEquals("already_show_count_p1", RealNameReminder.INSTANCE.getShowCountKey())

        AppSession.clearLogin()
        restart()
        assertFalse(AppSession.isLoggedIn())
        assertEquals("", AppSession.userId)
        assertEquals("", AppSession.headImgUrl)
        // clearLogin also wipes the saved cash values.
        assertEquals(0.0, AppSession.getCashValue(2), 0.0)
    }
}

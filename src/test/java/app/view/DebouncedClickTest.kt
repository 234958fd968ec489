/*
 * Checks that the debounced click listener drops a second tap made straight after the first one.
 */
package app.view

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebouncedClickTest {
    @Test
    fun clicksWithinTheWindowAreDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setDebouncedClick { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // The test sleeps in real time rather than advancing the looper, so the window is measured
        // on a wall clock; 650 ms is past it.
        Thread.sleep(650)
        view.performClick()
        assertEquals(2, clicks)
    }
}

/*
 * Checks that an event posted by RealNameReminder reaches a collector already waiting on its class
 * name, and that a collector arriving afterwards gets nothing within 200 ms, so the flow replays
 * nothing.
 */
package event

import com.game.idiom.real_name.RealNameReminder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EventBusTest {
    @Test
    fun postedEventReachesPresentCollectorOnlyWithoutReplay() = runBlocking {
        val name = AppEvent.ShowTipEvent::class.java.simpleName
        // UNDISPATCHED runs the collector up to its first suspension before the post, so it is
        // subscribed in time.
        val present = async(start = CoroutineStart.UNDISPATCHED) { EventBus.eventsOf(name).first() }
        RealNameReminder.INSTANCE.showTip(true)
        val received = present.await()
        assertTrue(received is AppEvent.ShowTipEvent && received.showCount)
        assertNull(withTimeoutOrNull(200) { EventBus.getFlow(name).first() })
    }
}

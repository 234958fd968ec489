/*
 * Keeps one lazily created shared flow per event name. post finds the flow by the event's class
 * name and emits at once or later through the main handler, and getFlow returns a read-only view
 * of that same flow, so a subscriber must already be collecting when an event is posted.
 */
package event

import app.common.ActivityLauncher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * One hot stream per event name (the event's simple class name). A posted event reaches the
 * collectors present at that moment; later collectors don't get it.
 */
object EventBus {
    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    /**
     * With no replay and 64 extra slots, an event posted with no collector is lost, and tryEmit
     * fails once a slow collector falls 64 events behind.
     */
    private fun flowOf(name: String) =
        flows.getOrPut(name) { MutableSharedFlow(extraBufferCapacity = 64) }

    fun post(event: Any, delayMillis: Long = 0L) {
        val flow = flowOf(event::class.java.simpleName)
        if (delayMillis > 0) {
            ActivityLauncher.mainHandler.postDelayed({ flow.tryEmit(event) }, delayMillis)
        } else {
            flow.tryEmit(event)
        }
    }

    fun getFlow(name: String): Flow<Any> = flowOf(name).asSharedFlow()

    fun eventsOf(name: String): Flow<Any> = getFlow(name)
}

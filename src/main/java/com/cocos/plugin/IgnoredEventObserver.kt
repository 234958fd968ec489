/*
 * Drains an event flow without acting on any event. Collection is still paced by the lifecycle
 * state, and a non-AppEvent item still fails it.
 */
package com.cocos.plugin

import event.AppEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.flow.Flow

/**
 * Collects app events; nothing is done with them once the lifecycle is at least [minState].
 */
class IgnoredEventObserver(
    private val events: Flow<@JvmSuppressWildcards Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: GameActivity,
) {

    /**
     * Suspends for as long as events emits, keeping the caller's coroutine busy until the flow
     * completes or is cancelled.
     */
    suspend fun observe() {
        // The cast still throws on null or non-AppEvent items, ending collection.
        events.collect { any ->
            val event = any as AppEvent
            // The empty block only holds back the next event until minState is reached.
            lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
            }
        }
    }
}

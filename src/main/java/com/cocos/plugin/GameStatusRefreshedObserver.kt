/*
 * Relays game-status refresh events to the activity once the lifecycle owner reaches minState.
 * onGameStatusRefreshed runs in its own coroutine, so the collector does not wait for it to
 * finish.
 */
package com.cocos.plugin

import event.AppEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects app events and launches the activity's follow-up work once the lifecycle is at least [minState].
 */
class GameStatusRefreshedObserver(
    private val events: Flow<@JvmSuppressWildcards Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: GameActivity,
) {
    
    /**
     * Does not return while events keeps emitting. It ends only when the flow completes, the cast
     * throws, or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        events.collect { any ->
            val event = any as AppEvent
            // The cast above throws on null or non-AppEvent items. Other AppEvent types fall
            // through.
            lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
                when(event) {
                    is AppEvent.GameStatusRefreshedEvent -> {
                        // Launched separately so collection resumes without waiting for
                        // onGameStatusRefreshed, which is not paused if the lifecycle drops below
                        // minState.
                        activity.lifecycleScope.launch {
                            // Refreshes that arrive close together each launch their own call. If
                            // onGameStatusRefreshed suspends, several runs can be in progress at
                            // once.
                            activity.onGameStatusRefreshed()
                        }

                    }
                }
            }
        }
    }

}

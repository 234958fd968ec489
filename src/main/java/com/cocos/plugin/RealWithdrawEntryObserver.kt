/*
 * Starts WithdrawAllActivity for each real-withdraw click taken from the event flow, but only once
 * the lifecycle owner is at least at minState.
 */
package com.cocos.plugin

import event.AppEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import com.game.idiom.withdraw.withdraw_all.WithdrawAllActivity
import kotlinx.coroutines.flow.Flow

/**
 * Collects app events and opens the withdraw screen once the lifecycle is at least [minState].
 */
class RealWithdrawEntryObserver(
    private val events: Flow<@JvmSuppressWildcards Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: GameActivity,
) {

    /**
     * Keeps running until the flow ends, the cast throws, or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        // The cast throws on null or any non-AppEvent item, which stops collection.
        events.collect { any ->
            val event = any as AppEvent
            // Collection pauses here until minState is reached, so the withdraw screen is started
            // only at that state. Other event types do nothing.
            lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
                when (event) {
                    is AppEvent.RealWithdrawClickEvent -> {
                        // activity is the Context used for the start. The same click event
                        // received twice starts the screen twice.
                        WithdrawAllActivity.start(activity)
                    }
                }
            }
        }
    }
}

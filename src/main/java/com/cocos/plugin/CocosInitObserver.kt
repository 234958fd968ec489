/*
 * Passes the game-init-finished event from a shared event flow to the activity's view model, but
 * only once the lifecycle owner has reached minState.
 */
package com.cocos.plugin

import event.AppEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.flow.Flow

/**
 * Collects app events and reports the finished game init once the lifecycle is at least [minState].
 */
class CocosInitObserver(
    private val events: Flow<@JvmSuppressWildcards Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val activity: GameActivity,
) {
    
    /**
     * Suspends until minState is reached, so later events wait behind this one. A null or
     * non-AppEvent item fails the cast and ends collection.
     */
    suspend fun observe() {
        events.collect { any ->
            val event = any as AppEvent
            lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
                // Other AppEvent types do nothing here.
                when(event) {
                    is AppEvent.CocosInitFinishedEvent -> {
                        // This runs once for every CocosInitFinishedEvent received. A repeated
                        // event calls onCocosInitFinished again, because nothing here records an
                        // earlier call.
                        activity.viewModel.onCocosInitFinished()
                    }
                }
            }
        }
    }

}

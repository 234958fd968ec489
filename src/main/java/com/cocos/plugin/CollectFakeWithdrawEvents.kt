/*
 * Routes the fake-withdraw click from the shared event flow to its screen, held back until the
 * owner reaches the given lifecycle state.
 */
package com.cocos.plugin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import com.game.idiom.withdraw.fake.FakeWithdrawActivity
import event.AppEvent
import kotlinx.coroutines.flow.Flow

/**
 * Opens FakeWithdrawActivity on FakeWithdrawClickEvent after owner reaches state. All other events are
 * dropped by this collector.
 */
internal suspend fun collectFakeWithdrawEvents(
    flow: Flow<AppEvent>, owner: LifecycleOwner, state: Lifecycle.State, activity: GameActivity
) {
    flow.collect { event ->
        owner.lifecycle.whenStateAtLeast(state) {
            when (event) {
                is AppEvent.FakeWithdrawClickEvent -> {
                    // Each click event starts the screen anew. Repeated events are not merged
                    // here.
                    FakeWithdrawActivity.start(activity)
                }

                else -> Unit
            }
        }
    }
}

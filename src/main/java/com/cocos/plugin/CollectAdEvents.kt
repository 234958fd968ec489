/*
 * Collects app events and shows a half-screen ad for the scene of each half-screen ad event; all
 * other events are ignored.
 */
package com.cocos.plugin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import event.AppEvent
import kotlinx.coroutines.flow.Flow

internal suspend fun collectAdEvents(
    flow: Flow<AppEvent>, owner: LifecycleOwner, state: Lifecycle.State, activity: GameActivity
) {
    flow.collect { event ->
        owner.lifecycle.whenStateAtLeast(state) {
            when (event) {
                is AppEvent.HalfScreenAdEvent -> {
                    activity.showHalfScreenAd(event.scene)
                }

                else -> Unit
            }
        }
    }
}

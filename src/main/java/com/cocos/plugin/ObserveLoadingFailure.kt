/*
 * Feeds every emitted value to a ShowFailCollector, which shows the activity's loading-failure
 * dialog.
 */
package com.cocos.plugin

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.observeLoadingFailure(activity: GameActivity) {
    this.collect(ShowFailCollector(activity))
}

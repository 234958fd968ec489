/*
 * Casts each collected value to a number and shows the activity's loading-failure dialog when it
 * equals STATUS_LOADING_FAIL.
 */
package com.cocos.plugin

import kotlinx.coroutines.flow.FlowCollector

class ShowFailCollector<T>(private val activity: GameActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Number).toInt() == PlayerViewModel.STATUS_LOADING_FAIL)
            activity.showLoadingFailDialog()
    }
}

/*
 * Hands back the activity's own view-model store whenever invoked, as a zero-argument function
 * object.
 */
package com.cocos.plugin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

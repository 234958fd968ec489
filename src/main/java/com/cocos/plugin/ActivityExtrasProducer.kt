/*
 * Supplies view-model creation extras, using the given producer's result when one is passed and
 * otherwise the activity's defaults.
 */
package com.cocos.plugin

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}

package com.cocos.plugin

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.game.idiom.profile.SettingDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import event.AppEvent

class GameActivity : FragmentActivity() {

    private fun observeEvents(flow: Flow<AppEvent>, owner: LifecycleOwner, minState: Lifecycle.State) {
        lifecycleScope.launch {
            // Events are handled one at a time; while owner is below minState, handling suspends
            // and later events wait behind it.
            flow.collect { event ->
                owner.lifecycle.whenStateAtLeast(minState) {
                    // Event types other than GameEventThird are ignored.
                    when (event) {
                        is AppEvent.GameEventThird -> {
                            // The message is built but not written anywhere.
                            "onReceived: $event"
                            SettingDialog.show(supportFragmentManager)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Provides a Fragment property delegate that builds a view binding from the fragment's view on the
 * first read and caches it. An observer on the view lifecycle clears the cache once the view is
 * destroyed, so a later view gets a fresh binding.
 */
package com.game.idiom.common.ext

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingProperty<VB : ViewBinding>(
    private val viewBinder: (View) -> VB
) : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        return binding ?: run {
            // Drop the cached binding once the fragment's view is destroyed
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // Clearing is posted to the main looper rather than done inline, so the old
                    // binding stays readable until the current main-thread work finishes.
                    Handler(Looper.getMainLooper()).post { binding = null }
                    thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
                }
            })

            val fragmentContentView = thisRef.requireView()

            viewBinder(fragmentContentView).also { binding = it }
        }
    }
}

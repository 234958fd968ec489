/*
 * Delegate that inflates an Activity's binding on the first read and caches it for later reads.
 */
package app.view

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingProperty<out VB : ViewBinding>(
    private val viewInflater: (LayoutInflater) -> VB
) : ReadOnlyProperty<Activity, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): VB {
        var cachedBinding = binding
        if (cachedBinding == null) {
            cachedBinding = viewInflater(thisRef.layoutInflater)
            // The content view is set only on this first read, so the layout stays unset until the
            // property is read.
            thisRef.setContentView(cachedBinding.root)
            binding = cachedBinding
        }
        return cachedBinding
    }
}

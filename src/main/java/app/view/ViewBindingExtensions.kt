/*
 * Picks a binding delegate by host: an Activity's delegate inflates from its LayoutInflater
 * through ViewBindingProperty, while a Fragment's is built from a function that binds an existing
 * View.
 */
package app.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.game.idiom.common.ext.FragmentViewBindingProperty
import kotlin.properties.ReadOnlyProperty

fun <VB : ViewBinding> Activity.viewBinding(
    viewInflater: (LayoutInflater) -> VB
): ReadOnlyProperty<Activity, VB> = ViewBindingProperty<VB>(viewInflater)

fun <VB : ViewBinding> Fragment.viewBinding(
    viewBinder: (View) -> VB
): ReadOnlyProperty<Fragment, VB> = FragmentViewBindingProperty(viewBinder)

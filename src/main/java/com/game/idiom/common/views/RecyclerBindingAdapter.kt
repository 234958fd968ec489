/*
 * Base adapter that inflates every item's view binding by reflection, leaving subclasses to bind
 * the data.
 */
package com.game.idiom.common.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class RecyclerBindingAdapter<VB : ViewBinding> : RecyclerView.Adapter<RecyclerBindingAdapter.BindingHolder<VB>>() {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<VB> {
        /**
         * This needs a direct subclass that fixes VB to a concrete binding class. That class's
         * static inflate(LayoutInflater, ViewGroup, boolean) is looked up and invoked; otherwise
         * the cast or the method lookup throws.
         */
        val binding = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0]
            .let { it as Class<VB> }
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return BindingHolder(binding)
    }
}

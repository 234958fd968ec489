/*
 * Base adapter whose holder wraps a single view of type V for subclasses to bind.
 */
package com.game.idiom.common.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewAdapter<V : View> : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder<V>>() {

    class ViewHolder<V : View>(val view: V) : RecyclerView.ViewHolder(view)

}

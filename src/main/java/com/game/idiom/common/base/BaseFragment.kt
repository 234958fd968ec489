/*
 * Base fragment turning hide/show and resume/pause into onShow and onHide calls. onShow runs
 * onLazyLoad unless skipNextLoad is set for that one pass. A nested BaseFragment registers with
 * its parent on resume and unregisters on pause, so the parent's hidden changes reach it.
 */
package com.game.idiom.common.base

import listener.VisibilityListener

import android.util.SparseArray

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment(), VisibilityListener {
  private var visible = false
  private var hidden = false
  /**
   * Keyed by hashCode, so two children with equal hashes overwrite each other.
   */
  private val childFragments: SparseArray<VisibilityListener> = SparseArray<VisibilityListener>()
  // 跳过下一次懒加载
  protected var skipNextLoad = false

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Each registered child receives the same hidden flag as this fragment.
    onVisibilityChanged(hidden)
    for (i in 0 until childFragments.size()) {
      childFragments.valueAt(i).onVisibilityChanged(hidden)
    }
  }

  override fun onResume() {
    super.onResume()
    // When resumed while not hidden, onShow runs, which triggers onLazyLoad unless skipNextLoad is
    // set.
    if (!hidden) onShow()
    // The parent must be a BaseFragment for this cast to hold.
    if (parentFragment != null) {
      (parentFragment as BaseFragment).addChild(this)
    }
  }

  override fun onPause() {
    super.onPause()
    if (!hidden) onHide()

    if (parentFragment != null) {
      (parentFragment as BaseFragment).removeChild(this)
    }
  }

  protected fun addChild(child: VisibilityListener) {
    childFragments.put(child.hashCode(), child)
  }

  protected fun removeChild(child: VisibilityListener) {
    childFragments.remove(child.hashCode())
  }

  override fun onVisibilityChanged(hidden: Boolean) {
    // Storing the flag lets onResume and onPause skip show and hide while hidden.
    this.hidden = hidden
    if (hidden) onHide() else onShow()
  }

  // 懒加载
  protected open fun onHide() {
    visible = false
  }

  protected open fun onLazyLoad() {
  }

  protected open fun onShow() {
    visible = true
    if (skipNextLoad) {
      skipNextLoad = false
    } else {
      onLazyLoad()
    }
  }
}

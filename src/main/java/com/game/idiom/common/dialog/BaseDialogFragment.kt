/*
 * Shows a subclass layout as a full-screen, transparent dialog, built from a shared root layout
 * that holds a background layer, a loading spinner and the subclass content. onCreateView places
 * the content centred and invisible, and onViewCreated sets up the window and, by default, plays
 * the enter animators that reveal both layers. Back presses reach onBackPressed through a key
 * listener, and dismissWithAnimation plays the exit animators before dismissing. An activity that
 * implements DialogHost is told when the view is created and destroyed. showSafely swaps out any
 * fragment already shown under the same tag in a single transaction.
 */
package com.game.idiom.common.dialog

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import anim.FlyAnimator
import app.anim.AnimItem
import app.anim.CollectAnim
import app.common.ScreenAdapter
import app.host.DialogHost
import com.game.idiom.app.BaseGameApplication
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.DialogBaseLayoutBinding

abstract class BaseDialogFragment : DialogFragment() {

    interface DestroyViewListener {
        fun onDestroyView()
    }

    /**
     * Assigned in onCreateView; showLoading, hideRoot and showEnterAnimation throw
     * UninitializedPropertyAccessException if called before then.
     */
    private lateinit var rootViewBinding: DialogBaseLayoutBinding
    protected lateinit var contentView: View
    protected lateinit var bgView: View
    private var destroyViewListener: DestroyViewListener? = null
    private lateinit var rootLayout: ConstraintLayout
    /**
     * The four animators are created on first use and reused on later runs, so their listeners
     * stay attached until cancelAnimators or dismissWithAnimation removes them.
     */
    private var mainAppearAnim: Animator? = null
    private var bgAppearAnim: Animator? = null
    private var mainDisappearAnim: Animator? = null
    private var bgDisappearAnim: Animator? = null

    companion object {
        /** Removes any fragment already shown under [tag] before showing [dialogFragment]. */
        @JvmStatic
        fun showSafely(dialogFragment: DialogFragment, manager: FragmentManager, tag: String?) {
            // The remove and the show share one transaction, so the old fragment and the new one
            // are swapped in one commit; for a BaseDialogFragment, the show override below commits
            // with commitAllowingStateLoss.
            val transaction = manager.beginTransaction()

            val fragment = manager.findFragmentByTag(tag)
            if (fragment != null) {
                transaction.remove(fragment)
            }
            dialogFragment.show(transaction, tag)
        }

        fun showDialog(dialogFragment: DialogFragment, manager: FragmentManager, tag: String?) =
            showSafely(dialogFragment, manager, tag)

        fun show(dialogFragment: DialogFragment, manager: FragmentManager, tag: String?) =
            showSafely(dialogFragment, manager, tag)
    }

    fun showDialog(manager: FragmentManager, tag: String?) = showSafely(this, manager, tag)

    /** Flies [startView] to ([targetX], [targetY]) in window coordinates, then calls [callback]. */
    protected fun flyToTarget(parentView: View, startView: View, targetX: Number, targetY: Number,
                              type: FlyAnimator.AnimationType, callback: () -> Unit) {
        // Converts the Number coordinates to Float before delegating to FlyAnimator.
        FlyAnimator.fly(startView, targetX.toFloat(), targetY.toFloat(), callback)
    }

    protected fun showSimpleCollectAnim(root: ViewGroup, type: CollectAnim.Type, startView: View,
                                        toView: View? = null, count: Int = 0, delay: Int = 0, action: (() -> Unit)? = null) {
        val animSource = AnimItem(
            container = root,
            startView = startView,
            targetView = toView,
            type = type,
            count = count,
            delay = delay
        )
        // A single-item CollectAnim started in lifecycleScope, so the coroutine is cancelled with
        // the fragment's lifecycle, and action runs only if the animation finishes.
        val collectAnim = CollectAnim(root, arrayListOf(animSource))
        collectAnim.onFinished {
            action?.invoke()
        }
        collectAnim.start(lifecycleScope)
    }

    private fun handleBackKey(di: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Only the key-up of Back is handled, so a single press calls onBackPressed once rather
        // than on both down and up; returning true consumes it.
        if (keyEvent.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return false
    }

    protected open fun showKeyboard(editText: EditText) {
        editText.isFocusable = true
        editText.requestFocus()
        (editText.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    protected open fun showEnterAnimation() {
        // Without a context the animators cannot be inflated, so the dialog is dismissed instead.
        if (context == null) {
            dismissAllowingStateLoss()
            return
        }
        if (mainAppearAnim == null) {
            mainAppearAnim = createAnimator(contentView, getMainAppearAnimRes()).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        onEnterAnimationEnd()
                    }
                })
            }
        }
        if (bgAppearAnim == null) {
            bgAppearAnim = createAnimator(bgView, bgAppearAnimRes)
        }
        // The root may have been hidden by hideRoot or showLoading, so every layer is made visible
        // again, and showLoading's spinner hidden, before animating.
        rootViewBinding.root.visibility = View.VISIBLE
        rootViewBinding.loading.visibility = View.GONE
        contentView.visibility = View.VISIBLE
        bgView.visibility = View.VISIBLE
        mainAppearAnim?.start()
        bgAppearAnim?.start()
    }

    protected open fun onEnterAnimationEnd() {}

    /**
     * Inflates a fresh Animator from the resource and targets it at the given view.
     */
    private fun createAnimator(view: View, animatorResId: Int): Animator =
        AnimatorInflater.loadAnimator(context, animatorResId).apply {
            setTarget(view)
        }

    protected open val bgDisappearAnimRes: Int
        get() = R.animator.dialog_backview_disappear

    protected open val bgAppearAnimRes: Int
        get() = R.animator.dialog_backview_appear

    protected open fun getMainDisappearAnimRes(): Int =
        R.animator.dialog_mainview_disappear

    protected open fun getMainAppearAnimRes(): Int =
        R.animator.dialog_mainview_appear

    /**
     * When this returns false, the content and background stay INVISIBLE from onCreateView until a
     * subclass calls showEnterAnimation.
     */
    protected open fun shouldAnimateEnter(): Boolean = true

    /**
     * Listeners are removed before cancel because Animator.cancel also calls onAnimationEnd, which
     * would otherwise run onEnterAnimationEnd or dismissAllowingStateLoss while the view is being
     * torn down.
     */
    private fun cancelAnimators() {
        mainAppearAnim?.removeAllListeners()
        mainDisappearAnim?.removeAllListeners()
        bgAppearAnim?.removeAllListeners()
        bgDisappearAnim?.removeAllListeners()

        mainAppearAnim?.cancel()
        mainDisappearAnim?.cancel()
        bgAppearAnim?.cancel()
        bgDisappearAnim?.cancel()
    }

    fun dismissWithAnimation() {
        // Falls back to an immediate dismiss when there is no context, no content view yet, or the
        // caller is off the main thread.
        if (context == null || !this::contentView.isInitialized ||
            Thread.currentThread() != Looper.getMainLooper().thread) {
            dismissAllowingStateLoss()
            return
        }

        if (mainDisappearAnim == null) {
            mainDisappearAnim = createAnimator(contentView, getMainDisappearAnimRes())
        }
        // Earlier listeners are removed so that repeated calls leave only one dismiss listener on
        // the reused animator.
        mainDisappearAnim?.removeAllListeners()
        mainDisappearAnim?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
                bgView.visibility = View.INVISIBLE
                contentView.visibility = View.INVISIBLE
            }
        })

        if (bgDisappearAnim == null) {
            bgDisappearAnim = createAnimator(bgView, bgDisappearAnimRes)
        }
        mainDisappearAnim?.start()
        bgDisappearAnim?.start()
    }

    protected abstract fun getLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent theme with STYLE_NORMAL, plus isCancelable false, keeps the system from
        // dismissing the dialog by itself; Back is routed through the key listener instead.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Density is adjusted before any inflation so the layouts below measure with the adapted
        // values.
        ScreenAdapter.adjustDensity(requireActivity(), BaseGameApplication.getInstance())
        rootViewBinding = DialogBaseLayoutBinding.inflate(layoutInflater, container, false)
        rootLayout = rootViewBinding.root
        bgView = rootViewBinding.bgView
        bgView.visibility = View.INVISIBLE
        // Inflating with the root as parent but not attached yields ConstraintLayout.LayoutParams,
        // which the cast below needs; the four parent constraints then centre the content.
        contentView = inflater.inflate(getLayoutRes(), rootViewBinding.root, false)
        contentView.layoutParams = (contentView.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        contentView.visibility = View.INVISIBLE
        rootViewBinding.root.addView(contentView)
        return rootViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.setOnKeyListener(null)
        cancelAnimators()
        // The host activity is notified before the destroy listener runs.
        if (activity is DialogHost) {
            (activity as DialogHost).onDialogDestroy(this)
        }
        destroyViewListener?.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            // Clearing FLAG_NOT_FOCUSABLE lets the dialog window take focus, which showKeyboard
            // relies on.
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow()
        (dialog?.window?.decorView as? ViewGroup)?.setPadding(0, 0, 0, 0)
        if (shouldAnimateEnter()) {
            showEnterAnimation()
        }
        if (activity is DialogHost) {
            (activity as DialogHost).onDialogCreate(this)
        }
    }

    /**
     * Hides the background and content together while the dialog stays attached; showLoading or
     * showEnterAnimation makes the root visible again.
     */
    protected open fun hideRoot() {
        rootViewBinding.root.visibility = View.GONE
    }

    private fun setupWindow() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            // Lets the layout draw behind the system bars: setDecorFitsSystemWindows on API 30 and
            // later, the layout flags on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setDecorFitsSystemWindows(false)
            } else {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            // From API 28, short-edge mode lets the window extend into a display cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // The changed attributes take effect only once they are written back to the window.
            setAttributes(layoutParams)

            dialog?.setOnKeyListener { di, keyCode, keyEvent ->
                handleBackKey(di, keyCode, keyEvent)
            }

            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // commitAllowingStateLoss lets the dialog be shown after state is saved without throwing,
        // at the cost of the transaction being lost if the state is restored.
        transaction.add(this, tag)
        return transaction.commitAllowingStateLoss()
    }

    open fun onBackPressed() {
        dismissWithAnimation()
    }

    /**
     * Replaces any earlier listener, so only the last action runs in onDestroyView.
     */
    fun setDestroyAction(action: () -> Unit): BaseDialogFragment {
        destroyViewListener = DestroyViewCallback(action)
        return this
    }

    private class DestroyViewCallback(private val action: () -> Unit) : DestroyViewListener {
        override fun onDestroyView() {
            action.invoke()
        }
    }

    fun setBgColor(@ColorRes color: Int) {
        // Does nothing without a context; bgView must already exist from onCreateView.
        context?.let { ctx ->
            bgView.setBackgroundColor(ContextCompat.getColor(ctx, color))
        }
    }

    /**
     * Makes the root visible again, which undoes hideRoot, and swaps the content for the spinner
     * until showEnterAnimation reverses it.
     */
    fun showLoading() {
        rootViewBinding.root.visibility = View.VISIBLE
        rootViewBinding.loading.visibility = View.VISIBLE
        contentView.visibility = View.GONE
    }
}

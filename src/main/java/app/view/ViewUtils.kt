/*
 * Small View helpers for insets, click throttling, press feedback and underlining. isRapidClick
 * throttles through one file-level timestamp, while setDebouncedClick keeps its own timestamp per
 * listener, so the two limits are independent. The ViewExt and ViewUtils objects just forward to
 * the extensions.
 */
package app.view

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.animation.LinearInterpolator
import android.widget.TextView

/**
 * One timestamp serves every isRapidClick caller, so a tap on one view can make a tap on another
 * view count as rapid.
 */
@Volatile
private var lastClickTime: Long = 0

fun View.enableTopInsetPadding() {
    setOnApplyWindowInsetsListener { view, insets ->
        applyTopInset(view, insets)
    }
}

fun applyTopInset(view: View, insets: WindowInsets): WindowInsets {
    // Only the top padding changes, and the insets are returned unconsumed.
    view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
    return insets
}

fun View.getCenterInWindow() : IntArray {
    val center = IntArray(2)
    val location = IntArray(2)

    getLocationInWindow(location)

    center[0] = width / 2 + location[0]
    center[1] = height / 2 + location[1]

    return center
}

fun isRapidClick(interval: Int = 500): Boolean {
    val now = SystemClock.uptimeMillis()
    // Rapid calls leave lastClickTime unchanged: with interval 500 and a click accepted at 1000, a
    // call at 1300 is rapid and one at 1600 is accepted.
    if (lastClickTime != 0L && now - lastClickTime < interval) {
        return true
    }
    lastClickTime = now
    return false
}

// 防抖点击，可带缩放动画
fun View.setDebouncedClick(
    first: Boolean = true,
    animate: Boolean = true,
    action: (View) -> Unit
) {
    var lastClickAt: Long = -1L
    setOnClickListener {
        // The first click always passes; later clicks need 600 ms or more since the last accepted
        // click.
        if (lastClickAt <= 0 || System.currentTimeMillis() - lastClickAt >= 600) {
            lastClickAt = System.currentTimeMillis()

            ObjectAnimator
                .ofPropertyValuesHolder(
                    it,
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.08f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.08f, 1.0f))
                .apply {
                    duration = 200
                    interpolator = LinearInterpolator()
                    if (animate) {
                        start()
                    }
                }

            action(it)
        }
    }
}

// 下划线
fun TextView.setUnderline() {
    // Assigning flags clears every other paint flag, including anti-aliasing, so the next line
    // restores it.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}

fun View.debouncedClick(action: (View) -> Unit) = setDebouncedClick(action = action)

fun View.setRapidClickListener(action: (View) -> Unit) = setDebouncedClick(action = action)

// 按下时变暗，抬起恢复
@SuppressLint("ClickableViewAccessibility")
fun View.setTouchAlpha() {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.alpha = 0.6f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
        }
        // Returning false leaves the event unconsumed, so click listeners on the view still fire.
        false
    }
}

object ViewExt {
    fun setPressedAlpha(view: View) = view.setTouchAlpha()
}

object ViewUtils {
    fun setDebouncedClick(view: View, action: (View) -> Unit) = view.setDebouncedClick(action = action)

    fun setUnderline(textView: TextView) = textView.setUnderline()
}

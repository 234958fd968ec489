/*
 * Every overload ends in the text version, which builds a custom-view Toast from a fresh
 * toast_layout binding on each call. The resource overloads first resolve the string, and all of
 * them default to the short duration.
 */
package app.common

import android.view.LayoutInflater
import android.widget.Toast
import com.game.idiom.app.BaseGameApplication
import com.velvator.hysgame.databinding.ToastLayoutBinding

/**
 * Shows the toast_layout toast with the application context. Callers are on the main thread.
 */
object ToastUtil {
    fun show(text: String, duration: Int = Toast.LENGTH_SHORT) {
        val context = BaseGameApplication.getContext()
        // Inflated with no parent, so each toast owns its own view.
        val binding = ToastLayoutBinding.inflate(LayoutInflater.from(context))
        binding.toastText.text = text
        Toast(context).apply {
            this.duration = duration
            // Custom toast views are deprecated from Android 11 and are not shown while the app is
            // in the background.
            view = binding.root
        }.show()
    }

    /**
     * getString throws Resources.NotFoundException when resId is not a string resource.
     */
    fun show(resId: Int, duration: Int = Toast.LENGTH_SHORT) =
        show(BaseGameApplication.getContext().getString(resId), duration)

    fun showToast(text: String, duration: Int = Toast.LENGTH_SHORT) = show(text, duration)

    fun showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) = show(resId, duration)

    fun showText(text: String) = show(text)

    fun showRes(resId: Int) = show(resId)

    fun toast(resId: Int) = show(resId)
}

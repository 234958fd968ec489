/*
 * Runs the app's start end to end for a person to look at. It starts the local server and the
 * Application, opens the launcher, and follows each finished activity to the next one the app
 * started. It then prints the visible texts of the top activity and its dialogs, and draws them
 * into target/screen.png. The native graphics mode and the fixed 360x640 dp xhdpi qualifier make
 * the drawing real pixels of a known size.
 */
package com.game.idiom

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Starts the program (README, "Start the program"): the game server's stand-in on loopback, the
 * manifest's Application in its main process, then the launcher activity and the screens it hands
 * on to. Prints the activity on top and the texts it shows, and saves target/screen.png.
 * Not a test: its name is outside Surefire's default includes; `-Dtest=StartProgram` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {

    @Test
    fun start() {
        println("Game server stand-in: ${AppHost.startServer().url}")
        val app = AppHost.start()
        var top = AppHost.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Stops at the first activity still open, or at a finished one that started nothing.
        while (top.isFinishing) top = AppHost.openNext() ?: break
        // The activity's window comes first, then each dialog's window, so in draw the dialogs
        // paint over the activity.
        val windows = listOf(top.window.decorView) + dialogWindows(top)
        println("Activity on top: ${top.javaClass.name}")
        windows.forEach { printTexts(it) }
        val file = File("target/screen.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { draw(windows).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved: ${file.absolutePath}")
    }

    /**
     * Only DialogFragments whose dialog and window exist contribute; mapNotNull drops the rest.
     */
    private fun dialogWindows(activity: Activity): List<View> =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    private fun printTexts(view: View) {
        // isShown prunes hidden subtrees, so only visible texts print, and line breaks become
        // spaces to keep one line per text.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  text: ${view.text.toString().replace('\n', ' ')}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun draw(windows: List<View>): Bitmap {
        // The bitmap takes the display size: 360x640 dp at xhdpi, which is 2x, gives 720x1280
        // pixels.
        val metrics = windows[0].resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            // Every window is measured and laid out to the full screen right before drawing, so
            // all windows share one frame and later ones paint over earlier ones.
            window.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            window.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            window.draw(canvas)
        }
        return bitmap
    }
}

/*
 * Checks, under a plain Application, that the ids compiled into R resolve at runtime to entries of
 * the same names, covering an id, a layout, a style and a styleable attribute index. It then
 * checks that the login layout inflates through its binding and that a bundled web asset opens.
 */
package com.velvator.hysgame

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.velvator.hysgame.databinding.ActivityLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resource package that aapt builds carries the ids that the hand-kept R gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceIdsTest {
    @Test
    fun runtimeIdsAreRsAndLayoutsBind() {
        // The app theme is applied so that the layout's theme attributes resolve when it is
        // inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MainTheme)
        val res = context.resources
        assertEquals("agree", res.getResourceEntryName(R.id.agree))
        assertEquals("activity_login", res.getResourceEntryName(R.layout.activity_login))
        assertEquals("TransparentDialog", res.getResourceEntryName(R.style.TransparentDialog))
        // A styleable is an int array, so its entry is found through the attribute index into that
        // array.
        assertEquals("stroke_width", res.getResourceEntryName(R.styleable.OutlineTextView[R.styleable.OutlineTextView_stroke_width]))
        ActivityLoginBinding.inflate(LayoutInflater.from(context))
        context.assets.open("local_web/privacy_url.html").close()
    }
}

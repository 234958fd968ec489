/*
 * Drives the hot-start splash under Robolectric: a plain host activity goes to the background, the
 * main looper's clock moves on, and the host comes back to see whether the app's activity
 * callbacks started SplashActivity. Each test starts the local server and the app host. tearDown
 * clears the ad stub's forced load error and saves a blank client config, so neither reaches the
 * next test.
 */
package com.game.idiom.splash

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.game.idiom.AppHost
import com.game.idiom.http.bean.ConfigBean
import config.ConfigRepo
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** The activity callbacks (registered by the app) open the splash ad when the app comes back after hot_interval; it closes with the ad. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HotSplashTest {
    @Before
    fun setUp() {
        AppHost.startServer()
        AppHost.start()
    }

    @After
    fun tearDown() {
        TTAdSdk.loadError = null
        ConfigRepo.saveConfig(ConfigBean.ClientConfigBean())
    }

    private fun returnAfter(seconds: Long): android.content.Intent? {
        AppHost.loadServerConfig() // hot_switch on, hot_interval 30 s
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // A first launch is not a return from the background, so it must start nothing.
        assertNull(shadowOf(host.get()).nextStartedActivity)
        host.pause().stop()
        // idleFor moves Robolectric's clock while it runs the tasks that fall due, so the time
        // away passes without a real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        host.restart().resume()
        return shadowOf(host.get()).nextStartedActivity
    }

    @Test
    fun notBeforeTheInterval() {
        // 20 s is inside the 30 s interval, so coming back opens nothing.
        assertNull(returnAfter(20))
        assertFalse(SplashActivity.splashShowing)
    }

    @Test
    fun splashShowsTheAdAndClosesWithIt() {
        val intent = returnAfter(31)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // The flag is already set when the start is requested, before SplashActivity itself is
        // built.
        assertTrue(SplashActivity.splashShowing)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val container = splash.get().findViewById<android.view.ViewGroup>(com.velvator.hysgame.R.id.splash_container)
        // One child means the ad view was placed in the splash container.
        assertEquals(1, container.childCount)
        assertFalse(splash.get().isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(splash.get().isFinishing)
        splash.destroy()
        assertFalse(SplashActivity.splashShowing)
    }

    @Test
    fun failedLoadClosesTheSplash() {
        TTAdSdk.loadError = "no fill"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.get().isFinishing)
    }
}

/*
 * Brings up the app under Robolectric the way a device start would. startServer launches the local
 * GameServer once per JVM and publishes its address in game.server.url. start names the process
 * and drops singletons left over from an earlier start, then fetches the lazily created
 * Application. open and openNext play the system's part in launching activities, and stop destroys
 * the activities opened through open. idle and waitFor step the main looper; waitFor also polls
 * for answers that arrive on server threads.
 */
package com.game.idiom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.common.ActivityHolder
import app.common.PreferenceHelper
import app.common.PreferenceStore
import app.reward.RewardRepository
import app.reward.awaitResponse
import com.game.idiom.http.bean.ConfigBean
import com.google.gson.Gson
import config.ConfigRepo
import kotlinx.coroutines.runBlocking
import com.game.idiom.app.BaseGameApplication
import com.game.idiom.app.IdiomApplication
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import stubs.server.GameServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of a start under Robolectric. A test class using it is annotated
 * `@LazyApplication(LazyApplication.LazyLoad.ON)`, so the Application is created only by [start].
 */
object AppHost {
    const val PACKAGE = "com.velvator.hysgame"

    /**
     * A phone runs the app in a process named after its package (/proc/<pid>/cmdline); Robolectric's
     * process has pid 0 and no such file, so the host gives the process that name before the
     * manifest's Application is created and runs its onCreate.
     */
    fun start(): IdiomApplication {
        // Must come before getApplication below, which creates the Application and runs its
        // onCreate under lazy loading.
        BaseGameApplication.processName = PACKAGE
        // a new process: no store or activity of an earlier start is held
        PreferenceHelper.instances.clear()
        PreferenceStore.INSTANCE = null
        ActivityHolder.activities.clear()
        // Under lazy loading, the first call in a test creates the Application, so the resets
        // above are seen by its onCreate.
        return RuntimeEnvironment.getApplication() as IdiomApplication
    }

    /** The game server's stand-in on loopback, started once; the app's client is pointed at it. */
    fun startServer(): GameServer = server

    /**
     * The lazy delegate makes the server a per-JVM singleton. Later calls return the running
     * server and do not set the property again.
     */
    private val server by lazy {
        GameServer().start().also { System.setProperty("game.server.url", it.url) }
    }

    /** Takes the client config from the stand-in's data, as the game screen's load does. */
    fun loadServerConfig() = runBlocking {
        // The !! throws if the server's config answer has no data, and the one below throws if it
        // has no game client part.
        val config = RewardRepository.apiService.bpClientConfig().awaitResponse().data!!
        // The config is round-tripped through Gson JSON to turn the response's type into a
        // ConfigBean.
        ConfigRepo.saveConfig(Gson().run { fromJson(toJson(config), ConfigBean::class.java) }.gameClientDataConfig!!)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, its clock moving on, until [done] holds (answers come from the server's threads). */
    fun waitFor(done: () -> Boolean) {
        // The 30 s limit is measured in real time, not by the looper's clock.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // Gives up with an IllegalStateException once the limit has passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round sleeps 20 ms of real time so server threads can answer, then moves the
            // looper's clock 100 ms so that delayed posts also come due.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Opens the activity an intent names, as the system would, and runs its pending work. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        // Works only for explicit intents; without a component, the !! throws.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        // Recorded so that stop can destroy it at the end of the test.
        controllers.add(controller)
        idle()
        return controller.get()
    }

    private val controllers = ArrayList<ActivityController<*>>()

    /** Ends the start: destroys its activities, so their event collectors stop. */
    fun stop() {
        // runCatching keeps one failing teardown from skipping the activities after it; the list
        // is then emptied for the next start.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    /** Opens the next activity the app asked for, or null if it asked for none. */
    fun openNext(): Activity? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { open(it) }
}

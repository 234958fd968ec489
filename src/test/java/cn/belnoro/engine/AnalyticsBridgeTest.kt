/*
 * Drives GravityEngineCocosCreatorAPI, the bridge between the Cocos script and the analytics SDK.
 * It initialises the SDK, answers the script by evaluating JavaScript through
 * Cocos2dxJavascriptJavaBridge, tracks events from both the script and the app, and sends script
 * errors and bad JSON to CrashReport. The tests read what the recorders kept: the evaluated
 * scripts, the SDK events and the crash reports.
 */
package cn.belnoro.engine

import ads.AdEventReporter
import ads.AdType
import app.analytics.AnalyticsTracker
import app.crash.ErrorReporter
import app.notification.NotificationCenter
import app.withdraw.WithdrawReporter
import com.cocos.plugin.ReceiveManager
import com.game.idiom.AppHost
import com.tencent.bugly.crashreport.CrashReport
import org.cocos2dx.lib.Cocos2dxActivity
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AnalyticsBridgeTest {
    @Before
    fun setUp() {
        AppHost.start()
        // The engine's host activity: the bridge answers the script through it.
        Robolectric.buildActivity(Cocos2dxActivity::class.java).setup()
        // Clears the recorded scripts and crash reports so each test sees only its own.
        Cocos2dxJavascriptJavaBridge.scripts.clear()
        CrashReport.reports.clear()
    }

    private fun initialize(token: String) = GravityEngineCocosCreatorAPI.ge_onCocosCallNative(
        "ge_initialize", """{"access_token":"$token","channel":"store","clientId":"c1"}""")

    private fun events() = AnalyticsTracker.sdk!!.events

    @Test
    fun initializeAnswersTheScriptCallbackThroughEvalString() {
        initialize("token-init")
        val script = Cocos2dxJavascriptJavaBridge.scripts.single()
        val prefix = "window.__initializeCallBackForNative('"
        assert(script.startsWith(prefix)) { script }
        // The answer is a callback call that wraps a JSON string, and the clientId that was sent
        // comes back as client_id.
        assertEquals("c1", JSONObject(script.removePrefix(prefix).removeSuffix("')")).getString("client_id"))
    }

    @Test
    fun startingTheSessionTracksItToTheSdk() {
        initialize("token-session")
        // The session event waits for the privacy-agreement notification.
        NotificationCenter.post("notification_user_agree_privacy")
        AppHost.waitFor { events().any { it.name == "session" } }
    }

    @Test
    fun appEventsReachTheSdkTheGameInitialised() {
        initialize("token-join")
        assertEquals("token-join", AnalyticsTracker.sdk!!.token)
        AdEventReporter.reportAdChance(AdType.HALF, "pass_level")
        WithdrawReporter.report(0.3, 1)
        assertEquals(listOf("ad_chance", "withdraw_success"), events().map { it.name })
        assertEquals("pass_level", events()[0].properties.getString("ad_scene"))
    }

    @Test
    fun scriptTrackArrivesWithItsPropertiesAndTime() {
        initialize("token-track")
        val id = GravityEngineCocosCreatorAPI.ge_onCocosCallNative("ge_track",
            """{"eventName":"level_up","properties":{"level":3},"time":"2024-01-02 03:04:05.678","timeZone":"UTC"}""")
        val event = events().last()
        assertNotEquals("", id)
        // The id returned to the script is the same instance that is stored on the event.
        assertSame(id, event.eventId)
        assertEquals("level_up", event.name)
        assertEquals(3, event.properties.getInt("level"))
        // The expected instant is parsed in the JVM's default zone, so the given timeZone is kept
        // next to the time rather than applied while parsing.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).parse("2024-01-02 03:04:05.678"), event.time)
        assertEquals("UTC", event.timeZone.id)
    }

    @Test
    fun dynamicSuperPropertiesAskTheScriptAndJoinEachEvent() {
        initialize("token-dynamic")
        GravityEngineCocosCreatorAPI.ge_onCocosCallNative("ge_setDynamicSuperProperties", "dynamicProps")
        // The script's answer, stage 7, is stored and joined to every later event.
        GravityEngineCocosCreatorAPI.ge_onCocosCallNative("dynamicPropertiesForNative", """{"stage":7}""")
        AnalyticsTracker.track("pass_level")
        assertEquals(7, events().last().properties.getInt("stage"))
        // Tracking also asks the script again by evaluating the named callback.
        assertEquals("window.dynamicProps('msg from java')", Cocos2dxJavascriptJavaBridge.scripts.last())
    }

    @Test
    fun scriptLogEventIsTrackedAndBadJsonGoesToCrashReporting() {
        initialize("token-log")
        ReceiveManager.logEvent("coin_get", """{"num":5}""")
        assertEquals(5, events().last().properties.getInt("num"))
        ReceiveManager.logEvent("broken", "{num")
        // Bad JSON is reported as a crash whose message includes the event name.
        assertEquals("Error parsing JSON for logEvent broken", CrashReport.reports.single().throwable.message)
        // It adds no event, so the last event is still coin_get.
        assertEquals("coin_get", events().last().name)
    }

    @Test
    fun scriptExceptionAndReportedMessageGoToCrashReporting() {
        ReceiveManager.postException(5, "TypeError", "main.js:10", "boom", "at main.js:10")
        // Lets pending main-thread work run so that the script exception's report is recorded
        // before the next one.
        AppHost.idle()
        ErrorReporter.reportMessage(null)
        // Needs at least two reports, with the script exception's report first.
        val (script, message) = CrashReport.reports.toList()
        // The error message joins the message and the location with no separator: boom, then
        // main.js:10.
        assertEquals(listOf("TypeError", "boommain.js:10", "at main.js:10"), listOf(script.errorType, script.errorMessage, script.stack))
        // A null message is reported with a fixed text.
        assertEquals("error msg is null!!!", message.throwable.message)
    }
}

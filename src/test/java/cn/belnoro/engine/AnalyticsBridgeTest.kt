package cn.belnoro.engine

import app.analytics.AnalyticsTracker
import app.crash.ErrorReporter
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
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsBridgeTest {
    @Before
    fun setUp() {
        Robolectric.buildActivity(Cocos2dxActivity::class.java).setup()
        Cocos2dxJavascriptJavaBridge.scripts.clear()
        CrashReport.reports.clear()
    }

    private fun initialize(token: String) = GravityEngineCocosCreatorAPI.ge_onCocosCallNative(
        "ge_initialize", """{"access_token":"$token","channel":"store","clientId":"c1"}""")

    @Test
    fun initializeAnswersTheScriptCallbackThroughEvalString() {
        initialize("token-init")
        val script = Cocos2dxJavascriptJavaBridge.scripts.single()
        val prefix = "window.__initializeCallBackForNative('"
        assert(script.startsWith(prefix)) { script }
        assertEquals("c1", JSONObject(script.removePrefix(prefix).removeSuffix("')")).getString("client_id"))
    }

    @Test
    fun appEventsReachTheSdkTheGameInitialised() {
        initialize("token-join")
        val sdk = AnalyticsTracker.sdk!!
        assertEquals("token-join", sdk.token)
        AnalyticsTracker.track("enter_app")
        AnalyticsTracker.trackJson("ad_chance", JSONObject().put("ad_scene", "pass_level"))
        assertEquals(listOf("enter_app", "ad_chance"), sdk.events.map { it.name })
        assertEquals("pass_level", sdk.events[1].properties.getString("ad_scene"))
    }

    @Test
    fun scriptTrackArrivesWithItsPropertiesAndTime() {
        initialize("token-track")
        val id = GravityEngineCocosCreatorAPI.ge_onCocosCallNative("ge_track",
            """{"eventName":"level_up","properties":{"level":3},"time":"2024-01-02 03:04:05.678","timeZone":"UTC"}""")
        val event = AnalyticsTracker.sdk!!.events.last()
        assertNotEquals("", id)
        assertSame(id, event.eventId)
        assertEquals("level_up", event.name)
        assertEquals(3, event.properties.getInt("level"))
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).parse("2024-01-02 03:04:05.678"), event.time)
        assertEquals("UTC", event.timeZone.id)
    }

    @Test
    fun dynamicSuperPropertiesAskTheScriptAndJoinEachEvent() {
        initialize("token-dynamic")
        GravityEngineCocosCreatorAPI.ge_onCocosCallNative("ge_setDynamicSuperProperties", "dynamicProps")
        GravityEngineCocosCreatorAPI.ge_onCocosCallNative("dynamicPropertiesForNative", """{"stage":7}""")
        AnalyticsTracker.track("pass_level")
        assertEquals(7, AnalyticsTracker.sdk!!.events.last().properties.getInt("stage"))
        assertEquals("window.dynamicProps('msg from java')", Cocos2dxJavascriptJavaBridge.scripts.last())
    }

    @Test
    fun reportedMessageGoesToCrashReporting() {
        ErrorReporter.reportMessage(null)
        assertEquals("error msg is null!!!", CrashReport.reports.single().throwable.message)
    }
}

/*
 * Entry points for the Cocos game side, each a static method marked @WorkerThread. Most hand their
 * work to HandlerUtils.post through runUiThread. That work refreshes banners, vibrates, stores
 * entry coordinates in ActivityHolder, saves game data or posts an AppEvent on EventBus. logEvent,
 * getDebugBuild and getTopOffsetValue run on the calling thread instead, and getTopOffsetValue
 * must return its value directly. The click handlers share one pattern: refresh the banner, drop
 * rapid repeats, then post the event.
 */
package com.cocos.plugin

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.WorkerThread
import app.analytics.AnalyticsTracker
import app.common.ActivityAnimUtil
import app.common.ActivityHolder
import app.common.AdBannerManager
import app.common.HandlerUtils
import app.common.ToastUtil
import event.AppEvent
import event.EventBus
import app.view.isRapidClick
import com.game.idiom.app.BaseGameApplication
import com.game.idiom.storage.SyncDataManager
import com.tencent.bugly.crashreport.CrashReport
import org.json.JSONException
import org.json.JSONObject

object ReceiveManager {
    private const val TAG = "AndroidReceive"

    @JvmStatic
    @WorkerThread
    fun onClickFakeWithdrawEntry() {
        runUiThread {
            AdBannerManager.refreshBanner()
            // The banner refresh above still runs for a rapid repeat click; only the event post is
            // skipped when isRapidClick() reports one.
            if (isRapidClick()) return@runUiThread
            EventBus.post(AppEvent.FakeWithdrawClickEvent)
        }
    }

    @JvmStatic
    @WorkerThread
    fun onClickRealWithdrawEntry() {
        runUiThread {
            AdBannerManager.refreshBanner()
            if (isRapidClick()) return@runUiThread
            EventBus.post(AppEvent.RealWithdrawClickEvent)
        }
    }

    @JvmStatic
    @WorkerThread
    fun onRedPacketEntryPosition(x: Int, y: Int) {
        runUiThread {
            // The coordinates are written inside the posted block, so readers of ActivityHolder
            // see them only after that block has run.
            ActivityHolder.redPacketEntryX = x
            ActivityHolder.redPacketEntryY = y
        }
    }

    @JvmStatic
    @WorkerThread
    fun onRedPacketWithdrawGuideShow() {
    }

    @JvmStatic
    @WorkerThread
    fun onFakeValueEntryPosition(x: Int, y: Int) {
        runUiThread {
            ActivityHolder.fakeEntryX = x
            ActivityHolder.fakeEntryY = y
        }
    }

    @JvmStatic
    @WorkerThread
    fun onVibrateLong() {
        runUiThread { AdBannerManager.vibrateLong() }
    }

    @JvmStatic
    @WorkerThread
    fun onCocosInitFinished() {
        runUiThread { EventBus.post(AppEvent.CocosInitFinishedEvent) }
    }

    @JvmStatic
    @WorkerThread
    fun onRefreshGameStatusFinished() {
        runUiThread { EventBus.post(AppEvent.GameStatusRefreshedEvent) }
    }

    @JvmStatic
    @WorkerThread
    fun getDebugBuild(): Boolean = false

    @JvmStatic
    @WorkerThread
    fun onClickSetting() {
        runUiThread {
            AdBannerManager.refreshBanner()
            if (isRapidClick()) return@runUiThread
            EventBus.post(AppEvent.SettingClickEvent)
        }
    }

    @JvmStatic
    @WorkerThread
    fun onVibrate() {
        runUiThread { AdBannerManager.vibrate() }
    }

    @JvmStatic
    @WorkerThread
    fun logEvent(eventName: String, params: String) {
        // An empty params string tracks the bare event name and skips JSON parsing entirely.
        if (params.isEmpty()) {
            AnalyticsTracker.track(eventName)
        } else {
            try {
                // Each top-level key becomes a map entry with its parsed value, so
                // {"level":3,"mode":"hard"} gives level=3 and mode=hard.
                val json = JSONObject(params)
                val map = mutableMapOf<String, Any>()
                json.keys().forEach { key ->
                    try {
                        map[key] = json.opt(key)
                    } catch (e: JSONException) {
                    }
                }
                AnalyticsTracker.track(eventName, map)
            } catch (e: JSONException) {
                // With malformed JSON the event is not tracked at all; the parse failure is
                // reported to Bugly as a caught exception naming the event.
                CrashReport.postCatchedException(Throwable("Error parsing JSON for logEvent $eventName", e))
            }
        }
    }

    @JvmStatic
    @WorkerThread
    fun showToast(msg: String) {
        runUiThread {
            ToastUtil.show(msg)
        }
    }

    @JvmStatic
    @WorkerThread
    fun onSaveGameData(msg: String) {
        runUiThread {
            // sendGameStatus reads SyncDataManager.gameData and parses it as a JSON object when it
            // builds its payload.
            SyncDataManager.setGameData(msg)
        }
    }

    @JvmStatic
    @WorkerThread
    fun onFloatBoxShow() {
        runUiThread {
        }
    }

    @JvmStatic
    @WorkerThread
    fun onEliminate(isPass: Boolean) {
        runUiThread {
            EventBus.post(AppEvent.EliminateEvent(isPass))
        }
    }

    @JvmStatic
    @WorkerThread
    fun postException(code: Int, name: String, location: String, reason: String, stack: String) {
        runUiThread {
            // Reason and location are joined with no separator, so reason "R" and location "L" are
            // reported as "RL".
            CrashReport.postException(code, name, reason + location, stack, null)
        }
    }

    @JvmStatic
    @WorkerThread
    fun getTopOffsetValue(): Int {
        // The offset is a 6dp top margin plus the status bar height in px. For example, if
        // dp2px(6f) is 18 and the status bar is 72px, this returns 90.
        val topMargin = ActivityAnimUtil.dp2px(6.0f)
        return topMargin + getStatusBarHeight(BaseGameApplication.getContext())
    }

    private const val DEFAULT_TOP_OFFSET = 0

    @SuppressLint("InternalInsetResource")
    private fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the platform has no status_bar_height dimen, so the check
        // falls back to DEFAULT_TOP_OFFSET, which adds 0 px.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else DEFAULT_TOP_OFFSET
    }

    private fun runUiThread(runnable: Runnable) {
        // Every posting method funnels its block through this single HandlerUtils.post call.
        HandlerUtils.post(runnable)
    }
}

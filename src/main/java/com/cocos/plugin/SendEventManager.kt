/*
 * Pushes native state to the Cocos JavaScript side. Each Event fills a JSONObject through an
 * optional lambda, then escapes its text. It then evaluates
 * ReceiveEventManager.On<value>Event('<json>') on the GL thread through the JS bridge. The public
 * methods gather session, currency and config values into these payloads, and only
 * sendRefreshCurrencyValue defers its send with launchDelayed.
 */
package com.cocos.plugin

import app.util.NetLogger
import app.session.AppSession
import app.view.CashFormatter
import app.view.CashType
import app.view.launchDelayed
import com.game.idiom.app.IdiomApplication
import com.game.idiom.storage.SyncDataManager
import com.google.gson.Gson
import config.ConfigRepo
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject

object SendEventManager {
    private const val TAG = "AndroidSend"
    private val gson = Gson()
    enum class Event(val value: String) {
        GetGameStatusSuccess("GetGameStatusSuccess"),
        RefreshCurrencyValue("RefreshCurrencyValue"),
        RefreshWithdrawTip("RefreshWithdrawTip"),
        NextLevel("NextLevel");

        private fun getEventName(): String {
            // NextLevel, for example, yields "OnNextLevelEvent", the function called on
            // ReceiveEventManager.
            return "On${value}Event"
        }

        fun send(function: ((JSONObject) -> Unit)? = null) {
            try {
                val json = JSONObject()
                function?.invoke(json)
                val jsonString = json.toString()
                NetLogger.logWithTag(TAG, "Event: ${getEventName()}, data: $jsonString")
                // The payload is embedded in a single-quoted JS string literal
                val escaped = jsonString.replace("\\", "\\\\")
                    .replace("\"", "\\\"")
                    .replace("'", "\\'")
                    .replace("\n", "\\n")
                    .replace("\r", "\\r")
                    .replace("\t", "\\t")
                // Backslashes are doubled before the other replacements, so the ones those add are
                // not doubled again. As a result, {"k":"it's"} arrives as '{\"k\":\"it\'s\"}',
                // which JS reads back as the original text.
                val script = "ReceiveEventManager.${getEventName()}('$escaped')"
                // Evaluation only runs later on the GL thread, so script errors there are not
                // caught by this try block.
                Cocos2dxHelper.runOnGLThread { Cocos2dxJavascriptJavaBridge.evalString(script) }
            } catch (e: Exception) {
                // A failure while building or logging the payload, such as a JSONException from
                // the filler, is rethrown carrying only its message.
                throw CocosConnectException(e.message)
            }
        }
    }
    fun sendGameStatus() {
        Event.GetGameStatusSuccess.send { json ->
            json.put("user_name", AppSession.userName)
            json.put("head_img_url", AppSession.headImgUrl)
            json.put("user_level", AppSession.userLevel)
            json.put("real_value", CashFormatter.format(CashFormatter.round(CashType.Real.amount, 2)))
            json.put("fake_value", CashFormatter.format(CashType.Fake.amount))
            json.put("withdraw_tip", getWithdrawTip())
            // The Gson output is reparsed so that lottery_activity nests as an object rather than
            // a string. game_data must also be JSON object text, or send throws
            // CocosConnectException.
            json.put("lottery_activity", JSONObject(gson.toJson(ConfigRepo.getLotteryActivity())))
            json.put("game_data", JSONObject(SyncDataManager.gameData))
        }
    }
    fun sendRefreshCurrencyValue(showAnim: Boolean = false) {
        // Both amounts are read now, so the delayed send carries the values as of this call.
        val fakeValue = CashFormatter.format(CashType.Fake.amount)
        val realValue = CashFormatter.format(CashFormatter.round(CashType.Real.amount, 2))
        IdiomApplication.getAppScope().launchDelayed {
            Event.RefreshCurrencyValue.send { json ->
                json.put("fake_value", fakeValue)
                json.put("real_value", realValue)
                json.put("show_delta", showAnim)
            }
        }
    }
    private fun getWithdrawTip(): String {
        return "\u5ba2\u6237\u7aef\u5f85\u5b9e\u73b0"
    }
    fun sendRefreshTopWithdrawTarget() {
        Event.RefreshWithdrawTip.send { json ->
            json.put("withdraw_target", 0)
            json.put("withdraw_tip", getWithdrawTip())
        }
    }
    fun sendNextLevel() {
        // With no filler the payload is an empty object, sent as '{}'.
        Event.NextLevel.send()
    }
}

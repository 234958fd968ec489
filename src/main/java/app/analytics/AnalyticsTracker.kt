/*
 * Sends named events with optional properties to a GravityEngineSDK instance held in a shared
 * mutable field. sdk must be assigned before tracking; otherwise events are printed and dropped.
 */
package app.analytics

import cn.belnoro.android.GravityEngineSDK
import org.json.JSONObject

object AnalyticsTracker {
    var sdk: GravityEngineSDK? = null

    /**
     * 上报自定义事件
     * @param eventName 事件名称
     * @param properties 事件属性（可选）
     */
    fun track(eventName: String, properties: Map<String, Any?>? = null) {
        sdk?.let { engine ->
            val jsonObject = JSONObject()
            properties?.forEach { (key, value) ->
                try {
                    // A value that put rejects is logged and skipped, and the remaining keys are
                    // still copied.
                    jsonObject.put(key, value)
                } catch (e: Exception) {
                    println("JSON解析错误: ${e.message}")
                }
            }
            println("上报事件: $eventName, 参数: $jsonObject")
            // An empty map still uses the properties overload with an empty object; only null
            // calls the no-argument track.
            val result = if (properties != null) engine.track(eventName, jsonObject) else engine.track(eventName)
            println("上报结果: $result")
        } ?: run {
            println("SDK尚未初始化，无法上报事件: $eventName")
        }
    }

    /**
     * 上报自定义事件（使用JSONObject）
     * @param eventName 事件名称
     * @param properties 事件属性
     */
    fun trackJson(eventName: String, properties: JSONObject) {
        println("上报事件: $eventName, 参数: $properties")
        sdk?.track(eventName, properties)
    }
}

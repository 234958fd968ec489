/*
 * Wraps a JSON string in an OkHttp request body with a UTF-8 JSON media type; create and
 * getRequestBodyFromJson are the same call.
 */
package app.http

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * JSON 请求体
 */
object RequestBodies {
	private val JSON = "application/json; charset=utf-8".toMediaType()

	fun create(json: String): RequestBody = getRequestBodyFromJson(json)

	fun getRequestBodyFromJson(json: String): RequestBody = json.toRequestBody(JSON)
}

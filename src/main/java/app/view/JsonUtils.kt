package app.view

import app.http.RequestBodies
import com.google.gson.GsonBuilder
import okhttp3.RequestBody
import org.json.JSONObject

fun Any?.toPrettyJson(): String {
    val gson = GsonBuilder().setPrettyPrinting().create()
    // Going through a tree lets a null receiver print as JSON null. What Gson cannot walk (a
    // Bundle holding its class loader, on a JVM with modules) prints as its toString().
    return try {
        gson.toJson(gson.toJsonTree(this))
    } catch (e: RuntimeException) {
        toString()
    }
}

fun JSONObject.toRequestBody(): RequestBody {
    return RequestBodies.getRequestBodyFromJson(toString())
}

object JsonUtils {
    fun toPrettyJson(value: Any?): String = value.toPrettyJson()

    fun toRequestBody(json: JSONObject): RequestBody = json.toRequestBody()
}

package app.view

import app.http.RequestBodies
import com.google.gson.GsonBuilder
import okhttp3.RequestBody
import org.json.JSONObject

fun Any?.toPrettyJson(): String {
    val gson = GsonBuilder().setPrettyPrinting().create()
    // Going through a tree lets a null receiver print as JSON null.
    return gson.toJson(gson.toJsonTree(this))
}

fun JSONObject.toRequestBody(): RequestBody {
    return RequestBodies.getRequestBodyFromJson(toString())
}

object JsonUtils {
    fun toPrettyJson(value: Any?): String = value.toPrettyJson()

    fun toRequestBody(json: JSONObject): RequestBody = json.toRequestBody()
}

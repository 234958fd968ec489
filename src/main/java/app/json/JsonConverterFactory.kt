/*
 * A Retrofit converter factory that sends both directions to one GsonConverterFactory built on a
 * default Gson. Added to a Retrofit builder, it handles every response type and every body
 * parameter type with Gson.
 */
package app.json

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * JSON 转换器：用 Gson 把响应读成 Response 信封（code、msg、data），请求对象写成 JSON。
 */
class JsonConverterFactory : Converter.Factory() {
	private val gson = GsonConverterFactory.create()

	/**
	 * Gson returns a converter for any type, so Retrofit never asks converter factories added
	 * after this one.
	 */
	override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
		gson.responseBodyConverter(type, annotations, retrofit)

	override fun requestBodyConverter(
		type: Type,
		parameterAnnotations: Array<out Annotation>,
		methodAnnotations: Array<out Annotation>,
		retrofit: Retrofit
	): Converter<*, RequestBody>? = gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}

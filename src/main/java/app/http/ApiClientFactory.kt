/*
 * Builds the Retrofit client held by the lazy retrofit property: createRetrofit reads baseUrl and
 * attaches the OkHttpClient from createOkHttpClient. Requests pass the pass-through interceptor,
 * then the signing interceptor, then a network-level body logger whose lines HttpLogger redacts;
 * connections skip any system proxy.
 */
package app.http

import app.call.CallableCallAdapterFactory
import app.json.JsonConverterFactory
import app.log.AppLogger
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.protobuf.ProtoConverterFactory

/**
 * API 客户端工厂
 */
object ApiClientFactory {
	/**
	 * 服务器地址；系统属性 game.server.url 可指向别处（如本机的替身服务器）
	 */
	val baseUrl: String
		get() = System.getProperty("game.server.url", "https://www.api.example/game-api/player/")

	/**
	 * Built on first access, so baseUrl is read only then; changing the system property later does
	 * not affect this instance.
	 */
	val retrofit: Retrofit by lazy { createRetrofit() }

	/**
	 * 创建 OkHttpClient
	 */
	fun createOkHttpClient(): OkHttpClient {
		// Application interceptors run in the order added and before the network interceptor, so
		// the logger sees the signature headers.
		return OkHttpClient.Builder()
			.addInterceptor(PassthroughInterceptor())
			.addInterceptor(SignInterceptor())
			.addNetworkInterceptor(HttpLoggingInterceptor(HttpLogger()).apply { setLevel(HttpLoggingInterceptor.Level.BODY) })
			.proxySelector(createProxySelector())
			.build()
	}

	fun createProxySelector(): DirectProxySelector {
		return DirectProxySelector()
	}

	/**
	 * 创建 Retrofit 实例
	 */
	fun createRetrofit(): Retrofit {
		// Adapter and converter factories are tried in the order added, so the custom adapter and
		// JSON converter get first choice.
		return Retrofit.Builder()
			.baseUrl(baseUrl)
			.addCallAdapterFactory(CallableCallAdapterFactory.getInstance()) // 自定义 adapter
			.addCallAdapterFactory(CoroutineCallAdapterFactory())
			.addConverterFactory(JsonConverterFactory()) // JSON 转换器
			.addConverterFactory(ProtoConverterFactory.create())
			.client(createOkHttpClient())
			.build()
	}

	class HttpLogger : HttpLoggingInterceptor.Logger {
		override fun log(message: String) {
			AppLogger.log(redactHeaders(message))
		}

		private fun redactHeaders(message: String): String {
			val prefix = "p-token:"
			// Case-insensitive, so "P-Token: abc" is also replaced in full before reaching
			// AppLogger.
			return if (message.regionMatches(0, prefix, 0, prefix.length, ignoreCase = true)) {
				"p-token: ██"
			} else {
				message
			}
		}
	}

	/**
	 * 始终直连，不走系统代理
	 */
	class DirectProxySelector : ProxySelector() {
		override fun select(uri: URI): List<Proxy> = listOf(Proxy.NO_PROXY)

		override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
	}
}

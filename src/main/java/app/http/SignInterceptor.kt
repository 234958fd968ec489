package app.http

import app.common.AppInstallInfo
import app.common.FlyClock
import app.session.AppSession
import java.security.MessageDigest
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 签名拦截器
 * 1. 获取服务器时间 ctime = FlyClock.getSyncedMillis() * 1000
 * 2. 获取 AppSession 的 token
 * 3. 计算 MD5: md5(ctime + token + 请求体)
 * 4. 添加请求头: p-token, p-ctime, p-sign-value
 * 5. 发送请求
 * 6. 从响应头记录请求 IP: x-user-request-ip
 * 7. 用响应头 x-server-timestamp 校准时钟
 */
class SignInterceptor : Interceptor {

	/**
	 * The clock is calibrated from x-server-timestamp multiplied by 1,000,000. A non-numeric value
	 * makes toLong() throw after the response has already arrived.
	 */
	override fun intercept(chain: Interceptor.Chain): Response {
		val originalRequest = chain.request()
		
		// 获取服务器时间（微秒）
		val ctime = FlyClock.INSTANCE.getSyncedMillis() * 1000

		// 获取 token
		val token = AppSession.getToken()

		// 计算签名: MD5(ctime + token + data)
		val signValue = buildSign(ctime,originalRequest.body)

		// 构建新请求，添加签名相关的请求头
		val newRequest = originalRequest.newBuilder()
			.header("p-token", token)
			.header("p-ctime", ctime.toString())
			.header("p-sign-value", signValue)
			.build()

		// 执行请求
		val response = chain.proceed(newRequest)

		// 记录请求 IP
		AppInstallInfo.requestIp = response.headers["x-user-request-ip"]

		// 用服务器时间戳校准时钟
		response.headers["x-server-timestamp"]?.let { timestamp ->
			FlyClock.INSTANCE.setBaseNanoTime(timestamp.toLong() * 1000000)
		}

		return response
	}

	/**
	 * 计算签名值
	 * @param ctime 服务器时间（微秒）
	 * @param body 请求体
	 * @return MD5 签名字符串
	 */
	fun buildSign(ctime: Long, body: RequestBody?): String {
		val data = bodyToString(body)
		// The signed text is ctime, then the token, then the body, with no separators.
		return md5("$ctime${AppSession.getToken()}$data")
	}

	/**
	 * MD5 哈希
	 */
	fun md5(input: String): String {
		val bytes = MessageDigest.getInstance("MD5")
			.digest(input.toByteArray(Charsets.UTF_8))
		// Each byte becomes two lowercase hex digits, so the result is always 32 characters.
		return bytes.joinToString("") { "%02x".format(it) }
	}

	/**
	 * 读取请求体为字符串
	 */
	fun bodyToString(body: RequestBody?): String {
		if (body == null) return ""
		// Null and multipart bodies add nothing, so those requests are signed over ctime and token
		// only.
		if (body is MultipartBody) return ""
		val buffer = Buffer()
		body.writeTo(buffer)
		return buffer.readUtf8()
	}
}

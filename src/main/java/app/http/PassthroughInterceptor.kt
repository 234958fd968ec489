/*
 * Forwards each request down the chain unchanged and returns its response.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.Response

class PassthroughInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		return chain.proceed(chain.request())
	}
}

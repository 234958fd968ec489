package app.coroutine

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * 协程调用适配器。Retrofit 自己处理 suspend 方法，接口方法都返回 retrofit2.Call，所以这里对每个返回类型都返回 null。
 */
object CoroutineAdapterFactories {
	fun create(): CallAdapter.Factory = object : CallAdapter.Factory() {
		override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
	}
}

/*
 * Adapts a Retrofit call to Callable. Asynchronous results are delivered to the Callback through
 * callBackExecutor, and HTTP error statuses and transport failures become onFailure messages.
 * execute blocks the calling thread.
 */
package app.call

import com.game.idiom.http.lib.call.Callable
import com.game.idiom.http.lib.call.Callback
import java.io.IOException
import java.util.concurrent.Executor
import retrofit2.HttpException
import retrofit2.Response

class ExecutorCall<T>(private val callBackExecutor: Executor, private val delegate: retrofit2.Call<T>) :
    Callable<T> {
    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(callback: Callback<T>?) {
        delegate.enqueue(object : retrofit2.Callback<T> {
            override fun onResponse(call: retrofit2.Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    // A successful response with a null body reaches onSuccess as null.
                    postSuccess(response.body())
                } else {
                    postFailure(response.message() ?: "")
                }
            }

            override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
                postFailure(t.message ?: "")
            }

            fun postSuccess(t: T?) {
                callBackExecutor.execute {
                    callback?.onSuccess(t)
                }
            }

            fun postFailure(message: String) {
                callBackExecutor.execute {
                    callback?.onFailure(message)
                }
            }
        })
    }

    @Throws(IOException::class)
    override fun execute(): T & Any {
        val response = delegate.execute()
        // A null body, for example on a 204 or an error status, throws HttpException carrying that
        // response.
        return response.body() ?: throw HttpException(response)
    }
}

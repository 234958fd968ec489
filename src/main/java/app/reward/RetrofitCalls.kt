package app.reward

import com.game.idiom.http.lib.mvvm.Response
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.await
import kotlin.coroutines.cancellation.CancellationException

/**
 * Failures become a Response instead of throwing: HTTP errors keep their status code, others get
 * CODE_CONNECT_ERROR (-1000) and the exception message. A cancelled caller is not answered: the
 * cancellation goes on.
 */
internal suspend fun <T> Call<Response<T>>.awaitResponse(): Response<T> {
    return try {
        await()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        if (e is HttpException) {
            // code & msg
            Response(e.code(), e.message(), null)
        } else {
            // code & msg
            Response(Response.CODE_CONNECT_ERROR, e.message, null)
        }
    }
}

object RetrofitCalls {
    suspend fun <T> awaitResponse(call: Call<Response<T>>): Response<T> = call.awaitResponse()
}

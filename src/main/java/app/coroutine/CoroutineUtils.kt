package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs [block] on the current thread under the context of [completion],
 * then resumes [completion] with its result or failure unless it suspended.
 */
@PublishedApi
internal fun runUndispatched(
    block: suspend (Any?) -> Any?,
    receiver: Any?,
    completion: Continuation<Any?>
) {
    // Resumptions after a suspension go through the dispatcher; only the first run is done on the
    // caller's thread.
    val coroutine = completion.intercepted()
    val result = try {
        val context = completion.context
        // Thread-context elements of completion are installed for the synchronous part and
        // restored in finally, even when block throws.
        val oldValue = context.updateThreadContext(null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } finally {
            context.restoreThreadContext(oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw is delivered to completion instead of escaping to the caller.
        coroutine.resumeWith(Result.failure(e))
        return
    }
    // If block suspended, it resumes completion itself later, so resuming here would resume twice.
    if (result !== COROUTINE_SUSPENDED) {
        coroutine.resumeWith(Result.success(result))
    }
}

/**
 * Runs [block] directly in this scope coroutine and returns its completed state,
 * or [COROUTINE_SUSPENDED] if it has not finished yet.
 */
fun <T> ScopeCoroutine<T>.invokeInScope(
    receiver: Any?,
    block: suspend Any?.() -> T,//表达式挂起函数
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {//捕获异常
        // A thrown exception becomes a failed state so makeCompleting handles it like a normal
        // result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val newState = makeCompletingOnce(result)//刷新状态
    return when (newState) {
        // COMPLETING_WAITING_CHILDREN means children are still active; the scope completes later,
        // so the caller sees a suspension.
        COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> throw newState.cause
        else -> newState.unboxState()
    }
}

/**
 * Like [invokeInScope], but a cancellation caused by this coroutine itself is not rethrown;
 * the block's own result is returned instead.
 */
fun <T> ScopeCoroutine<T>.invokeInScopeCatching(
    receiver: Any?,
    block: suspend Any?.() -> T,//表达式挂起函数
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {//捕获异常
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val newState = makeCompletingOnce(result)//刷新状态
    return when (newState) {
        COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> {
            val completionException = newState.cause
            // Only a cancellation of this same job is absorbed; child failures and other causes
            // are rethrown.
            if (completionException !is JobCancellationException || completionException.job !== this) {
                throw completionException
            }
            // If the block itself threw, its own cause wins over the cancellation.
            when (result) {
                is CompletedExceptionally -> throw result.cause
                else -> {}
            }
            result
        }
        else -> newState.unboxState()
    }
}

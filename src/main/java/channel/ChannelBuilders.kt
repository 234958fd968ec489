/*
 * Starts a producer coroutine around a new Channel of the given capacity and overflow policy, and
 * returns that coroutine as the ReceiveChannel; inside its block, awaitClose suspends until the
 * channel closes and then runs cleanup.
 */
package channel

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.experimental.ExperimentalTypeInference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun <E> ProducerScope<E>.awaitClose(block: () -> Unit) {
    val coroutine = kotlin.coroutines.coroutineContext[Job]
    // Fails with IllegalStateException when the caller's Job is not this producer.
    check(coroutine === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs both after a normal close and when the wait is cancelled, since cancellation throws
        // out of the suspension.
        block()
    }
}


@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTypeInference::class)
public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // Registered before start, so the handler is attached before block can run.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}

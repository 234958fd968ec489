/*
 * Coroutine helpers: one pushes fixed values into a FlowCollector from a launched coroutine, and
 * the other launches a block after a delay.
 */
package app.view

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Returns at once; the values are emitted in order inside coroutineScope, and the Job completes
 * after the last one.
 */
fun <T> FlowCollector<T>.emitValues(
    coroutineScope: CoroutineScope,
    vararg values: T
): Job = coroutineScope.launch {
    for (value in values) {
        emit(value)
    }
}

fun CoroutineScope.launchDelayed(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    delayMillis: Long = 0,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context, start) {
    delay(delayMillis)
    block()
}

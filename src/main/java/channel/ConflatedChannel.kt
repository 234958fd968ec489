@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channel

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

/**
 * Channel that buffers at most one element and conflates all subsequent sends,
 * so that the receiver always gets the most recently sent element.
 * Previously sent elements that were not received yet **are lost**.
 *
 * The [onUndeliveredElement] parameter specifies a function that is called when an element is lost
 * due to conflation or cancellation.
 */
internal open class ConflatedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : ChannelBase<E>(onUndeliveredElement) {
    final override val isBufferAlwaysEmpty: Boolean get() = false
    final override val isBufferEmpty: Boolean get() = lock.withLock { value === EMPTY }
    final override val isBufferAlwaysFull: Boolean get() = false
    final override val isBufferFull: Boolean get() = false

    private val lock = ReentrantLock()

    private var value: Any? = EMPTY // guarded by lock

    /**
     * Enqueued under the same lock as offerInternal, so no receiver can arrive between its EMPTY
     * check and the store.
     */
    override fun enqueueReceive(receive: Receive<E>): Boolean = lock.withLock {
        super.enqueueReceive(receive)
    }

    override fun onCancel(wasClosed: Boolean) {
        var undeliveredException: UndeliveredElementException? = null
        lock.withLock {
            // Cancellation drops the buffered element and reports it as undelivered.
            undeliveredException = updateValueLocked(EMPTY)
        }
        super.onCancel(wasClosed)
        // Thrown only after the lock is released and the base class has been notified
        undeliveredException?.let { throw it }
    }

    // result is OFFER_SUCCESS, Closed or the offer result of the resumed receiver
    protected override fun offerInternal(element: E): Any {
        var receive: ReceiveOrClosed<E>? = null
        lock.withLock {
            closedForSend?.let { return it }
            // A receiver can be waiting only while the buffer is empty. The element goes straight
            // to the first receiver that accepts it, and a receiver that refuses is dropped.
            if (value === EMPTY) {
                loop@ while (true) {
                    when (val w = takeFirstReceiveOrPeekClosed()) {
                        null -> break@loop
                        is Closed<*> -> return w
                        else -> {
                            val token = w.tryResumeReceive(element, null)
                            if (token != null) {
                                // Complete if not null
                                receive = w
                                // This leaves the lock with receive set. Completion runs after
                                // unlocking, so resumed code never runs under this lock.
                                return@withLock
                            }
                        }
                    }
                }
            }
            // No receiver took the element, so it replaces any buffered one. A handler failure is
            // thrown after the new value is already stored.
            updateValueLocked(element)?.let {
                throw it
            }
            return OFFER_SUCCESS
        }
        // Complete outside of the lock
        receive!!.completeResumeReceive(element)
        return receive!!.offerResult
    }

    // result is E|POLL_FAILED|Closed
    protected override fun pollInternal(): Any? {
        var result: Any? = null
        lock.withLock {
            // A buffered element is still returned after close. Only an empty buffer reports the
            // closed token.
            if (value === EMPTY) return closedForSend ?: POLL_FAILED
            result = value
            value = EMPTY
        }
        return result
    }

    /**
     * Must be called with the lock held. An overwritten element goes to onUndeliveredElement, and
     * a failure there is returned rather than thrown, so the caller decides when to throw.
     */
    private fun updateValueLocked(element: Any?): UndeliveredElementException? {
        var result: UndeliveredElementException? = null
        value.let { previous ->
            if (previous !== EMPTY) {
                @Suppress("UNCHECKED_CAST")
                result = onUndeliveredElement?.callUndeliveredElementCatchingException(previous as E)
            }
        }
        value = element
        return result
    }

    override val bufferDescription: String
        get() = lock.withLock { "(value=$value)" }
}

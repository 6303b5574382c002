/*
 * Channel buffer that holds at most one element and guards it with a ReentrantLock. When the
 * buffer is empty, an offer first hands the element straight to a waiting receiver. Otherwise it
 * overwrites the stored value and passes any replaced element to onUndeliveredElement. A poll
 * takes the stored value and resets it to EMPTY. For example, on an open channel, offering A then
 * B with no receiver stores B and reports A as undelivered; the next two polls give B, then
 * POLL_FAILED.
 */
package app.channel

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

internal open class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(onUndeliveredElement) {
    // 保护对内部状态的访问
    private val lock = ReentrantLock()
    /**
     * EMPTY marks that no element is stored, so it stays distinct from any real element, null
     * included.
     */
    private var value: Any? = ChannelSymbols.EMPTY
    final override val isBufferAlwaysEmpty: Boolean get() = false
    final override val isBufferAlwaysFull: Boolean get() = false
    /**
     * The buffer is never full, because a new element always fits by replacing the stored one.
     */
    final override val isBufferFull: Boolean get() = false
    final override val isEmpty: Boolean get() = lock.withLock { value === ChannelSymbols.EMPTY }
    /**
     * Waiters are registered under the same lock that offerInternal holds while it takes them.
     */
    override fun enqueueReceiveInternal(receive: Receive<E>): Boolean {
        lock.withLock {
            return super.enqueueReceiveInternal(receive)
        }
    }

    override fun cancelInternal(closed: Boolean) {
        // The stored element is cleared under the lock. Its undelivered-element exception is kept
        // for later.
        val undeliveredElementException = lock.withLock {
            updateValueLocked(ChannelSymbols.EMPTY)
        }
        // Base cancellation runs before any callback exception is thrown, so that exception cannot
        // skip it.
        super.cancelInternal(closed)
        undeliveredElementException?.let { throw it }
    }

    override fun offerInternal(element: E): Any {
        var receive: Waiter<E>? = null
        lock.withLock {
            val closed = closedValue()
            if (closed != null) return closed
            // 缓冲为空时，先尝试把元素直接交给等待中的接收者
            if (value === ChannelSymbols.EMPTY) {
                while (true) {
                    // Waiters are tried one by one; if tryResume returns null for a waiter, the
                    // next one is taken.
                    val y = takeWaiter() ?: break // break when waiting list is empty
                    // A Closed entry in the waiting list ends the offer with that closed token.
                    if (y is Closed<*>) return y
                    if (y.tryResume(element, null) != null) {
                        receive = y
                        break
                    }
                }
            }
            if (receive == null) {
                // No receiver took the element, so it is stored, and any exception from the
                // replaced element's callback is rethrown.
                updateValueLocked(element)?.let { throw it }
                return ChannelSymbols.OFFER_SUCCESS
            }
        }
        // The claimed receiver is resumed only after the lock is released.
        receive!!.resume(element)
        return receive!!.getResult()
    }

    override fun pollInternal(): Any? {
        lock.withLock {
            val value = this.value
            // When the buffer is empty, the closed token is returned if there is one, otherwise
            // POLL_FAILED.
            if (value === ChannelSymbols.EMPTY) return closedValue() ?: ChannelSymbols.POLL_FAILED
            this.value = ChannelSymbols.EMPTY
            return value
        }
    }

    // 替换当前值；被覆盖的旧值交给 onUndeliveredElement 处理
    private fun updateValueLocked(element: Any?): UndeliveredElementException? {
        val old = value
        var undeliveredElementException: UndeliveredElementException? = null
        if (old !== ChannelSymbols.EMPTY) {
            // Callback exceptions come back as a value, so the new element below is still stored.
            undeliveredElementException = onUndeliveredElement?.callUndeliveredElementCatchingException(old as E)
        }
        value = element
        return undeliveredElementException
    }

    override fun bufferDebugString(): String {
        lock.withLock {
            return "(value=$value)"
        }
    }
}

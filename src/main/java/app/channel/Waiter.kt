/*
 * A waiting receiver that an offer first claims with tryResume and then completes with resume.
 */
package app.channel

import kotlinx.coroutines.internal.LockFreeLinkedListNode.PrepareOp
import kotlinx.coroutines.internal.Symbol

internal interface Waiter<E> {
    fun tryResume(value: E, idempotent: PrepareOp?): Symbol?
    fun resume(value: E)
    fun getResult(): Any
}

/*
 * Receiving side of a channel: iterate, suspend to receive, or cancel with a cause.
 */
package app.channel

import kotlinx.coroutines.channels.ChannelIterator
import java.util.concurrent.CancellationException

interface ChannelReceiver<E> {
    fun iterator(): ChannelIterator<E>
    suspend fun receive(): E
    fun cancel(cause: CancellationException?)
}

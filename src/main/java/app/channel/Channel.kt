/*
 * Coroutine scope that can also be received from as a channel.
 */
package app.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

interface Channel<E> : CoroutineScope, ReceiveChannel<E>

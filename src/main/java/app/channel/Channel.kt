package app.channel

import app.coroutines.CoroutineScope

/**
 * Combines a coroutine scope with the receive side and adds no members.
 */
interface Channel<E> : CoroutineScope, ReceiveChannel<E>

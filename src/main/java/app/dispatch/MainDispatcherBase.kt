/*
 * Declares an abstract main-thread coroutine dispatcher that also supports Delay, which needs the
 * internal-API opt-in.
 */
package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
internal abstract class MainDispatcherBase : MainCoroutineDispatcher(),
    Delay

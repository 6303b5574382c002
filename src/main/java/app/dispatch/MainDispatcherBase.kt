package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Combines MainCoroutineDispatcher with Delay, so subclasses must also implement timed scheduling.
 */
internal abstract class MainDispatcherBase : MainCoroutineDispatcher(),
    Delay

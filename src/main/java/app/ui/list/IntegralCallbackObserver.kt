/*
 * LiveData Observer that forwards each changed value to the wrapped function.
 */
package app.ui.list

import androidx.lifecycle.Observer

internal class IntegralCallbackObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}

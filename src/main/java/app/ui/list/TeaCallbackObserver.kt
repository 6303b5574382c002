/*
 * LiveData Observer that hands each new value to the wrapped function.
 */
package app.ui.list

import androidx.lifecycle.Observer

internal class TeaCallbackObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}

/*
 * LiveData Observer that passes every changed value to the held function.
 */
package app.ui.list

import androidx.lifecycle.Observer

internal class ReleaseCallbackObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}

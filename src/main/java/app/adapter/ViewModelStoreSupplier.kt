/*
 * Supplies the activity's ViewModelStore, read at each invocation rather than captured at
 * construction.
 */
package app.adapter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

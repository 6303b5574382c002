/*
 * Supplies the activity's own ViewModelStore, so view models created through it live as long as
 * that activity.
 */
package client.comm.baoding.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

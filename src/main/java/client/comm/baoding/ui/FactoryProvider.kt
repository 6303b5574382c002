/*
 * Supplies an AndroidViewModelFactory built from the activity's Application, so the view models it
 * creates get the application.
 */
package client.comm.baoding.ui

import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseActivity

class FactoryProvider(private val activity: BaseActivity<*, *>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelProvider.AndroidViewModelFactory(activity.application)
    }
}

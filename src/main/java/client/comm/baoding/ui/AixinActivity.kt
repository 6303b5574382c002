/*
 * Binds a screen to an application-scoped SetInfoViewModel, with both the activity and its view
 * model exposed to the layout.
 */
package client.comm.baoding.ui

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.AixinActivityBinding
import app.viewmodel.SetInfoViewModel

class AixinActivity : ReceiverActivity<SetInfoViewModel, AixinActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_aixin
    }

    /**
     * The view model is kept in this activity's store and built by AndroidViewModelFactory with
     * the application.
     */
    override fun createViewModel(): SetInfoViewModel {
        return ViewModelLazy(SetInfoViewModel::class, {
            viewModelStore
        },{
            ViewModelProvider.AndroidViewModelFactory(application)
        },{
            defaultViewModelCreationExtras
        }).value
    }

    override fun onInitListeners() {
        binding.activity=this
        binding.viewModel=viewModel
    }
}

/*
 * Shows recharge records by binding itself and a RechargeViewModel2 into its layout. The view
 * model is held in this activity's viewModelStore and built by the application-scoped
 * AndroidViewModelFactory.
 */
package client.comm.baoding.ui

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.RechargeRecordActivityBinding
import app.viewmodel.RechargeViewModel2

class RechargeRecordActivity : ReceiverActivity<RechargeViewModel2, RechargeRecordActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_rechargerecord

    override fun createViewModel(): RechargeViewModel2 {
        return ViewModelLazy(
            RechargeViewModel2::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun onInitListeners() {
        (binding as RechargeRecordActivityBinding?).apply {
            this?.activity = this@RechargeRecordActivity
            this?.viewModel = this@RechargeRecordActivity.viewModel as RechargeViewModel2
        }
    }

}

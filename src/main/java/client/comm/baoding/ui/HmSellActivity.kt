/*
 * Sell screen that binds PayViewModel and itself to the layout and reacts to the view model's
 * result LiveData. Outcomes are handled as in the purchase screen: success toasts, opens
 * HmjlActivity and finishes this activity, and failure toasts the message and stays.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.databinding.HmSellBinding
import app.viewmodel.PayViewModel
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import app.util.ToastUtil

class HmSellActivity : ReceiverActivity<PayViewModel, HmSellBinding>() {
    override fun getLayoutId() = R.layout.activity_hmsell

    override fun createViewModel(): PayViewModel =
        viewModels<PayViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    override fun onInitListeners() {
        binding.apply {
            setHandler(this@HmSellActivity.viewModel as PayViewModel)
            setActivity(this@HmSellActivity)
        }
    }

    override fun onInitObservers() {
        (viewModel as PayViewModel).result.observe(
            this,
            Observer<JsonResult<Any>?> { cardResult ->
                cardResult?.let {
                    // Null values are ignored. Because this activity is the lifecycle owner,
                    // delivery stops once it is destroyed, including after the finish below.
                    if(cardResult.isSuccess){
                        ToastUtil.show("成功");
                        startActivity(Intent(this,HmjlActivity::class.java))
                        finish();
                    }else{
                        ToastUtil.show(cardResult.message);
                    }
                }
            }
        )
    }

}

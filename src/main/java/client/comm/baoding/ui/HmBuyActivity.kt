/*
 * Purchase screen that binds TradeViewModel2 and itself to the layout and watches the view model's
 * tradeResult. On success it toasts, opens HmjlActivity and finishes itself. On failure it toasts
 * the returned message and stays open. startHmjlActivity lets the layout open the same record
 * screen without closing this one.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.databinding.HmBuyActivityBinding
import app.viewmodel.TradeViewModel2
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import app.util.ToastUtil

class HmBuyActivity : ReceiverActivity<TradeViewModel2, HmBuyActivityBinding>() {
    override fun getLayoutId() = R.layout.activity_hmbuy

    fun startHmjlActivity() {
        startActivity(Intent(this, HmjlActivity::class.java));
    }

    override fun createViewModel(): TradeViewModel2 =
        viewModels<TradeViewModel2> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    override fun onInitListeners() {
        binding.apply {
            setViewModel(this@HmBuyActivity.viewModel as TradeViewModel2)
            setActivity(this@HmBuyActivity)
        }
    }

    override fun onInitObservers() {
        (viewModel as TradeViewModel2).tradeResult.observe(
            this,
            Observer<JsonResult<*>?> { cardResult ->
                cardResult?.let {
                        // Null emissions are skipped by the let, so nothing is shown until a real
                        // result arrives.
                        if(cardResult.isSuccess){
                            ToastUtil.show("成功");
                            startActivity(Intent(this,HmjlActivity::class.java))
                            // Finishing after the start removes this screen from the back stack,
                            // so Back from the record screen does not return to the purchase form.
                            finish();
                        }else{
                            ToastUtil.show(cardResult.message);
                        }
                }
            }
        )
    }

}

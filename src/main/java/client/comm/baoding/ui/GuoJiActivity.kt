/*
 * Screen bound to ShopViewModel that hands the layout binding this activity and, when the
 * launching intent carries a "title_name" string extra, that title.
 */
package client.comm.baoding.ui

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.databinding.GuoJiActivityBinding
import app.viewmodel.ShopViewModel
import com.weltario.xipinpuzi.R

class GuoJiActivity : ReceiverActivity<ShopViewModel, GuoJiActivityBinding>() {
    override fun getLayoutId() = R.layout.activity_guoji

    override fun createViewModel(): ShopViewModel =
        viewModels<ShopViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    override fun onInitListeners() {
        binding.apply {
            bindActivity(this@GuoJiActivity)
        }
        // A missing extra skips bindTitle entirely, so the binding keeps whatever title it already
        // has instead of receiving null.
        val title = intent.getStringExtra("title_name")
        if (title != null) {
            binding.apply {
                bindTitle(title)
            }
        }
    }


}

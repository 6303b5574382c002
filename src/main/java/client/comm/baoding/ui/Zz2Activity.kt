/*
 * Hosts tabs backed by ExchangePagerAdapter and exposes the view model as the layout's handler. It
 * watches the view model's result. On success it opens MxJlActivity, posts RealNameVerifiedEvent
 * and closes itself. On failure it shows the returned message.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseActivity
import app.databinding.ViewPagerTabBinding
import event.RealNameVerifiedEvent
import app.tabs.ExchangePagerAdapter
import app.util.ToastUtil
import app.viewmodel.WalletTransferViewModel
import com.weltario.xipinpuzi.R
import org.greenrobot.eventbus.EventBus

class Zz2Activity : BaseActivity<WalletTransferViewModel, ViewPagerTabBinding>() {
    val pagerAdapter by lazy { ExchangePagerAdapter(supportFragmentManager) }
    override fun getLayoutId(): Int = R.layout.activity_zz2
    override fun createViewModel(): WalletTransferViewModel {
        val model: WalletTransferViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory(application) }
        return model
    }

    override fun onInitListeners() {
        binding!!.apply {
            activity = this@Zz2Activity
            handler = viewModel
            viewPager.adapter = pagerAdapter
            // The tabs are built from the pager adapter's pages.
            tabLayout.setupWithViewPager(viewPager)
        }

        viewModel.resultData.observe(this) { result->
            if (result != null) {
                if (result.isSuccess) {
                    ToastUtil.show("操作成功")
                    val intent=Intent(this, MxJlActivity::class.java)
                    // A payPassword of "2" selects index 1. Any other value, including null,
                    // selects 2.
                    intent.putExtra("index",if (viewModel.payPassword.value.equals("2")) 1 else 2)
                    startActivity(intent)
                    EventBus.getDefault().post(RealNameVerifiedEvent())
                    finish()
                } else {
                    ToastUtil.show(result.message)
                }
            }
        }
    }

    fun openMxJl() {
        // Starts MxJlActivity without the index extra, unlike the success path.
        startActivity(Intent(this, MxJlActivity::class.java))
    }
}

/*
 * Shows two tabs of transaction records through a view pager, and reacts to cancel and pay results
 * from the wallet view model. A successful cancel resets both record lists to page 0 and reloads
 * them. A successful pay that carries a bank binding opens the bank code screen with that binding
 * and a fixed status.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.activity.viewModels
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.BankBind
import com.weltario.xipinpuzi.R
import app.databinding.KtOrderActivityBinding
import client.comm.baoding.ui.FragmentAdapterFactory
import app.util.ToastUtil
import app.viewmodel.WalletViewModel

class KtOrderActivity : ReceiverActivity<WalletViewModel, KtOrderActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_ktjl

    override fun createViewModel(): WalletViewModel = viewModels<WalletViewModel>().value

    /**
     * Built lazily on first access in onInitListeners, once supportFragmentManager is available.
     */
    private val adapter: FragmentAdapterFactory by lazy { FragmentAdapterFactory(supportFragmentManager) }

    override fun onInitListeners() {
        binding.let {
            it.activity = this@KtOrderActivity
            it.viewPager.adapter = adapter
            // Runs after the adapter is set, so the tabs are built from the pager's pages.
            it.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    override fun onInitObservers() {
        viewModel.cancelResult.observe(this) {
            if (it != null && it.isSuccess()) {
                ToastUtil.show("取消成功")
                // Both page counters go back to 0 before each load, so both lists reload from
                // their first page.
                viewModel.page.setValue(0)
                viewModel.loadTxRecords()
                viewModel.altPage.setValue(0)
                viewModel.loadAltTxRecords()
            }
        }
        viewModel.payResult.observe(this) {
            if (it != null && it.isSuccess()) {
                (it.data as BankBind?)?.run {
                    // If the result data is null, nothing starts; otherwise the binding is passed
                    // as "bank_bind" with status "3".
                    startActivity(Intent(this@KtOrderActivity, Bank3CodeActivity::class.java).apply {
                        putExtra("bank_bind", this@run)
                        putExtra("status", "3")
                    })
                }
            }
        }
    }

}

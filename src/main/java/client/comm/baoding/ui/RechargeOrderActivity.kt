/*
 * Shows two order lists in a tabbed pager and reacts to cancel and pay results from
 * OrderViewModel. onInitListeners binds the activity and view model into the layout, attaches the
 * pager adapter to the tab strip and can jump to the second tab. onInitObservers watches three
 * result streams. On success, each one resets both list counters to zero and reloads both lists.
 * The two pay results then route to a web payment page, a deposit display or a card verification
 * screen before closing this activity.
 */
package client.comm.baoding.ui

import app.tabs.OrderPagerAdapter
import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.BankBind
import com.weltario.xipinpuzi.R
import app.databinding.RechargeOrderBinding
import app.util.ToastUtil
import app.viewmodel.OrderViewModel

class RechargeOrderActivity : ReceiverActivity<OrderViewModel, RechargeOrderBinding>() {

    /**
     * The adapter is built on first access, which happens in onInitListeners, so
     * supportFragmentManager is read only once the activity is set up.
     */
    private val pagerAdapterLazy = lazy { OrderPagerAdapter(supportFragmentManager) }
    val pagerAdapter: OrderPagerAdapter by pagerAdapterLazy

    override fun getLayoutId(): Int = R.layout.activity_meorder2

    override fun createViewModel(): OrderViewModel {
        return ViewModelLazy(
            OrderViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun onInitListeners() {
        val activityBinding = binding as RechargeOrderBinding
        activityBinding.activity = this
        activityBinding.viewModel = (viewModel as OrderViewModel)
        activityBinding.viewPager.setAdapter(pagerAdapter)
        activityBinding.tabLayout.setupWithViewPager(activityBinding.viewPager)
        // An "index" extra of 1 opens the second tab; any other value, or a missing extra, leaves
        // the first tab shown.
        if (intent.getIntExtra("index", 0) == 1) {
            // Posting runs the page switch on a later main-thread pass, after this method has
            // returned and the pager has its adapter.
            activityBinding.viewPager.postDelayed({ selectSecondPage(this) }, 10)
        }
    }

    override fun onInitObservers() {
        val v = viewModel as OrderViewModel
        v.run {
            deleteResult.observe(this@RechargeOrderActivity) {
                if (it != null && it.isSuccess) {
                    ToastUtil.show("取消成功")
                    // Reset both order lists to their first page and reload them
                    recharge0Count.value = 0
                    submitRecharge0()
                    recharge1Count.value = 0
                    submitRecharge1()
                }
            }
            // After reloading, a BankBind with a non-null pay_url opens WebPayActivity with the
            // URL as "adInfo" and closes this screen; null data or a null pay_url keeps it open.
            tradingPayResultRetry.observe(this@RechargeOrderActivity) {
                if (it != null && it.isSuccess) {
                    recharge0Count.value = 0
                    submitRecharge0()
                    recharge1Count.value = 0
                    submitRecharge1()
                    val v = it.data as BankBind? ?: return@observe
                    v.pay_url?.let {
                        val mIntent = Intent(this@RechargeOrderActivity, WebPayActivity::class.java)
                        mIntent.putExtra("adInfo", it)
                        mIntent.putExtra("title", "支付")
                        startActivity(mIntent)
                        finish()
                    }
                }
            }
            tradingPayResult.observe(this@RechargeOrderActivity) {
                if (it != null && it.isSuccess) {
                    recharge0Count.value = 0
                    submitRecharge0()
                    recharge1Count.value = 0
                    submitRecharge1()
                    val v = it.data as BankBind?
                    if (v != null) {
                        // A w_type starting with "8", such as "8" or "81", shows the deposit
                        // screen with oid as the remark. A null w_type compares as not true and
                        // takes the else branch.
                        if (v.w_type?.startsWith("8") == true) {
                            Intent(this@RechargeOrderActivity, DePayShowActivity::class.java).apply {
                                putExtra("remark", v.oid)
                                putExtra("price", v.price)
                                startActivity(this)
                            }
                        } else {
                            Intent(this@RechargeOrderActivity, Bank3CodeActivity::class.java).apply {
                                // For "3", the whole BankBind is passed with status "2". For "7",
                                // type 1 and payment_id are added only when payment_id is
                                // non-null. Any other type opens Bank3CodeActivity with no extras.
                                when (v.w_type) {
                                    "3" -> {
                                        putExtra("bank_bind", v)
                                        putExtra("status", "2")
                                    }
                                    "7" -> {
                                        v.payment_id?.let {
                                            putExtra("type", 1)
                                            putExtra("payment_id", it)
                                        }
                                    }
                                }
                                startActivity(this)
                            }
                        }
                    }
                    // Runs on every success, including when data is null and no screen was
                    // started.
                    finish()
                }
            }
        }
    }

    /**
     * Passing false switches pages without the smooth-scroll animation.
     */
    private fun selectSecondPage(activity: RechargeOrderActivity) {
        (activity.binding as RechargeOrderBinding).viewPager.setCurrentItem(1, false)
    }

}

/*
 * Confirms a bank-card step with an SMS code. The starting intent supplies up to four extras, and
 * submitCodeData forwards each one that is present to its own BankCardBindViewModel call. The
 * observed payResult goes through handleResult. A successful result shows a toast, posts an
 * EventBus event chosen by the status extra and closes the screen.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.BankBind
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import app.databinding.Bank3CodeBinding
import event.BankStatusEvent
import event.RealNameVerifiedEvent
import org.greenrobot.eventbus.EventBus
import app.util.ToastUtil
import app.viewmodel.BankCardBindViewModel

class Bank3CodeActivity : ReceiverActivity<BankCardBindViewModel, Bank3CodeBinding>() {

    private var bankBind: BankBind?=null
    private var status:String?=null
    private var applyId:String?=null
    private var paymentId:String?=null

    companion object {
        /**
         * A null or failed result returns without a toast and leaves the screen open, so the code
         * can be entered again. Status "1" posts BankStatusEvent. Status "3", which BankTxActivity
         * sends, posts RealNameVerifiedEvent and opens KtOrderActivity. Any other status,
         * including null, only finishes the screen.
         */
        fun handleResult(
            activity: Bank3CodeActivity,
            result: JsonResult<*>?
        ) {
            if (result == null || result.isSuccess.not()) {
                return
            }
            ToastUtil.show("操作成功")
            if (activity.status.equals("1")) {
                EventBus.getDefault().post(BankStatusEvent())
            } else if (activity.status.equals("3")) {
                EventBus.getDefault().post(RealNameVerifiedEvent())
                activity.startActivity(Intent(activity, KtOrderActivity::class.java))
            }
            activity.finish()
        }
    }

    /**
     * The view model lives in this activity's ViewModelStore, so it is reused across configuration
     * changes instead of being rebuilt.
     */
    override fun createViewModel(): BankCardBindViewModel {
        return ViewModelLazy(
            BankCardBindViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setbank3_code
    }

    override fun onInitViews() {
    }

    override fun onInitListeners() {
        (binding as Bank3CodeBinding).setActivity(this)
        (binding as Bank3CodeBinding).setBankCode(viewModel as BankCardBindViewModel)
        // These fields are filled here, and submitCodeData only reads them.
        bankBind = intent.getParcelableExtra("bank_bind")
        status = intent.getStringExtra("status")
        applyId = intent.getStringExtra("apply_id")
        paymentId = intent.getStringExtra("payment_id")
    }

    override fun onInitObservers() {
        (viewModel as BankCardBindViewModel).payResult.observe(this) {
            handleResult(this, it)
        }
    }

    /**
     * The three calls are independent, so an intent carrying several of these extras sends several
     * requests. A present bankBind also needs status to be non-null.
     */
    fun submitCodeData() {
        bankBind?.apply {
            (this@Bank3CodeActivity.viewModel as BankCardBindViewModel).confirmSmsCode(this, this@Bank3CodeActivity.status!!)
        }
        applyId?.apply {
            (viewModel as BankCardBindViewModel).checkBindCard(this)
        }
        paymentId?.apply {
            (viewModel as BankCardBindViewModel).confirmPayment(this)
        }
    }
}

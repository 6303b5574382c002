package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.adapter.RequestViewModel
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

/**
 * 钱包 ViewModel。
 */
class WalletViewModel(application: Application) : BaseViewModel(application) {

    // 状态
    val cancelling = MutableLiveData(false)
    val selectedType = MutableLiveData("1")
    val withdrawing = MutableLiveData(false)
    val processing = MutableLiveData(false)

    // 分页页码
    val page = MutableLiveData(0)
    /**
     * Page counter used only by loadAltTxRecords.
     */
    val altPage = MutableLiveData(0)

    // 结果 LiveData
    val withdrawRecordResult = MutableLiveData<JsonResult>()
    val txRecordResult = MutableLiveData<JsonResult>()
    val altTxRecordResult = MutableLiveData<JsonResult>()
    val cancelResult = MutableLiveData<JsonResult>()
    val payResult = MutableLiveData<JsonResult>()

    /**
     * 加载提现记录。
     */
    fun loadWithdrawRecords() {
        // Returns early while withdrawing is true. loadTxRecords checks the same flag, so the two
        // loaders block each other.
        if (withdrawing.value!!) return
        // onSuccess raises the guard flag and moves the page on by one, and onFinish lowers the
        // flag again.
        RequestViewModel.requestWithDefaults(
            this,
            network = { -> api()
                .withdraw_record(page.value!!, selectedType.value!!)},
            onSuccess = { withdrawing.setValue(true)
                page.setValue(page.value!! + 1)},
            onResult = { result -> withdrawRecordResult.setValue(result)},
            onFinish = { withdrawing.setValue(false) }
        )
    }

    /**
     * 加载提现交易记录（类型 "0"）。
     */
    fun loadTxRecords() {
        if (withdrawing.value!!) return
        // Uses the same page counter as loadWithdrawRecords, so a call to either one advances the
        // page the other requests next.
        RequestViewModel.requestWithDefaults(
            this,
            network = { -> api()
                .withdraw_tx_record(page.value!!, "2", "0")},
            onSuccess = { withdrawing.setValue(true)
                page.setValue(page.value!! + 1)},
            onResult = { result -> txRecordResult.setValue(result)},
            onFinish = { withdrawing.setValue(false) }
        )
    }

    /**
     * 加载提现交易记录（类型 "1"）。
     */
    fun loadAltTxRecords() {
        // Uses processing and altPage instead, so this list pages on its own and can run alongside
        // the other two loaders.
        if (processing.value!!) return
        RequestViewModel.requestWithDefaults(
            this,
            network = { -> api()
                .withdraw_tx_record(altPage.value!!, "2", "1")},
            onSuccess = { processing.setValue(true)
                altPage.setValue(altPage.value!! + 1)},
            onResult = { result -> altTxRecordResult.setValue(result)},
            onFinish = { processing.setValue(false) }
        )
    }

    /**
     * 发送取消提现订单请求。
     */
    fun cancelTx(id: String) {
        cancelling.setValue(true)
        RequestViewModel.requestWithDefaults(
            this,
            network = { -> api()
                .withdraw_tx_cancel(id)},
            onResult = { result -> cancelResult.setValue(result)},
            onFinish = { cancelling.setValue(false) }
        )
    }

    /**
     * 发起提现订单支付请求。
     */
    fun payOrder(id: String) {
        // Sets the same cancelling flag that cancelTx uses.
        cancelling.setValue(true)
        RequestViewModel.requestWithDefaults(
            this,
            network = { -> api()
                .withdraw_order_pay(id)},
            onResult = { result -> payResult.setValue(result)},
            onFinish = { cancelling.setValue(false) }
        )
    }
}

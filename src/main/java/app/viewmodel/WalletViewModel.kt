/*
 * Loads paged withdrawal and transaction records and sends cancel and pay requests for withdrawal
 * orders, publishing each outcome through its own LiveData for observers. Each call goes through
 * the base class's request helper, whose onStart, onSuccess and onComplete callbacks update the
 * state flags and result fields. The first two record loaders share the withdrawing flag and the
 * page counter. The third loader has its own flag and counter, so its paging runs apart from
 * theirs.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

/**
 * 钱包 ViewModel。
 */
class WalletViewModel(application: Application) : BaseViewModel(application) {

    // 状态
    val cancelling = MutableLiveData(false)
    /**
     * Passed only to withdraw_record as its type argument, and starts at "1".
     */
    val selectedType = MutableLiveData("1")
    val withdrawing = MutableLiveData(false)
    /**
     * Guard flag used only by loadAltTxRecords.
     */
    val processing = MutableLiveData(false)

    // 分页页码
    val page = MutableLiveData(0)
    /**
     * Page counter for loadAltTxRecords only, kept apart from page.
     */
    val altPage = MutableLiveData(0)

    // 结果 LiveData
    val withdrawRecordResult = MutableLiveData<JsonResult<*>?>()
    val txRecordResult = MutableLiveData<JsonResult<*>?>()
    val altTxRecordResult = MutableLiveData<JsonResult<*>?>()
    val cancelResult = MutableLiveData<JsonResult<*>?>()
    val payResult = MutableLiveData<JsonResult<*>?>()

    /**
     * 加载提现记录。
     */
    fun loadWithdrawRecords() {
        // While a request from either this loader or loadTxRecords is running, the call is
        // dropped.
        if (withdrawing.value!!) return
        // onStart raises the guard flag and moves the page on by one, and onComplete lowers the
        // flag again.
        request(
            block = { -> server
                .withdraw_record(page.value!!, selectedType.value!!)},
            onStart = { withdrawing.setValue(true)
                page.setValue(page.value!! + 1)},
            onSuccess = { result -> withdrawRecordResult.setValue(result)},
            onComplete = { withdrawing.setValue(false) }
        )
    }

    /**
     * 加载提现交易记录（类型 "0"）。
     */
    fun loadTxRecords() {
        // Shares the withdrawing guard and the page counter with loadWithdrawRecords, so pages
        // moved on by one method carry over to the other.
        if (withdrawing.value!!) return
        request(
            block = { -> server
                .withdraw_tx_record(page.value!!, "2", "0")},
            onStart = { withdrawing.setValue(true)
                page.setValue(page.value!! + 1)},
            onSuccess = { result -> txRecordResult.setValue(result)},
            onComplete = { withdrawing.setValue(false) }
        )
    }

    /**
     * 加载提现交易记录（类型 "1"）。
     */
    fun loadAltTxRecords() {
        if (processing.value!!) return
        request(
            block = { -> server
                .withdraw_tx_record(altPage.value!!, "2", "1")},
            onStart = { processing.setValue(true)
                altPage.setValue(altPage.value!! + 1)},
            onSuccess = { result -> altTxRecordResult.setValue(result)},
            onComplete = { processing.setValue(false) }
        )
    }

    /**
     * 发送取消提现订单请求。
     */
    fun cancelTx(id: String) {
        // There is no guard here: the flag is raised before the request, and repeated calls each
        // send a request.
        cancelling.setValue(true)
        request(
            block = { -> server
                .withdraw_tx_cancel(id)},
            onSuccess = { result -> cancelResult.setValue(result)},
            onComplete = { cancelling.setValue(false) }
        )
    }

    /**
     * 发起提现订单支付请求。
     */
    fun payOrder(id: String) {
        // Uses the same cancelling flag as cancelTx, so anything observing cancelling sees both
        // pay and cancel requests as in flight.
        cancelling.setValue(true)
        request(
            block = { -> server
                .withdraw_order_pay(id)},
            onSuccess = { result -> payResult.setValue(result)},
            onComplete = { cancelling.setValue(false) }
        )
    }
}

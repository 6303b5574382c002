/*
 * Holds the payment form as LiveData and, once payer, password and amount are filled in, sends one
 * payment request through BaseViewModel.request, publishing the response in paymentResult and
 * keeping submitting true while the call runs.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.util.ToastUtil
import client.comm.commlib.network.data.JsonResult

class PaymentViewModel2(app: Application): BaseViewModel(app) {

    val payerId = MutableLiveData("")
    val amountText = MutableLiveData("")
    val payPassword = MutableLiveData("")
    val orderNo = MutableLiveData<String>()
    /**
     * Starts at -1, and submitPayment sends it with toString, so a channel that was never set goes
     * out as "-1".
     */
    val payChannel = MutableLiveData(-1)

    val submitting = MutableLiveData(false)

    val paymentResult = MutableLiveData<JsonResult<*>?>()

    fun submitPayment(){
        // TextUtils.isEmpty treats null and "" the same, so either case shows the toast and sends
        // nothing; orderNo and payChannel are not checked here.
        if(TextUtils.isEmpty(payerId.value)
            || TextUtils.isEmpty(payPassword.value)
            || TextUtils.isEmpty(amountText.value)){
            ToastUtil.show("所有不得为空")
            return
        }

        // onFailure is empty, so on failure paymentResult keeps its previous value. submitting stays
        // true from onStart until onComplete.
        request(
            block = {
                server.dePay(
                    orderNo.value,
                    payChannel.value.toString(),
                    payerId.value,
                    payPassword.value,
                )
            },
            onStart = {
                submitting.value = true
            },
            onSuccess = {
                paymentResult.value = it
            },
            onFailure = {},
            onComplete = {
                submitting.value = false
            }
        )
    }


}

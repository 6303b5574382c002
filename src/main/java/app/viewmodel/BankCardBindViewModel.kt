/*
 * Holds the state of a bank-card binding form as LiveData and turns it into server calls. The view
 * writes the phone, ID, card and SMS fields. Each action method checks the fields it needs, shows
 * a toast and returns early on a blank one, and otherwise hands a suspend block to the inherited
 * request helper. Its callbacks raise and clear loading around the call and publish the server
 * reply into bindResult or payResult, which the view observes. The three SMS confirmation methods
 * all write to payResult, so an observer cannot tell from the value alone which call produced it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.storage.AppUtils
import app.util.ToastUtil
import client.comm.baoding.api.bean.BankBind
import client.comm.commlib.network.data.JsonResult

class BankCardBindViewModel(app: Application) : BaseViewModel(app) {
    // 状态变量
    val loading = MutableLiveData(false)
    val phone = MutableLiveData<String>()
    val idNumber = MutableLiveData<String>()
    val cardNumber = MutableLiveData<String>()
    val bindMode = MutableLiveData<Int>()
    val validThru = MutableLiveData("")
    val cvv = MutableLiveData("")
    /**
     * A value of 1 turns on the expiry and CVV checks. The value is sent as text, so the default 0
     * goes out as "0" and a null goes out as "null".
     */
    val cardType = MutableLiveData(0) // 1: 信用卡
    val smsCode = MutableLiveData<String>()
    val buttonText = MutableLiveData("获取验证码")
    val buttonEnabled = MutableLiveData(true)
    val bindResult = MutableLiveData<JsonResult<*>?>()
    val payResult = MutableLiveData<JsonResult<*>?>()
    val errorMessage = MutableLiveData<String?>()
    val successFlag = MutableLiveData<Boolean>()

    /**
     * Nothing in this class reads or writes tempData.
     */
    val tempData = MutableLiveData<String?>()
    // 绑定银行卡逻辑
    fun submitBindCard() {
        // 前置检查
        if (phone.value.isNullOrEmpty()) {
            ToastUtil.show("所有不得为空")
            return
        }
        if (cardNumber.value.isNullOrEmpty()) {
            ToastUtil.show("所有不得为空")
            return
        }
        if (idNumber.value.isNullOrEmpty()) {
            ToastUtil.show("所有不得为空")
            return
        }

        // 信用卡特殊验证
        if (cardType.value == 1) {
            if (validThru.value.isNullOrEmpty()) {
                ToastUtil.show("请填写信用卡有效期和信用卡验证码")
                return
            }
            if (cvv.value.isNullOrEmpty()) {
                ToastUtil.show("请填写信用卡有效期和信用卡验证码")
                return
            }
        }

        // 调用API
        request(
            block = {
                if (bindMode.value != 0) {
                    // The card number has every space removed, so "6222 0200 1234" becomes
                    // "622202001234", while the phone is only trimmed at its ends. validThru and
                    // cvv are passed as they are, which is "" unless the view filled them in.
                    server.hf_bind_card(
                        phone.value!!.trim(),
                        cardNumber.value!!.replace(" ", ""),
                        idNumber.value!!,
                        cardType.value.toString(),
                        validThru.value,
                        cvv.value
                    )
                } else {
                    server.bind_card(
                        phone.value!!.trim(),
                        cardNumber.value!!.replace(" ", ""),
                        idNumber.value!!,
                        cardType.value.toString()
                    )
                }
            },
            onStart = { loading.value = true },
            onSuccess = { result ->
                bindResult.value = result
            },
            onComplete = { loading.value = false }
        )
    }

    // 验证码确认逻辑
    fun confirmPayment(paymentId: String) {
        if (smsCode.value.isNullOrEmpty()) {
            ToastUtil.show("请输入验证码")
            return
        }
        // paymentId is passed straight through with no blank check; only smsCode is validated.
        request(
            block = {
                server.hf_confirm_pay(smsCode.value!!, paymentId)
            },
            onStart = { loading.value = true },
            onSuccess = { result ->
                payResult.value = result
            },
            onComplete = { loading.value = false }
        )
    }

    // 检查绑卡
    fun checkBindCard(applyId: String) {
        if (smsCode.value.isNullOrEmpty()) {
            ToastUtil.show("请输入验证码")
            return
        }
        // This mirrors confirmPayment but sends applyId to hf_check_bind_card, and its reply also
        // lands in payResult.
        request(
            block = {
                server.hf_check_bind_card(smsCode.value!!, applyId)
            },
            onStart = { loading.value = true },
            onSuccess = { result ->
                payResult.value = result
            },
            onComplete = { loading.value = false }
        )
    }

    // 确认短信验证码
    fun confirmSmsCode(bankBind: BankBind, status: String) {
        if (smsCode.value.isNullOrEmpty()) {
            ToastUtil.show("请输入验证码")
            return
        }
        // auth_sn and request_no are unwrapped with !! inside the block, so a BankBind missing
        // either throws when the request runs, not at the smsCode check.
        request(
            block = {
                server.sms_code_confirm(smsCode.value!!, bankBind.auth_sn!!, bankBind.request_no!!,status)

            },
            onStart = { loading.value = true },
            onSuccess = { result ->
                payResult.value = result
            },
            onComplete = { loading.value = false }
        )
    }

    // 获取和发送验证码
    fun sendVerificationCode() {
        // The request signs the phone with a millisecond timestamp, and the same value is sent raw
        // and inside the sha256 signature. onStart clears payResult to null so observers see a
        // reset before the new reply.
        if (phone.value.isNullOrEmpty()) {
            ToastUtil.show("手机号不能为空")
            return
        }

        loading.value = true
        // loading is raised by hand above, not in onStart.
        // buttonEnabled is restored only on error, so after a success the button stays disabled.
        request(
            block = {
                val tamps = System.currentTimeMillis()
                server.getcode(phone.value!!, tamps.toString(),AppUtils.sha256Signature(phone.value!!,tamps.toString()))
            },
            onStart = {
                buttonEnabled.value = false
                payResult.value = null
            },
            onSuccess = {
                payResult.value = it
            },
            onFailure = {
                buttonEnabled.value = true
            },
            onComplete = {
                loading.value = false
            }
        )
    }

}

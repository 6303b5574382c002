/*
 * Keeps the fields of several payment-account forms as LiveData and sends each form to `server`
 * through the base class's `request` helper or a coroutine flow. Each submit passes a type code
 * ("1" Alipay, "2" WeChat, "3" bank, "4" platform account), and the matching `queryAccountTypeN`
 * reads that type back with `user_pay_account(N)`. Every reply lands in its own result LiveData
 * for the screen to observe. The `loading` flag is shared by all submits and the code request.
 * When a QR image is picked, the Alipay and WeChat submits upload the compressed image first and
 * send the returned url in the form's image slot.
 */
package app.viewmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.storage.AppUtils
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.baoding.api.bean.UploadRet
import client.comm.baoding.ui.SetSkxxActivity
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class SetInfoViewModel(app: Application) : BaseViewModel(app) {
    private val loading = MutableLiveData(false)
    /**
     * The label defaults are sent as the label argument and are also checked by allFilled, so
     * clearing one blocks its submit.
     */
    val alipayLabel = MutableLiveData("支付宝")
    val wechatLabel = MutableLiveData("微信")
    val bankName = MutableLiveData<String>()
    val bankBranch = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val cardNumber = MutableLiveData<String>()
    private val idCardNumber = MutableLiveData<String>()
    private val cardholderName = MutableLiveData<String>()
    private val bankCardNumber = MutableLiveData<String>()
    private val realName = MutableLiveData<String>()
    val accountId = MutableLiveData<String>()
    val accountNumber = MutableLiveData<String>()
    val bankCode = MutableLiveData<String>()
    val mainAccount = MutableLiveData<String>()
    val pinCode = MutableLiveData<String>()
    val smsCode = MutableLiveData<String>()
    val ownerName = MutableLiveData<String>()
    /**
     * Holds text despite its name; submitAccountInfo sends it where the Alipay call sends pinCode.
     */
    val submitEnabled = MutableLiveData<String>()
    val verifyCodeText = MutableLiveData("获取验证码")
    val buttonEnabled = MutableLiveData(true)
    /**
     * A plain string sent as-is in the image slot when no QR image is picked. The two QR Uris
     * below switch the Alipay and WeChat submits onto the upload path.
     */
    val idCardPhotoUri = MutableLiveData<String?>(null)
    val alipayQrUri = MutableLiveData<Uri?>(null)
    val wechatQrUri = MutableLiveData<Uri?>(null)
    val wechatAccount = MutableLiveData<String?>(null)
    /**
     * Nullable because the upload path can post a null result when the upload gives no usable
     * response.
     */
    val alipayResult = MutableLiveData<JsonResult<*>?>()
    val wechatResult = MutableLiveData<JsonResult<*>?>()
    val bankResult = MutableLiveData<JsonResult<*>?>()
    val accountResult = MutableLiveData<JsonResult<*>?>()
    private val verifyCodeResult = MutableLiveData<JsonResult<*>?>()
    val queryType1Result = MutableLiveData<JsonResult<*>?>()
    val queryType2Result = MutableLiveData<JsonResult<*>?>()
    val queryType3Result = MutableLiveData<JsonResult<*>?>()
    val queryType4Result = MutableLiveData<JsonResult<*>?>()
    val wechatIdNumber = MutableLiveData<String>()
    val alipayAccountId = MutableLiveData<String>()


    /**
     * These getters return the MutableLiveData itself, so callers can both observe and write the
     * private fields.
     */
    fun getRealName() = realName
    fun getIdCardNumber() = idCardNumber
    fun getBankCardNumber() = bankCardNumber
    fun getCardholderName() = cardholderName
    fun getLoading() = loading
    fun getVerifyCodeResult() = verifyCodeResult

    /**
     * A null alipayQrUri sends the form directly with idCardPhotoUri as the image. Otherwise the
     * picked image is compressed and uploaded, and its url is sent instead. Both branches post to
     * alipayResult.
     */
    fun submitAlipayInfo(aaa: SetSkxxActivity) {
        if (alipayQrUri.value == null) {
            // idCardPhotoUri is required only here, because the upload branch puts the uploaded
            // url in its slot.
            if (allFilled(idCardPhotoUri, phone, alipayLabel, pinCode, accountId, idCardNumber)) {
                request(
                    block = {
                        server.real_names(
                            accountId.value!!, "1", alipayLabel.value!!, "", pinCode.value!!,
                            idCardPhotoUri.value!!, phone.value!!, idCardNumber.value!!
                        )
                    },
                    onStart = { loading.value = true },
                    onSuccess = { alipayResult.value = it },
                    onComplete = { loading.value = false }
                )
            } else {
                ToastUtil.show("所有不得为空")
            }
        } else {
            if (allFilled(phone, alipayLabel, pinCode, accountId, idCardNumber) && alipayQrUri.value != null) {
                // Set by hand because this branch does not go through request. onCompletion clears
                // it, and onCompletion runs on success, on failure and on cancellation.
                loading.value = true
                // flowOn(Dispatchers.IO) moves the flow block and map onto IO. onCompletion, catch
                // and collectLatest still run on viewModelScope's main dispatcher, so LiveData
                // values are assigned on the main thread.
                viewModelScope.launch {
                    // Upload the picked image first, then submit the form with the returned url
                    flow {
                        var uploadResponse: Response<JsonResult<UploadRet>>? = null
                        // compressImage is given the activity passed to this method, which is why
                        // the caller must supply it.
                        val file = AppUtils.compressImage(aaa, alipayQrUri.value!!)
                        val fileBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                        val part = MultipartBody.Part.createFormData("file", file.name, fileBody)
                        // A second multipart part whose content is the literal text "file", sent
                        // next to the image part.
                        val nameBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "file")
                        DisplayUtils.runWithTimeout { uploadResponse = server.upload(nameBody, part) }
                        emit(uploadResponse)
                    }.map { response ->
                        var result: JsonResult<*>? = null
                        // result stays null when the upload left uploadResponse null or returned
                        // no body. The collector still writes that null into alipayResult, so
                        // observers must handle null.
                        if (response != null) {
                            val body = response.body()
                            if (body != null) {
                                // On a successful upload the returned url takes the slot where the
                                // direct branch sends idCardPhotoUri. The second call's reply body
                                // becomes the result.
                                if (body.isSuccess()) {
                                    DisplayUtils.runWithTimeout {
                                        result = server.real_names(
                                            accountId.value!!, "1", alipayLabel.value!!, "", pinCode.value!!,
                                            body.data!!.url, phone.value!!, idCardNumber.value!!
                                        )?.body()
                                    }
                                } else {
                                    // A failed upload becomes a JsonResult that carries only the
                                    // server's message, so observers handle it like any other
                                    // reply.
                                    val failure = JsonResult<Any>()
                                    failure.message = body.message
                                    result = failure
                                }
                            }
                        }
                        result
                    }.flowOn(Dispatchers.IO)
                        .onCompletion { loading.value = false }
                        .catch { if (it != null) ToastUtil.show("网络错误") }
                        .collectLatest { alipayResult.value = it }
                }
            } else {
                ToastUtil.show("所有不得为空")
            }
        }
    }

    fun submitAccountInfo() {
        // realName is assigned before the check, so it always passes, and only the other three
        // fields can make the check fail. It fills the captcha slot, which the platform account
        // takes none of (its page has no code field; the name is mainAccount).
        realName.value = "7788"
        // The argument order differs from the Alipay call. submitEnabled goes in the pinCode
        // position, cardNumber in the phone position and realName in the idCardNumber position.
        if (allFilled(cardNumber, mainAccount, realName, submitEnabled)) {
            request(
                block = {
                    server.real_names(
                        mainAccount.value!!, "4", "示例平台", "", submitEnabled.value!!,
                        "", cardNumber.value!!, realName.value!!
                    )
                },
                onStart = { loading.value = true },
                onSuccess = { accountResult.value = it },
                onComplete = { loading.value = false }
            )
        } else {
            ToastUtil.show("所有不得为空")
        }
    }

    /**
     * All five bank fields and ownerName must be non-empty, and alipayAccountId must be non-empty
     * and contain a space. A failure anywhere there shows the generic empty-field toast.
     */
    fun submitBankCardInfo() {
        if (allFilled(phone, bankName, bankBranch, bankCode, bankCardNumber)
            && !TextUtils.isEmpty(alipayAccountId.value) && alipayAccountId.value!!.contains(" ") && allFilled(ownerName)
        ) {
            // ownerName is rejected if it holds a space or a newline, so a name like "a b" never
            // reaches real_bank.
            if (!ownerName.value!!.contains(" ") && !ownerName.value!!.contains("\n")) {
                // alipayAccountId is split on single spaces, and its first two pieces become the
                // last two real_bank arguments, so "ab cd" sends "ab" and "cd". It needs at least
                // one space, which the check above requires.
                request(
                    block = {
                        val parts = alipayAccountId.value!!.split(" ")
                        val firstPart = parts[0]
                        val secondPart = parts[1]
                        server.real_bank(
                            bankCode.value!!, "3", bankName.value!!, bankBranch.value!!, ownerName.value!!,
                            "", phone.value!!, bankCardNumber.value!!, firstPart, secondPart
                        )
                    },
                    onStart = { loading.value = true },
                    onSuccess = { bankResult.value = it },
                    onComplete = { loading.value = false }
                )
            } else {
                ToastUtil.show("银行卡不能包含空格")
            }
        } else {
            ToastUtil.show("所有不得为空")
        }
    }

    /**
     * Same two branches as submitAlipayInfo, with type "2". smsCode fills the code slot and
     * cardholderName the last slot.
     */
    fun submitWechatInfo(aaa: SetSkxxActivity) {
        if (wechatQrUri.value == null) {
            // In the direct branch the wechatAccount text is sent in the image slot, where the
            // upload branch sends the url.
            if (allFilled(wechatAccount, phone, wechatLabel, accountNumber, cardholderName, smsCode)) {
                request(
                    block = {
                        server.real_names(
                            accountNumber.value!!, "2", wechatLabel.value!!, "", smsCode.value!!,
                            wechatAccount.value!!, phone.value!!, cardholderName.value!!
                        )
                    },
                    onStart = { loading.value = true },
                    onSuccess = { wechatResult.value = it },
                    onComplete = { loading.value = false }
                )
            } else {
                ToastUtil.show("所有不得为空")
            }
        } else {
            // wechatAccount is not required here because the uploaded url replaces it.
            if (allFilled(phone, wechatLabel, accountNumber, cardholderName, smsCode) && wechatQrUri.value != null) {
                loading.value = true
                viewModelScope.launch {
                    // Upload the picked image first, then submit the form with the returned url
                    flow {
                        var uploadResponse: Response<JsonResult<UploadRet>>? = null
                        val file = AppUtils.compressImage(aaa, wechatQrUri.value!!)
                        val fileBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                        val part = MultipartBody.Part.createFormData("file", file.name, fileBody)
                        val nameBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "file")
                        // If uploadResponse stays null, the map step yields a null result.
                        DisplayUtils.runWithTimeout { uploadResponse = server.upload(nameBody, part) }
                        emit(uploadResponse)
                    }.map { response ->
                        var result: JsonResult<*>? = null
                        if (response != null) {
                            // As in the Alipay flow, a null body skips both inner branches and
                            // leaves result null.
                            val body = response.body()
                            if (body != null) {
                                if (body.isSuccess()) {
                                    DisplayUtils.runWithTimeout {
                                        result = server.real_names(
                                            accountNumber.value!!, "2", wechatLabel.value!!, "", smsCode.value!!,
                                            body.data!!.url, phone.value!!, cardholderName.value!!
                                        )?.body()
                                    }
                                } else {
                                    val failure = JsonResult<Any>()
                                    failure.message = body.message
                                    result = failure
                                }
                            }
                        }
                        result
                    }.flowOn(Dispatchers.IO)
                        .onCompletion { loading.value = false }
                        .catch { if (it != null) ToastUtil.show("网络错误") }
                        .collectLatest { wechatResult.value = it }
                }
            } else {
                ToastUtil.show("所有不得为空")
            }
        }
    }

    /**
     * The number passed to user_pay_account matches the type code that the submit methods send for
     * the same form, here "4" from submitAccountInfo.
     */
    fun queryAccountType4() {
        request(
            block = { server.user_pay_account(4) },
            onSuccess = { queryType4Result.value = it }
        )
    }

    /**
     * Type 1 matches the "1" sent by submitAlipayInfo.
     */
    fun queryAccountType1() {
        request(
            block = { server.user_pay_account(1) },
            onSuccess = { queryType1Result.value = it }
        )
    }

    /**
     * Type 3 matches the "3" sent by submitBankCardInfo.
     */
    fun queryAccountType3() {
        request(
            block = { server.user_pay_account(3) },
            onSuccess = { queryType3Result.value = it }
        )
    }

    /**
     * Type 2 matches the "2" sent by submitWechatInfo.
     */
    fun queryAccountType2() {
        request(
            block = { server.user_pay_account(2) },
            onSuccess = { queryType2Result.value = it }
        )
    }

    /**
     * An empty or null phone stops here with a toast before any request. Otherwise loading is
     * raised and five lambdas are passed to request by position.
     */
    fun requestVerifyCode() {
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtil.show("手机号不能为空")
        } else {
            loading.value = true
            request(
                {
                    // One timestamp is read once and used both as the sent value and in the
                    // signature, so the two always carry the same millisecond value.
                    val currentTimeMillis = System.currentTimeMillis()
                    server.getcode(
                        phone.value!!,
                        currentTimeMillis.toString(),
                        AppUtils.sha256Signature(phone.value!!, currentTimeMillis.toString())
                    )
                },
                {
                    // Turns off buttonEnabled and clears any earlier verifyCodeResult, so
                    // observers can tell a stale reply from a new one.
                    buttonEnabled.value = false
                    verifyCodeResult.value = null
                },
                { verifyCodeResult.value = it },
                { buttonEnabled.value = true },
                { loading.value = false }
            )
        }
    }

    /**
     * A field passes only if its value's toString() is non-empty. Null and "" fail, " " passes,
     * and a Uri passes when its string form is non-empty. Called with no fields, it returns true
     * because all() holds on an empty array.
     */
    private fun allFilled(vararg fields: MutableLiveData<*>): Boolean {
        return fields.all { !it.value?.toString().isNullOrEmpty() }
    }

}

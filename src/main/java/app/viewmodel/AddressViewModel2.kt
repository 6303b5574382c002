/*
 * Holds the fields of an address form as LiveData, checks the required ones, then splits the
 * address parts and their codes and sends everything through the base class's request helper to
 * server.set_gyl_address. The form fields are read only in submit, while loading and result are
 * written back for observers.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult
import app.util.ToastUtil

class AddressViewModel2(app: Application) : BaseViewModel(app) {

    val consignee = MutableLiveData("")

    val contact = MutableLiveData("")

    val region = MutableLiveData("")

    val addressLine = MutableLiveData("")

    /**
     * Worked example: addressLine "a b c" with addressExtra "1 2 3 0" sends parts a, b and c, then
     * an empty fourth part with code 0.
     */
    val addressExtra = MutableLiveData("")

    val postalCode = MutableLiveData("")

    val loading = MutableLiveData(false)

    val result = MutableLiveData<JsonResult<*>>()

    /**
     * Returns early without touching loading or result when validation fails.
     */
    fun submit() {
        // Only consignee, region, addressLine and postalCode are required; TextUtils.isEmpty
        // treats null as empty, and Boolean or evaluates all four checks.
        if (TextUtils.isEmpty(consignee.value).or(TextUtils.isEmpty(region.value))
                .or(TextUtils.isEmpty(addressLine.value)).or(TextUtils.isEmpty(postalCode.value))
        ) {
            ToastUtil.show("所有不得为空")
            return
        }
        // loading is true while the request runs and is reset in onComplete whatever the outcome;
        // result is only posted on success.
        request(block = {
            // Both values hold space-separated parts that are paired by index
            val line = addressLine.value!!.split(" ")
            val extra = addressExtra.value!!.split(" ")

            val line0 = line[0]
            val code0 = extra[0]
            val line1 = line[1]
            val code1 = extra[1]
            val line2 = line[2]
            val code2 = extra[2]
            val code3 = extra[3]
            // A fourth code of "0" leaves the fourth part empty
            val line3 = if (code3 == "0") "" else line[3]

            return@request server.set_gyl_address(
                contact.value!!,
                consignee.value!!,
                region.value!!,
                line0,
                code0,
                line1,
                code1,
                line2,
                code2,
                line3,
                code3,
                postalCode.value!!
            )
        }, onStart = {
            loading.postValue(true)
        }, onSuccess = {
            result.postValue(it)
        }, onFailure = {

        }, onComplete = {
            loading.postValue(false)
        })
    }
}

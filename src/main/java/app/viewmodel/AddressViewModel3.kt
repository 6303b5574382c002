/*
 * Drives address-management screens: each public method runs one server call through the inherited
 * request helper and posts the returned JsonResult to a LiveData for observers. There are two
 * parallel sets of calls, plain and gyl endpoints. Both deletes share deleteResult and both
 * set-default calls share setDefaultResult, so an observer cannot tell which set a result came
 * from. Every call brackets itself with busy; only the two list loads also use loading.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.baoding.api.bean.UserAddress
import client.comm.commlib.network.data.JsonResult

class AddressViewModel3(app: Application) : BaseViewModel(app) {

    val addressListResult = MutableLiveData<JsonResult<*>>()
    val gylAddressListResult = MutableLiveData<JsonResult<*>>()
    val deleteResult = MutableLiveData<JsonResult<*>>()
    val setDefaultResult = MutableLiveData<JsonResult<*>>()

    val busy = MutableLiveData<Boolean>(false)
    val dataLoading = MutableLiveData<Boolean>(false)
    val loading = MutableLiveData<Boolean>(false)

    /**
     * The failure callback is empty, so when the call fails addressListResult keeps whatever value
     * it held before.
     */
    fun loadAddresses() {
        // request(block, onStart, onSuccess, onFailure, onComplete)
        request({ server.getAddress() },
            {
                loading.value = true
                busy.value = true
            },
            { result ->
                addressListResult.value = result
            },
            { },
            {
                // Resets both flags that the start callback raised, matching them pair for pair.
                loading.value = false
                busy.value = false
            }
        )
    }

    fun loadGylAddresses() {
        request({ server.getGylAddress() },
            {
                loading.value = true
                busy.value = true
            },
            { result ->
                gylAddressListResult.value = result
            },
            { },
            {
                loading.value = false
                busy.value = false
            }
        )
    }

    /**
     * Only add.address_id is sent to the server; the rest of the address object is not used.
     */
    fun setDefaultAddress(add: UserAddress.Address) {
        request({ server.address_default(add.address_id) },
            { busy.value = true },
            { result ->
                setDefaultResult.value = result
            },
            { },
            { busy.value = false }
        )
    }

    fun setDefaultGylAddress(add: UserAddress.Address) {
        request({ server.address_defaultgyl(add.address_id) },
            { busy.value = true },
            { result ->
                setDefaultResult.value = result
            },
            { },
            { busy.value = false }
        )
    }

    /**
     * Posts to deleteResult, which deleteGylAddress also writes, so observers see the latest
     * delete from either set.
     */
    fun deleteAddress(add: UserAddress.Address) {
        request({ server.del_address(add.address_id) },
            { busy.value = true },
            { result ->
                deleteResult.value = result
            },
            { },
            { busy.value = false }
        )
    }

    fun deleteGylAddress(add: UserAddress.Address) {
        request({ server.del_addressgyl(add.address_id) },
            { busy.value = true },
            { result ->
                deleteResult.value = result
            },
            { },
            { busy.value = false }
        )
    }
}

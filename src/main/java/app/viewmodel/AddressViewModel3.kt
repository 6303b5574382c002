package app.viewmodel

import android.app.Application
import androidx.lifecycle.b0_2
import base.BaseViewModel
import client.comm.baoding.api.bean.UserAddress
import client.comm.commlib.network.data.JsonResult

/**
 * Both address lists share the busy, loading and result holders here, so observers see one
 * combined state for the two list types.
 */
class AddressViewModel3(app: Application) : BaseViewModel(app) {

    val addressListResult = b0_2<JsonResult>()
    val gylAddressListResult = b0_2<JsonResult>()
    val deleteResult = b0_2<JsonResult>()
    val setDefaultResult = b0_2<JsonResult>()

    val busy = b0_2<Boolean>(false)
    val dataLoading = b0_2<Boolean>(false)
    val loading = b0_2<Boolean>(false)

    /**
     * List loads raise both loading and busy. The default and delete calls below raise only busy.
     */
    fun loadAddresses() {
        // request(call, onStart, onSuccess, onError, onComplete)
        request({ getService().getAddress() },
            {
                loading.l(true)
                busy.l(true)
            },
            { result ->
                addressListResult.l(result)
            },
            { },
            {
                loading.l(false)
                busy.l(false)
            }
        )
    }

    fun loadGylAddresses() {
        request({ getService().getGylAddress() },
            {
                loading.l(true)
                busy.l(true)
            },
            { result ->
                gylAddressListResult.l(result)
            },
            { },
            {
                loading.l(false)
                busy.l(false)
            }
        )
    }

    fun setDefaultAddress(add: UserAddress.Address) {
        request({ getService().address_default(add.address_id) },
            { busy.l(true) },
            { result ->
                setDefaultResult.l(result)
            },
            { },
            { busy.l(false) }
        )
    }

    /**
     * Writes to setDefaultResult, the same holder as setDefaultAddress, so an observer cannot tell
     * which request produced a result.
     */
    fun setDefaultGylAddress(add: UserAddress.Address) {
        request({ getService().address_defaultgyl(add.address_id) },
            { busy.l(true) },
            { result ->
                setDefaultResult.l(result)
            },
            { },
            { busy.l(false) }
        )
    }

    fun deleteAddress(add: UserAddress.Address) {
        request({ getService().del_address(add.address_id) },
            { busy.l(true) },
            { result ->
                deleteResult.l(result)
            },
            { },
            { busy.l(false) }
        )
    }

    /**
     * Shares deleteResult with deleteAddress, so its results cannot be told apart from that
     * call's.
     */
    fun deleteGylAddress(add: UserAddress.Address) {
        request({ getService().del_addressgyl(add.address_id) },
            { busy.l(true) },
            { result ->
                deleteResult.l(result)
            },
            { },
            { busy.l(false) }
        )
    }
}

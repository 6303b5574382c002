/*
 * Sends cancel, confirm and address-change requests for one order by id. Each sets the shared
 * loading flag before the call and clears it in onComplete. Each response is posted to its own
 * result LiveData, so observers can tell the three outcomes apart.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.baoding.api.bean.UserAddress
import client.comm.commlib.network.data.JsonResult

class OrderViewModel3(app:Application): BaseViewModel(app){
    private val detail = MutableLiveData<Any>()
    private val enabled = MutableLiveData<Any>(false)
    val loading =  MutableLiveData<Boolean>(false)
    private val extra = MutableLiveData<Any>()
    val cancelResult = MutableLiveData<JsonResult<*>>()
    val confirmResult= MutableLiveData<JsonResult<*>>()
    val addressResult = MutableLiveData<JsonResult<*>>()
    /**
     * Holds the last address passed to changeAddress, null included, and is set before the server
     * answers.
     */
    val address = MutableLiveData<UserAddress.Address>()

    fun cancelOrder(id:String){
        loading.value=true
        request({server.del_buy_order(id)},onSuccess = { cancelResult.value=it},onComplete = {loading.value=false})
    }

    fun confirmOrder(id:String){
        loading.value=true
        request({server.confirm_order(id)},onSuccess = {confirmResult.value=it},onComplete = {loading.value=false})
    }

    fun changeAddress(id:String,address:UserAddress.Address?){
        loading.value=true
        this.address.value=address
        // A null address sends a null address_id to reset_order_address.
        request({server.reset_order_address(id,this.address.value?.address_id)},onSuccess = {addressResult.value=it},onComplete = {loading.value=false})
    }
}

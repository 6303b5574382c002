/*
 * Holds shopping cart state for one screen. fetchCart loads the cart from the server and posts the
 * response to cartResult. deleteCartItems sends the selected shopping ids and posts the response
 * to deleteResult, raising deleting while that request runs.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.baoding.api.bean.BuyCartRet
import client.comm.commlib.network.data.JsonResult

/**
 * Shopping cart state: loading the cart and deleting items.
 */
class CartViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Set in onStart and cleared in onComplete of deleteCartItems.
     */
    val deleting = MutableLiveData(false)
    val editMode = MutableLiveData(false)
    val editLabel = MutableLiveData("编辑")
    val selectable = MutableLiveData(true)

    val cartResult = MutableLiveData<JsonResult<*>?>()
    val deleteResult = MutableLiveData<JsonResult<*>?>()

    /**
     * Nothing is set on start, so no loading flag is raised, and cartResult changes only through
     * onSuccess.
     */
    fun fetchCart() {
        request(
            block = {
                server.shopping_cart()
            },
            onStart = {},
            onSuccess = { ret -> cartResult.value = ret }
        )
    }

    fun deleteCartItems(list: ArrayList<BuyCartRet.Shopping>) {
        request(
            block = {
                // Comma-terminated list of the selected shopping ids
                val ids = buildString {
                    for (item in list) {
                        // Each id gets a trailing comma, so items with ids 7 and 9 are sent as
                        // "7,9,".
                        append(item.shopping_id).append(",")
                    }
                }
                server.del_shopping_cart(ids)
            },
            onStart = { deleting.value = true },
            onSuccess = { ret -> deleteResult.value = ret },
            onComplete = { deleting.value = false }
        )
    }
}

package client.comm.baoding.ui

import client.comm.commlib.network.data.JsonResult
import app.util.ToastUtil

/**
 * A function object, so its invoke can be passed as an observer. Null results are ignored.
 */
object AddToCartResultHandler : (JsonResult<*>?) -> Unit {
    fun onAddToCartResult(it: JsonResult<*>?) {
        it?.let {
            if (it.isSuccess) {
                ToastUtil.show("加入购物车成功")
            } else {
                ToastUtil.show(it.message)
            }
        }
    }

    override fun invoke(result: JsonResult<*>?) {
       onAddToCartResult(result)
    }
}

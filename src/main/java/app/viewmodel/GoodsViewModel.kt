/*
 * Requests pages from server.zcjl using a page counter, refusing to start while a request is
 * flagged as running and publishing each successful response to result.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class GoodsViewModel(app: Application) : BaseViewModel(app) {

    val keyword = MutableLiveData("")

    val title = MutableLiveData("商品")

    val pageIndex = MutableLiveData(0)

    val loading = MutableLiveData(false)

    val result = MutableLiveData<JsonResult<*>>()

    fun loadPage() {
        // Returns early while loading is true.
        if (loading.value!!) return
        // pageIndex starts at 0; onStart posts it plus one, so it advances whether or not the
        // request succeeds, and the second argument is always 1.
        request(block = {
            return@request server.zcjl(pageIndex.value!!, 1)
        }, onStart = {
            loading.postValue(true)
            pageIndex.postValue(pageIndex.value!! + 1)
        }, onSuccess = {
            result.postValue(it)
        }, onComplete = {
            loading.postValue(false)
        })
    }

}

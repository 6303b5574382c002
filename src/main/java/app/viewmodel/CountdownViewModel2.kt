/*
 * Fetches zcjl records in pages of twelve, posting each response to result; loading blocks repeat
 * calls and pageNumber counts requested pages.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class CountdownViewModel2(app:Application): BaseViewModel(app){
    val result = MutableLiveData<JsonResult<*>>()
    val pageNumber = MutableLiveData<Int>(0)
    val loading = MutableLiveData<Boolean>(false)
    val enabled = MutableLiveData<Boolean>(false)

    fun loadMore(){
        // Skips the call while loading is true; onComplete clears it.
        if (loading.value!!)return
        request({server.zcjl(pageNumber.value!!,12)},{loading.value=true;pageNumber.value=pageNumber.value!!+1},{result.value=it},onComplete = {loading.value=false})
    }

}

/*
 * Runs two independent zcjl paging streams, one passing 10 and the other 11. Each stream has its
 * own page counter, loading flag and result LiveData.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class PagedViewModel(app:Application): BaseViewModel(app){
    val firstResult = MutableLiveData<JsonResult<*>>()
    val secondResult = MutableLiveData<JsonResult<*>>()
    val firstPage = MutableLiveData<Int>(0)
    val secondPage = MutableLiveData<Int>(0)
    val firstLoading = MutableLiveData<Boolean>(false)
    val secondLoading = MutableLiveData<Boolean>(false)
    private val enabled = MutableLiveData<Boolean>(false)

    fun loadFirstPage(){
        // Returns only while the first stream is loading. The second stream's flag does not block
        // it, so both streams can run at once.
        if (firstLoading.value!!)return
        request({server.zcjl(firstPage.value!!,10)},{firstLoading.value=true;firstPage.value=firstPage.value!!+1},{firstResult.value=it},onComplete = {firstLoading.value=false})
    }
    fun loadSecondPage(){
        if (secondLoading.value!!)return
        request({server.zcjl(secondPage.value!!,11)},{secondLoading.value=true;secondPage.value=secondPage.value!!+1},{secondResult.value=it},onComplete = {secondLoading.value=false})
    }
}

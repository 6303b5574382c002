/*
 * Exposes one LiveData of CateGoods responses through getResult. The other fields are private, and
 * this class only gives them their initial values.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.baoding.api.bean.CateGoods
import client.comm.commlib.network.data.JsonResult

class StatusViewModel2(app:Application): BaseViewModel(app){
    private val enabled = MutableLiveData<Boolean>(false)
    private val detail = MutableLiveData<Any>()
    private val loading =  MutableLiveData<Any>()
    private val result = MutableLiveData<JsonResult<CateGoods>>()
    private val active = MutableLiveData<Boolean>(false)
    private val info=MutableLiveData<Any>()
    private val counter = MutableLiveData<Int>(0)
    private val selection=MutableLiveData<Any>()
    private val note =MutableLiveData<Any>()
    private val visible=MutableLiveData<Boolean>(false)

    /**
     * Returns the MutableLiveData itself, so callers can both observe it and post CateGoods
     * responses to it.
     */
    fun getResult()=result

}

/*
 * Loads a paged points list through server.zcjl, using loadingFlag to drop calls while one is in
 * flight and pageIndex to step through pages.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class PointsViewModel(app: Application) : BaseViewModel(app) {

    val pointsLoading = MutableLiveData(false)
    val loadingFlag = MutableLiveData(false)
    val pageIndex = MutableLiveData(0)
    val pointsResult = MutableLiveData<JsonResult<*>?>()

    fun loadPoints() {
        if (loadingFlag.value == true) return
        // The second argument is fixed at 1, and pageIndex is bumped in the same lambda that
        // raises the flag.
        request({ server.zcjl(pageIndex.value!!, 1) }, { loadingFlag.value = true; pageIndex.value = pageIndex.value!! + 1 }, {
            pointsResult.value = it
        }, onComplete = { loadingFlag.value = false })
    }
}

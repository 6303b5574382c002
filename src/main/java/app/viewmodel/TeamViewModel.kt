/*
 * Two independent paged loaders for team data, both keyed by selectedTeamId: one calls
 * get_user_team, the other calls get_user_team1 with a fixed third argument of 1. Each loader has
 * its own loading flag, page counter and result LiveData, so the two never block or advance each
 * other.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.baoding.api.bean.TdBean
import client.comm.commlib.network.data.JsonResult

class TeamViewModel(app: Application) : BaseViewModel(app) {

    val tradeLoading = MutableLiveData(false)
    val teamLoading = MutableLiveData(false)

    val tradePage = MutableLiveData(0)

    val teamPage = MutableLiveData(0)

    val tradeResult = MutableLiveData<JsonResult<TdBean>?>()
    val teamResult = MutableLiveData<JsonResult<TdBean>?>()

    val selectedTeamId = MutableLiveData<String>()

    fun loadUserTeams() {
        // A call made while this flag is true is dropped. selectedTeamId must be set beforehand
        // because its value is force-unwrapped inside the request.
        if (tradeLoading.value!!) return
        request({
            server.get_user_team(selectedTeamId.value!!, tradePage.value!!)
        }, {
            tradeLoading.value = true
            // The page counter grows by one in this callback, for example from 0 to 1, and nothing
            // in this class ever resets it.
            tradePage.value = tradePage.value!!.toInt() + 1
        }, {
            tradeResult.value = it as JsonResult<TdBean>
        }, onComplete = {
            tradeLoading.value = false
        })
    }


    fun loadUserTeamsPaged() {
        if (teamLoading.value!!) return
        request({
            server.get_user_team1(selectedTeamId.value!!, teamPage.value!!, 1)
        }, {
            teamLoading.value = true
            teamPage.value = teamPage.value!!.toInt() + 1
        }, {
            teamResult.value = it as JsonResult<TdBean>
        }, onComplete = {
            teamLoading.value = false
        })
    }
}

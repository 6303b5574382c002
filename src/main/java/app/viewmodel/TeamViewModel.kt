package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.adapter.RequestViewModel
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

/**
 * Page counters start at 0, and selectedTeamId must be set before either load is called.
 */
class TeamViewModel(app: Application) : BaseViewModel(app) {

    val tradeLoading = MutableLiveData(false)
    val teamLoading = MutableLiveData(false)

    val tradePage = MutableLiveData(0)

    val teamPage = MutableLiveData(0)

    val tradeResult = MutableLiveData<JsonResult<*>?>()
    val teamResult = MutableLiveData<JsonResult<*>?>()

    val selectedTeamId = MutableLiveData<String>()

    fun loadUserTeams() {
        // Drops the call while a trade-list request is in flight. Each request advances tradePage,
        // so overlapping calls would skip a page.
        if (tradeLoading.value!!) return
        RequestViewModel.requestWithDefaults(this, {
            oserve.get_user_team(selectedTeamId.value!!, tradePage.value!!)
        }, {
            tradeLoading.l(true)
            tradePage.l(tradePage.value!!.toInt() + 1)
        }, {
            tradeResult.l(it)
        }, onComplete = {
            tradeLoading.l(false)
        })
    }


    fun loadUserTeamsPaged() {
        // Same guard as above, but for the team list and teamPage.
        if (teamLoading.value!!) return
        RequestViewModel.requestWithDefaults(this, {
            oserve.get_user_team1(selectedTeamId.value!!, teamPage.value!!, 1)
        }, {
            teamLoading.l(true)
            teamPage.l(teamPage.value!!.toInt() + 1)
        }, {
            teamResult.l(it)
        }, onComplete = {
            teamLoading.l(false)
        })
    }
}

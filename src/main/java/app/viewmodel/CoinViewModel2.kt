/*
 * Sends two independent paged requests to server.user_coin_record through BaseViewModel.request,
 * one from signIn with a second argument of -1 and one from loadRecords with 0. Each path has its
 * own busy flag and counter. Each publishes its JsonResult into coinResult or recordResult and
 * clears its flag in onComplete.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class CoinViewModel2(app: Application) : BaseViewModel(app) {

    val pendingFlag = MutableLiveData(false)
    val coinBusy = MutableLiveData(false)
    val recordBusy = MutableLiveData(false)
    val actionBusy = MutableLiveData(false)
    val dialogVisible = MutableLiveData(false)
    val coinCount = MutableLiveData(0)
    val coinCountCopy = MutableLiveData(0)
    val recordCount = MutableLiveData(0)
    val coinLimit = MutableLiveData(0)

    val coinResult = MutableLiveData<JsonResult<*>>()
    val recordResult = MutableLiveData<JsonResult<*>>()
    val coinOpBusy = MutableLiveData<Unit>()
    val recordOpBusy = MutableLiveData<Unit>()

    fun signIn() {
        // While coinBusy is true, further calls return at once; onComplete clears it, which
        // lets the next call through.
        if (coinBusy.value!!) {
            return
        }
        // The lambda that sets coinBusy also adds one to coinCount, so the counter starts at 0 and
        // grows once for each call that passes the guard.
        request(
            { server.user_coin_record(coinCount.value!!, -1) },
            { coinBusy.value = true; coinCount.value = coinCount.value!! + 1 },
            { coinResult.value = it },
            onComplete = { coinBusy.value = false }
        )
    }

    /**
     * Mirrors signIn with its own flag and counter, so a record load never blocks or advances the
     * signIn sequence.
     */
    fun loadRecords() {
        if (recordBusy.value!!) {
            return
        }
        request(
            { server.user_coin_record(coinCountCopy.value!!, 0) },
            { recordBusy.value = true; coinCountCopy.value = coinCountCopy.value!! + 1 },
            { recordResult.value = it },
            onComplete = { recordBusy.value = false }
        )
    }
}

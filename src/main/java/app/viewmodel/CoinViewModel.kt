/*
 * Fetches coin records of four kinds, each kind with its own loading flag, page counter and result
 * LiveData. Every method skips the call while its own request is running and bumps its counter in
 * onStart. It then calls user_coin_record with the counter and a fixed type code, and posts a
 * successful result for observers. The four kinds share no state, so their requests can run at the
 * same time.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class CoinViewModel(app: Application) : BaseViewModel(app){
    val initialFlag = MutableLiveData(false)
    /**
     * All loading flags start as false, so the !! guards in the fetch methods never meet a null
     * value.
     */
    val spendLoading = MutableLiveData(false)
    val consumeLoading = MutableLiveData(false)
    val earnLoading = MutableLiveData(false)
    val receiveLoading = MutableLiveData(false)
    /**
     * Page counters start at 0 and gain one for each started request; nothing in this class resets
     * them.
     */
    val spendCount = MutableLiveData(0)
    val consumeCount = MutableLiveData(0)
    val earnCount = MutableLiveData(0)
    val receiveCount = MutableLiveData(0)
    /**
     * Results stay empty until the first successful request of their kind, so observers get
     * nothing before then.
     */
    val spendResult = MutableLiveData<JsonResult<*>>()
    val earnResult = MutableLiveData<JsonResult<*>>()
    val consumeResult = MutableLiveData<JsonResult<*>>()
    val receiveResult = MutableLiveData<JsonResult<*>>()

    /**
     * Receive records use type code 2 in user_coin_record.
     */
    fun receiveCoin(){
        // A call made while the same request is running is dropped. The !! relies on the flag
        // holding a value, as it does from construction, and onComplete clears it so later calls
        // get through.
        if (receiveLoading.value!!) {
            return
        }
        this.request(
            block = {
                 server.user_coin_record(receiveCount.value!!, 2)
            },
            onStart = {
                receiveLoading.value = true
                receiveCount.value = receiveCount.value!! + 1
            },
            onSuccess = {
                receiveResult.value = it
            },
            onComplete = {
                receiveLoading.value = false
            }
        )
    }

    /**
     * Spend records use type code -1, and the guard works as in receiveCoin.
     */
    fun spendCoin(){
        if (spendLoading.value!!) {
            return
        }
        this.request(
            block = {
                server.user_coin_record(spendCount.value!!, -1)
            },
            onStart = {
                spendLoading.value = true
                spendCount.value = spendCount.value!! + 1
            },
            onSuccess = {
                spendResult.value = it
            },
            onComplete = {
                spendLoading.value = false
            }
        )
    }

    /**
     * Earn records use type code 1 and have their own flag and counter, so they never block the
     * other kinds.
     */
    fun earnCoin(){
        if (earnLoading.value!!) {
            return
        }
        this.request(
            block = {
                server.user_coin_record(earnCount.value!!, 1)
            },
            onStart = {
                earnLoading.value = true
                earnCount.value = earnCount.value!! + 1
            },
            onSuccess = {
                earnResult.value = it
            },
            onComplete = {
                earnLoading.value = false
            }
        )
    }

    /**
     * Consume records use type code 0.
     */
    fun consumeCoin(){
        if (consumeLoading.value!!) {
            return
        }
        this.request(
            block = {
                server.user_coin_record(consumeCount.value!!, 0)
            },
            onStart = {
                consumeLoading.value = true
                consumeCount.value = consumeCount.value!! + 1
            },
            onSuccess = {
                consumeResult.value = it
            },
            onComplete = {
                consumeLoading.value = false
            }
        )
    }
}

/*
 * Sends a wallet-binding request for an address on the IO dispatcher and publishes the response
 * body through bindResult. loading is raised before launch and lowered in onCompletion on success
 * or failure, and errors become a toast instead of a result.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.commlib.network.data.Ret
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * 绑定钱包。
 */
class BindWalletViewModel(app: Application) : BaseViewModel(app) {

    /**
     * 绑定钱包结果。
     */
    val bindResult = MutableLiveData<JsonResult<*>?>()

    val loading = MutableLiveData<Boolean?>()

    /**
     * 钱包地址。
     */
    val walletAddress = MutableLiveData("")

    val walletInfo = MutableLiveData<String?>()

    val errorMessage = MutableLiveData<String?>()

    fun bindWallet(address: String) {
        loading.value = true
        viewModelScope.launch {
            flow {
                // Declared nullable and outside the lambda so the block can assign it; if it stays
                // unassigned, null is emitted and bindResult is set to null.
                var result: Response<JsonResult<Ret>>? = null
                DisplayUtils.runWithTimeout {
                    result = server.bind_wallet(address)
                }
                emit(result)
            }.flowOn(Dispatchers.IO)
                .onCompletion {
                    // This sits upstream of catch, so it runs even when the request throws.
                    loading.value = false
                }
                .catch {
                    ToastUtil.show(it.message)
                }
                .collect {
                    bindResult.value = it?.body()
                }
        }
    }
}

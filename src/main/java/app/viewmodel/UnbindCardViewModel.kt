/*
 * Unbinds a bank card through BaseViewModel.request, choosing one of two server calls by mode, and
 * reports the outcome through result and the loading flag.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

/**
 * 解绑银行卡
 */
class UnbindCardViewModel(app: Application) : BaseViewModel(app) {

    val pendingResult = MutableLiveData<JsonResult<*>?>()

    val result = MutableLiveData<JsonResult<*>?>()

    val loading = MutableLiveData<Boolean>(false)

    val success = MutableLiveData<Boolean>(false)
    val failure = MutableLiveData<Boolean>(false)

    fun unbindCard(cardId: String?, mode: Int) {
        request(
            {
                // Only mode 0 selects un_bind_card; any other value, such as 1, selects
                // hf_un_bind_card.
                if (mode == 0) {
                    server.un_bind_card(cardId)
                } else {
                    server.hf_un_bind_card(cardId)
                }
            },
            {
                loading.value = true
            },
            {
                result.value = it
            },
            object : () -> Unit {
                // This callback is empty, so that stage changes no state here.
                override fun invoke() {
                    // no-op
                }
            },
            {
                loading.value = false
            }
        )
    }
}

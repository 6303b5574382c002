/*
 * Keeps form state in LiveData: two private text inputs that start empty, a submitting flag that
 * starts false, and a nullable result.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class FormViewModel(app: Application) : BaseViewModel(app) {
    private val nameInput = MutableLiveData("")
    private val codeInput = MutableLiveData("")
    val submitting = MutableLiveData(false)
    val result = MutableLiveData<JsonResult<*>?>()
}

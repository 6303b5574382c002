/*
 * Holds a single boolean status flag, false at start, for a page to observe.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * ViewModel with Status page.
 */
class StatusViewModel(app: Application) : BaseViewModel(app) {
    val status = MutableLiveData(false)
}

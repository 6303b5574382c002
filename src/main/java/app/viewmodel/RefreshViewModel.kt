/*
 * Holds a loading flag, a writable string state, and a result that arrives after a delay. The
 * result is exposed as a StateFlow.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RefreshViewModel(app: Application) : BaseViewModel(app) {

    val loading = MutableLiveData(false)

    val mutableState = MutableStateFlow("0")
    /**
     * This is the same object as `mutableState`, typed read-only.
     */
    val state: StateFlow<String> = mutableState


    val resultFlow = flow {
        //耗时操作
        delay(5000)
        emit("userId sfds")
    }.flowOn(Dispatchers.IO)
        .map { it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "121")

}

/*
 * Holds cart-summary screen state as LiveData with starting values; it has no methods, so callers
 * set everything.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class CartSummaryViewModel(application: Application) : BaseViewModel(application) {
    val keyword = MutableLiveData("")
    val countText = MutableLiveData("0")
    val selected = MutableLiveData(false)

    val title = MutableLiveData("商品")
    val quantity = MutableLiveData(0)
    val selectedCount = MutableLiveData(0)
    val totalCount = MutableLiveData(0)
    /**
     * No initial value, so reading it gives null until set.
     */
    val summary = MutableLiveData<String>()
}

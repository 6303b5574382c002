/*
 * Validates a card validity choice and submits it through the base class request helper. The UI
 * fills selectedDate, endDate and validityType, then calls submit and observes loading and result.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.util.ToastUtil
import client.comm.commlib.network.data.JsonResult

class CardValidityViewModel(app: Application) : BaseViewModel(app) {
    val loading = MutableLiveData<Boolean>()
    /**
     * Dates shaped like 2020-03-15 lose their dashes, so they become 20200315. For a dated card,
     * the month-day parts after index 4 must match and the end year must be at least five years
     * after the start year.
     */
    fun submit() {
        //用户有效期类型1为无限期 默认为有效期
        if (TextUtils.isEmpty(selectedDate.value)) {
            ToastUtil.show("请选择日期后提交")
            return
        }
        // Any type text other than the default dated label is sent as type 1 with an empty end
        // time. This includes the label that selectValidityType sets for a non-zero argument.
        val m = !validityType.value.equals("有效期")
        val type = if (m) 1 else 0
        var startTime = selectedDate.value!!.replace("-", "")
        val endTime = if (type == 0) endDate.value!!.replace("-", "") else ""

        if (type==0){
            if (TextUtils.isEmpty(endTime)) {
                ToastUtil.show("请选择日期后提交")
                return
            }
            val sumDate = startTime.substring(4)
            val sumDate1 = endTime.substring(4)
            if (sumDate != sumDate1){
                ToastUtil.show("请输入有效的日期")
                return
            }
            val startY = startTime.substring(0,4).toInt()
            val endY = endTime.substring(0,4).toInt()
            // 20240315 against 20200315 gives a gap of 4 and is rejected. 20250315 gives 5 and
            // passes.
            if (endY-startY < 5){
                ToastUtil.show("请输入有效的日期")
                return
            }
        }

        // loading is set true before the call and false in the final callback. The server reply
        // goes to result for observers.
        request(
            {
                server.user_dg_info(
                    type.toString(),
                    startTime,
                    endTime
                )
            },
            { loading.value = true },
            { result.value = it }) { loading.value = false }
    }

    val selectedDate = MutableLiveData("")
    val validityType = MutableLiveData("有效期")
    val endDate = MutableLiveData("")
    /**
     * 0 picks the default dated label, and every other value picks the long-term label.
     */
    fun selectValidityType(type: Int) {
        if (type == 0) {
            validityType.value = "有效期"
        } else {
            validityType.value = "长期"
        }
    }
    val result = MutableLiveData<JsonResult<*>>()
}

package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.adapter.RequestViewModel
import client.comm.commlib.network.data.JsonResult

class IntegralViewModel(app: Application) : BaseViewModel(app) {
	val transferring = MutableLiveData<Boolean>(false) //是否正在确认积分转移
	val recording = MutableLiveData<Boolean>(false) //是否正在加载积分记录（类型-1）
	val claiming = MutableLiveData<Boolean>(false) //是否正在加载积分记录（类型0）
	val points = MutableLiveData<Int>(0) //积分记录页码（类型-1）
	val amount = MutableLiveData<Int>(0) //积分记录页码（类型0）
	val recordResult = MutableLiveData<JsonResult>() //积分记录结果（类型-1）
	val claimResult = MutableLiveData<JsonResult>() //积分记录结果（类型0）
	val transferResult = MutableLiveData<JsonResult>() //积分转移结果

	/**加载积分记录（类型-1）*/
	fun recordIntegral() {
		// Skips the call while a type -1 load is flagged. The flag starts false, so the non-null
		// assertion holds.
		if (recording.value!!)
			return
		RequestViewModel.request(this, {
			// The page number advances only in success, so a failed load asks for the same page
			// again. The first page requested is 0.
			server.user_integral_record(points.value!!, -1)
		}, success = { recording.value = true; points.value = points.value!! + 1 }, result = {
			recordResult.value = it
		}, finish = { recording.value = false })
	}

	/**加载积分记录（类型0）*/
	fun claimIntegral() {
		if (claiming.value!!)
			return
		RequestViewModel.request(this, {
			server.user_integral_record(amount.value!!, 0)
		}, success = { claiming.value = true; amount.value = amount.value!! + 1 }, result = {
			claimResult.value = it
		}, finish = { claiming.value = false })
	}

	/**确认积分转移*/
	fun confirmTransfer(id: String) {
		// Raised before the request starts and cleared in finish.
		transferring.value = true
		RequestViewModel.request(this, {
			server.confirm_integral_transfer(id)
		}, result = {
			transferResult.value = it
		}, finish = { transferring.value = false })
	}
}

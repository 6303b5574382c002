package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class IntegralViewModel(app: Application) : BaseViewModel(app) {
	val transferring = MutableLiveData<Boolean>(false) //是否正在确认积分转移
	val recording = MutableLiveData<Boolean>(false) //是否正在加载积分记录（类型-1）
	val claiming = MutableLiveData<Boolean>(false) //是否正在加载积分记录（类型0）
	val points = MutableLiveData<Int>(0) //积分记录页码（类型-1）
	val amount = MutableLiveData<Int>(0) //积分记录页码（类型0）
	val recordResult = MutableLiveData<JsonResult<*>>() //积分记录结果（类型-1）
	val claimResult = MutableLiveData<JsonResult<*>>() //积分记录结果（类型0）
	val transferResult = MutableLiveData<JsonResult<*>>() //积分转移结果

	/**加载积分记录（类型-1）*/
	fun recordIntegral() {
		// Skips the call while a type -1 load is flagged. The flag starts false, so the non-null
		// assertion holds.
		if (recording.value!!)
			return
		request({
			// The page number advances in onStart, so a failed load still moves on to the next
			// page. The first page requested is 0.
			server.user_integral_record(points.value!!, -1)
		}, onStart = { recording.value = true; points.value = points.value!! + 1 }, onSuccess = {
			recordResult.value = it
		}, onComplete = { recording.value = false })
	}

	/**加载积分记录（类型0）*/
	fun claimIntegral() {
		if (claiming.value!!)
			return
		request({
			server.user_integral_record(amount.value!!, 0)
		}, onStart = { claiming.value = true; amount.value = amount.value!! + 1 }, onSuccess = {
			claimResult.value = it
		}, onComplete = { claiming.value = false })
	}

	/**确认积分转移*/
	fun confirmTransfer(id: String) {
		// Raised before the request starts and cleared in onComplete.
		transferring.value = true
		request({
			server.confirm_integral_transfer(id)
		}, onSuccess = {
			transferResult.value = it
		}, onComplete = { transferring.value = false })
	}
}

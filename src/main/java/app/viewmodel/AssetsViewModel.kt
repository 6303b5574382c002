package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import client.comm.baoding.api.bean.AssetsRecode2
import client.comm.commlib.network.data.JsonResult
import request.requestWithDefaults

class AssetsViewModel(app: Application) : BaseViewModel(app) {

    val refundLoading = MutableLiveData<Boolean>(false)
    val loading = MutableLiveData<Boolean>(false)
    val recordLoading = MutableLiveData<Boolean>(false)
    val listLoading = MutableLiveData<Boolean>(false)

    val cancelFlag = MutableLiveData<Boolean>(false)
    val retryFlag = MutableLiveData<Boolean>(false)
    val orderLoading = MutableLiveData<Boolean>(false)

    val pageA = MutableLiveData<Int>(0)
    val pageB = MutableLiveData<Int>(0)
    val pageC = MutableLiveData<Int>(0)

    val sizeCounter = MutableLiveData<Int>(0)
    val totalCounter = MutableLiveData<Int>(0)
    val pageD = MutableLiveData<Int>(0)

    val sectionOneResult = MutableLiveData<JsonResult>()
    val sectionThreeResult = MutableLiveData<JsonResult>()
    val sectionTwoResult = MutableLiveData<JsonResult>()
    val transferResult = MutableLiveData<JsonResult>()
    val exchangeResult = MutableLiveData<JsonResult>()
    val sectionFourResult = MutableLiveData<JsonResult>()
    val sectionSixResult = MutableLiveData<JsonResult>()
    val historyResult = MutableLiveData<JsonResult>()
    val tradeListResult = MutableLiveData<JsonResult>()
    val refundListResult = MutableLiveData<JsonResult>()

    //交易
    fun refundGoods(
        detail: AssetsRecode2.MyGoodsInfo, num: String
    ) {
        // This has no in-flight check, so repeated calls send parallel requests that each set
        // refundLoading.
        requestWithDefaults({
            oserve.trade_refund_tj(
                detail.goods_id.toString(), num
            )
        }, doStart = {
            refundLoading.value = true
        }, doOnSuccess = { data ->
            refundListResult.value = data
        }, doFinish = {
            refundLoading.value = false
        })
    }

    fun loadRecords() {
        // The `!!` relies on each flag and page starting non-null and never being set to null,
        // since these LiveData fields are public and writable.
        if (recordLoading.value!!) return
        // The page is bumped in doStart, not doOnSuccess, so a failed request still moves on to
        // the next page.
        requestWithDefaults({
            oserve.zcjl(pageB.value!!, 22)
        }, doStart = {
            recordLoading.value = true
            pageB.value = pageB.value!! + 1
        }, doOnSuccess = { data ->
            sectionThreeResult.value = data
        }, doFinish = {
            recordLoading.value = false
        })

    }

    fun loadSectionOne() {
        // `loading` is shared with loadSectionSix, loadSectionTwo and loadTradeList, so while one
        // of them is in flight, calls to the others return without doing anything.
        if (loading.value!!) return
        requestWithDefaults({
            // `pageA` is shared with loadSectionSix and loadSectionTwo, so a load through any of
            // them advances the page the others request next.
            oserve.zcjl(pageA.value!!, 1)
        }, doStart = {
            loading.value = true
            pageA.value = pageA.value!! + 1
        }, doOnSuccess = { data ->
            sectionOneResult.value = data
        }, doFinish = {
            loading.value = false
        })

    }

    fun loadSectionSix() {
        if (loading.value!!) return
        requestWithDefaults({
            oserve.zcjl(pageA.value!!, 6)
        }, doStart = {
            loading.value = true
            pageA.value = pageA.value!! + 1
        }, doOnSuccess = { data ->
            sectionSixResult.value = data
        }, doFinish = {
            loading.value = false
        })
    }

    fun loadSectionTwo() {
        if (loading.value!!) return
        requestWithDefaults({
            oserve.zcjl(pageA.value!!, 21)
        }, doStart = {
            loading.value = true
            pageA.value = pageA.value!! + 1
        }, doOnSuccess = { data ->
            sectionOneResult.value = data
        }, doFinish = {
            loading.value = false
        })

    }

    fun loadSectionFour() {
        // `listLoading` and `pageC` are shared with loadSectionThree, and both post to
        // sectionTwoResult.
        if (listLoading.value!!) return
        requestWithDefaults({
            oserve.zcjl(pageC.value!!, 4)
        }, doStart = {
            listLoading.value = true
            pageC.value = pageC.value!! + 1
        }, doOnSuccess = { data ->
            sectionTwoResult.value = data
        }, doFinish = {
            listLoading.value = false
        })

    }

    fun loadSectionThree() {
        if (listLoading.value!!) return
        requestWithDefaults({
            oserve.zcjl(pageC.value!!, 23)
        }, doStart = {
            listLoading.value = true
            pageC.value = pageC.value!! + 1
        }, doOnSuccess = { data ->
            sectionTwoResult.value = data
        }, doFinish = {
            listLoading.value = false
        })
    }

    fun loadOrders() {
        // Only loadOrders uses `orderLoading` and `pageD`, so it pages separately from the other
        // loaders.
        if (orderLoading.value!!) return
        requestWithDefaults({
            oserve.zcjl(pageD.value!!, 10)
        }, doStart = {
            orderLoading.value = true
            pageD.value = pageD.value!! + 1
        }, doOnSuccess = { data ->
            sectionFourResult.value = data
        }, doFinish = {
            orderLoading.value = false
        })
    }

    fun loadTradeList() {
        if (loading.value!!) return

        requestWithDefaults({
            oserve.my_trade_list()
        }, doStart = {
            loading.value = true
        }, doOnSuccess = { data ->
            tradeListResult.value = data
        }, doFinish = {
            loading.value = false
        })
    }

}

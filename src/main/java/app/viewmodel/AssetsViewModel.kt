/*
 * Holds loading flags, page counters and result LiveData for several paged record lists and for a
 * goods refund, all filled through the inherited request helper. Every loader follows one pattern.
 * It returns if its flag is true, sets the flag and advances its page in onStart, publishes the
 * JsonResult in onSuccess and clears the flag in onComplete. Some loaders share one flag and one
 * page counter, so they block one another and continue one another's paging. The initial false and
 * 0 values are what keep the `!!` reads from throwing.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.baoding.api.bean.AssetsRecode2
import client.comm.commlib.network.data.JsonResult

class AssetsViewModel(app: Application) : BaseViewModel(app) {

    /**
     * refundLoading only reports refund progress to observers, because refundGoods does not check
     * it before starting a request.
     */
    val refundLoading = MutableLiveData<Boolean>(false)
    /**
     * loadSectionOne, loadSectionSix, loadSectionTwo and loadTradeList all share this flag, so
     * while any of them is running the others return without sending a request.
     */
    val loading = MutableLiveData<Boolean>(false)
    val recordLoading = MutableLiveData<Boolean>(false)
    val listLoading = MutableLiveData<Boolean>(false)

    val cancelFlag = MutableLiveData<Boolean>(false)
    val retryFlag = MutableLiveData<Boolean>(false)
    val orderLoading = MutableLiveData<Boolean>(false)

    /**
     * pageA advances on every call to loadSectionOne, loadSectionSix or loadSectionTwo. For
     * example, after one call each to loadSectionOne and loadSectionSix it holds 2, and the next
     * loadSectionTwo continues from there.
     */
    val pageA = MutableLiveData<Int>(0)
    val pageB = MutableLiveData<Int>(0)
    val pageC = MutableLiveData<Int>(0)

    val sizeCounter = MutableLiveData<Int>(0)
    val totalCounter = MutableLiveData<Int>(0)
    val pageD = MutableLiveData<Int>(0)

    /**
     * Both loadSectionOne and loadSectionTwo publish here, so an observer cannot tell which loader
     * produced a value.
     */
    val sectionOneResult = MutableLiveData<JsonResult<*>>()
    val sectionThreeResult = MutableLiveData<JsonResult<*>>()
    /**
     * Both loadSectionFour and loadSectionThree publish here, and they also share pageC and
     * listLoading.
     */
    val sectionTwoResult = MutableLiveData<JsonResult<*>>()
    val transferResult = MutableLiveData<JsonResult<*>>()
    val exchangeResult = MutableLiveData<JsonResult<*>>()
    val sectionFourResult = MutableLiveData<JsonResult<*>>()
    val sectionSixResult = MutableLiveData<JsonResult<*>>()
    val historyResult = MutableLiveData<JsonResult<*>>()
    val tradeListResult = MutableLiveData<JsonResult<*>>()
    val refundListResult = MutableLiveData<JsonResult<*>>()

    //交易
    fun refundGoods(
        detail: AssetsRecode2.MyGoodsInfo, num: String
    ) {
        request({
            // Sends the goods id as a string along with the quantity exactly as given, and the
            // response goes to refundListResult.
            server.trade_refund_tj(
                detail.goods_id.toString(), num
            )
        }, onStart = {
            refundLoading.value = true
        }, onSuccess = { data ->
            refundListResult.value = data
        }, onComplete = {
            refundLoading.value = false
        })
    }

    fun loadRecords() {
        // This early return stops a second page load while one is in flight. The `!!` is safe
        // because the flag starts false and is only ever set to booleans.
        if (recordLoading.value!!) return
        // The page is bumped in onStart, not onSuccess, so a failed request still moves on to
        // the next page.
        request({
            // Every paged loader calls this same endpoint, each with its own page counter and a
            // different second argument.
            server.zcjl(pageB.value!!, 22)
        }, onStart = {
            recordLoading.value = true
            pageB.value = pageB.value!! + 1
        }, onSuccess = { data ->
            sectionThreeResult.value = data
        }, onComplete = {
            recordLoading.value = false
        })

    }

    fun loadSectionOne() {
        if (loading.value!!) return
        request({
            server.zcjl(pageA.value!!, 1)
        }, onStart = {
            loading.value = true
            pageA.value = pageA.value!! + 1
        }, onSuccess = { data ->
            sectionOneResult.value = data
        }, onComplete = {
            loading.value = false
        })

    }

    fun loadSectionSix() {
        if (loading.value!!) return
        request({
            server.zcjl(pageA.value!!, 6)
        }, onStart = {
            loading.value = true
            pageA.value = pageA.value!! + 1
        }, onSuccess = { data ->
            sectionSixResult.value = data
        }, onComplete = {
            loading.value = false
        })
    }

    fun loadSectionTwo() {
        if (loading.value!!) return
        request({
            server.zcjl(pageA.value!!, 21)
        }, onStart = {
            loading.value = true
            pageA.value = pageA.value!! + 1
        }, onSuccess = { data ->
            sectionOneResult.value = data
        }, onComplete = {
            loading.value = false
        })

    }

    fun loadSectionFour() {
        if (listLoading.value!!) return
        request({
            server.zcjl(pageC.value!!, 4)
        }, onStart = {
            listLoading.value = true
            pageC.value = pageC.value!! + 1
        }, onSuccess = { data ->
            sectionTwoResult.value = data
        }, onComplete = {
            listLoading.value = false
        })

    }

    fun loadSectionThree() {
        if (listLoading.value!!) return
        request({
            server.zcjl(pageC.value!!, 23)
        }, onStart = {
            listLoading.value = true
            pageC.value = pageC.value!! + 1
        }, onSuccess = { data ->
            sectionTwoResult.value = data
        }, onComplete = {
            listLoading.value = false
        })
    }

    /**
     * Has its own flag and pageD, so it runs independently of the other loaders.
     */
    fun loadOrders() {
        if (orderLoading.value!!) return
        request({
            server.zcjl(pageD.value!!, 10)
        }, onStart = {
            orderLoading.value = true
            pageD.value = pageD.value!! + 1
        }, onSuccess = { data ->
            sectionFourResult.value = data
        }, onComplete = {
            orderLoading.value = false
        })
    }

    /**
     * This loader is not paged, but it uses the shared loading flag. It is skipped while a section
     * one, two or six load is running, and it blocks those loads in turn.
     */
    fun loadTradeList() {
        if (loading.value!!) return

        request({
            server.my_trade_list()
        }, onStart = {
            loading.value = true
        }, onSuccess = { data ->
            tradeListResult.value = data
        }, onComplete = {
            loading.value = false
        })
    }

}

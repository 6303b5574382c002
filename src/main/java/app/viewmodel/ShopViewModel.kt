/*
 * Holds a shop screen's observable state as LiveData fields and starts the server calls that fill
 * them. Most load methods build a suspend lambda that calls `server`, pass it to `request` with
 * start, success, failure or completion callbacks, and write the result into the LiveData that
 * views observe. Several of them return early while their own Boolean loading flag is true, so a
 * repeated call is dropped. The cart and category goods lists are exposed as Paging flows that key
 * pages from 1 and stop once a page returns fewer than 20 items. loadUserInfo also caches the
 * returned user data through HashMapHolder.
 */
package app.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.base.BaseViewModel
import app.storage.HashMapHolder
import client.comm.baoding.api.Oserve
import client.comm.baoding.api.bean.AllCate
import client.comm.baoding.api.bean.BuyCartRet
import client.comm.baoding.api.bean.CateGoods
import client.comm.baoding.api.bean.GoodsIndex
import client.comm.baoding.api.bean.Sub
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.network.data.PagingJsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.Serializable

class ShopViewModel(app: Application) : BaseViewModel(app) {
    val loading = MutableLiveData<Boolean>(false)
    val page = MutableLiveData<Int>(0)
    val ready = MutableLiveData<Any>()
    val userInfoResult = MutableLiveData<JsonResult<*>?>()
    val loggedIn = MutableLiveData<Boolean>(false)
    val editLabel = MutableLiveData<String>("编辑")
    val enabled = MutableLiveData<Boolean>(true)
    val ret = MutableLiveData<Any>()
    val cartResult = MutableLiveData<JsonResult<*>?>()
    val avatarUrl = MutableLiveData<String>("")
    val userName = MutableLiveData<String>("")
    val goodsIndexResult = MutableLiveData<JsonResult<*>?>()
    /** GoodsIndex results (banners) that CategoryTabFragment's header reads; recommendPages fills it. */
    val goodsIndex = MutableLiveData<JsonResult<*>?>()
    val signedIn = MutableLiveData<Boolean>(false)
    val refreshEvent = MutableLiveData<Any>()
    val walletBalance = MutableLiveData<Any>()
    val memo = MutableLiveData<String>("")
    val password = MutableLiveData<Sub?>(null)
    val phone = MutableLiveData<Int?>(0)
    val count = MutableLiveData<Int>(0)
    val keyword = MutableLiveData<String>("")
    val selectAll = MutableLiveData<Boolean>(false)
    val agreementChecked = MutableLiveData<Boolean>(false)
    val orderStatus = MutableLiveData<String>("0")
    val categoryLoading = MutableLiveData<Boolean>(false)
    val typeDetailLoading = MutableLiveData<Boolean>(false)
    val walletEnabled = MutableLiveData<Boolean>(false)
    val goodsIndexLoading = MutableLiveData<Boolean>(false)
    val pageReady = MutableLiveData<Boolean>(false)
    val selectionChanged = MutableLiveData<Boolean>(false)
    val categoryResult = MutableLiveData<JsonResult<AllCate>?>()
    val cartLoaded = MutableLiveData<JsonResult<*>?>()
    val commonImgResult = MutableLiveData<JsonResult<*>?>()
    val balance = MutableLiveData<Boolean>(false)
    val typeDetailResult = MutableLiveData<JsonResult<*>?>()
    /** CategoryTabFragment's selected category tab, its index as text. */
    val categoryResult2 = MutableLiveData<String>("0")
    /** A category_id for CategoryTabFragment to open on its next category load; "" once used. */
    val jumpCategoryId = MutableLiveData<String>("")
    val deleteResult = MutableLiveData<Any>()
    val avatarResult = MutableLiveData<Any>()
    val rechargeResult = MutableLiveData<JsonResult<*>?>()
    val goodsTypeList = MutableLiveData(-1)
    val rechargeLoading = MutableLiveData(0)
    /**
     * Page number sent to goods_index_p. Its first value is 0, and loadGoodsIndex increments it in
     * onStart.
     */
    val pageNum = MutableLiveData(0)
    val typePage = MutableLiveData(0)
    val goodsPage = MutableLiveData(0)
    val cartLoading = MutableLiveData<Any>()
    val goodsLoading = MutableLiveData<JsonResult<*>?>()
    val checkoutResult = MutableLiveData<JsonResult<*>?>()
    val loadingFlag = MutableLiveData<Boolean>(false)
    val cartSyncFlag = MutableLiveData<Any>()
    val address = MutableLiveData<Boolean>(false)

    /**
     * Fetches the user info and, on a successful body, persists its data before the result reaches
     * userInfoResult and avatarResult.
     */
    fun loadUserInfo() {
        val apiCall: suspend () -> retrofit2.Response<out JsonResult<*>> = {
            server.userinfo().apply {
                // 存储本地用户信息
                body()?.let { bodyData ->
                    if (bodyData.isSuccess) {
                        // The cast fails with ClassCastException if the data is not Serializable.
                        // Only IOException is caught below.
                        val dataSerializable = bodyData.data as Serializable
                        try {
                            HashMapHolder.saveObject(getApplication<Application>(), dataSerializable)
                            // Also stored in memory under the UserInfo class name, so later
                            // readers can look it up by that key without reading storage.
                            HashMapHolder.getHashMap()[UserInfo::class.java.name] = dataSerializable
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        request(
            block = apiCall,
            onSuccess = { result ->
                userInfoResult.value = result
                avatarResult.value = result
            }
        )
    }
    fun loadGoodsIndex() {
        // The flag starts as false, so the `!!` cannot fail. A call made while a load is in flight
        // is dropped.
        if (goodsIndexLoading.value!!) return

        val apiCall: suspend () -> retrofit2.Response<out JsonResult<*>> = {
            server.goods_index_p(pageNum.value!!)
        }

        request(
            block = apiCall,
            onStart = {
                goodsIndexLoading.value = true
                pageNum.value = pageNum.value!! + 1
            },
            onSuccess = { result -> goodsIndexResult.value = result },
            onComplete = { goodsIndexLoading.value = false }
        )
    }
    fun loadCategories() {
        if (categoryLoading.value!!) return

        val apiCall: suspend () -> retrofit2.Response<out JsonResult<*>> = {
            server.goods_category_all()
        }

        request(
            block = apiCall,
            onStart = { categoryLoading.value = true },
            onSuccess = { result -> categoryResult.value = result as JsonResult<AllCate> },
            onComplete = { categoryLoading.value = false }
        )
    }
    fun loadGoodsTypeDetail() {
        if (typeDetailLoading.value!!) return

        val apiCall: suspend () -> retrofit2.Response<out JsonResult<*>> = {
            server.goods_type_detail2(1, "0")
        }

        request(
            block = apiCall,
            onStart = { typeDetailLoading.value = true },
            onSuccess = { result -> typeDetailResult.value = result },
            onComplete = { typeDetailLoading.value = false }
        )
    }
    /**
     * Shares the `loading` flag with loadRecharge, deleteCartItems, deleteAccount and signIn, and
     * has no in-flight guard.
     */
    fun loadCommonImg() {
        val apiCall: suspend () -> retrofit2.Response<out JsonResult<*>> = {
            server.common_img()
        }

        request(
            block = apiCall,
            onStart = { loading.value = true },
            onSuccess = { result -> commonImgResult.value = result },
            onComplete = { loading.value = false }
        )
    }
    fun loadRecharge() {
        val apiCall: suspend () -> retrofit2.Response<out JsonResult<*>> = {
            server.current_recharge()
        }

        request(
            block = apiCall,
            onStart = { loading.value = true },
            onSuccess = { result -> rechargeResult.value = result },
            onComplete = { loading.value = false }
        )
    }

    /**
     * Builds a new Pager each call. Collectors of different returned flows load the cart
     * independently.
     */
    fun cartPages(): Flow<PagingData<BuyCartRet.Shopping>> {
        return Pager(PagingConfig(pageSize = 20)) {
            object : PagingSource<Int, BuyCartRet.Shopping>() {
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BuyCartRet.Shopping> {
                    return try {
                        // A null key means the first load or a refresh, which starts at page 1.
                        // The page is sent to shopping_cart as text.
                        val page = params.key ?: 1
                        val response = server.shopping_cart(page.toString())
                        if (response.body() != null && response.body()!!.isSuccess) {
                            val shops = response.body()!!.data as BuyCartRet
                            val agencyList = shops.shopping_list
                            
                            // 初始化状态
                            agencyList.forEach {
                                it.selectNum = ObservableField(it.num.toString())
                                it.isCheck = ObservableField(false)
                            }

                            // Example: page 3 with 20 items gives prevKey 2 and nextKey 4. Page 3
                            // with 7 items gives nextKey null, which ends the list.
                            LoadResult.Page(
                                data = agencyList,
                                prevKey = if (page > 1) page - 1 else null,
                                nextKey = if (agencyList.size >= 20) page + 1 else null
                            )
                        } else {
                            // A null body or an unsuccessful result becomes an Error page instead
                            // of an empty list.
                            LoadResult.Error(Exception("网络错误"))
                        }
                    } catch (e: Exception) {
                        LoadResult.Error(e)
                    }
                }

                /**
                 * Returning null makes a refresh load with a null key, which restarts from page 1.
                 */
                override fun getRefreshKey(state: PagingState<Int, BuyCartRet.Shopping>): Int? {
                    return null
                }
            }
        }.flow
    }
    /**
     * Deletes the given cart items in one request and publishes the reply in cartResult.
     */
    fun deleteCartItems(list: ArrayList<BuyCartRet.Shopping>){
        val apiCall: suspend () -> retrofit2.Response<out JsonResult<*>> = {
            var cartList = ""
            list.forEach {
                // Example: ids "5" and "9" give "5,9," with a trailing comma. An empty list sends
                // "".
                cartList += it.shopping_id + ","
            }
            server.del_shopping_cart(cartList)

        }

        request(
            block = apiCall,
            onStart = { loading.value = true },
            onSuccess = { result -> cartResult.value = result },
            onComplete = { loading.value = false }
        )
    }


    /**
     * Pages the goods of category `cate`. Page numbering and error handling work as in cartPages.
     */
    fun categoryGoodsPages(cate: String): Flow<PagingData<CateGoods.Goods>>{
        // pageSize is not passed to goods_type_detail. Only the 20-item check on nextKey decides
        // whether another page is requested.
        return Pager(PagingConfig(pageSize = 200)) {
            object : PagingSource<Int, CateGoods.Goods>() {
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CateGoods.Goods> {
                    return try {
                        val page = params.key ?: 1
                        val response = server.goods_type_detail(page, cate)
                        if (response.body() != null && response.body()!!.isSuccess) {
                            val shops = response.body()!!.data as CateGoods
                            val agencyList = shops.goods_list

                            // The items are used as returned, with no state initialisation, unlike
                            // the cart items.
                            LoadResult.Page(
                                data = agencyList,
                                prevKey = if (page > 1) page - 1 else null,
                                nextKey = if (agencyList.size >= 20) page + 1 else null
                            )
                        } else {
                            LoadResult.Error(Exception("网络错误"))
                        }
                    } catch (e: Exception) {
                        LoadResult.Error(e)
                    }
                }

                override fun getRefreshKey(state: PagingState<Int, CateGoods.Goods>): Int? {
                    return null
                }
            }
        }.flow
    }
    /**
     * CategoryTabFragment's recommended goods: one goods_index page, whose result also feeds
     * goodsIndex.
     */
    fun recommendPages(): Flow<PagingData<GoodsIndex.TjGoods>> = pagingFlow(20) { page ->
        if (page != 1) {
            // Any key other than 1 gets an empty list with code 200 and makes no network call, so
            // only one page of recommendations is ever fetched.
            PagingJsonResult(arrayListOf(), 200, "")
        } else {
            // Calls the unpaged goods_index endpoint, not goods_index_p, so this list does not use
            // or change pageNum.
            val result = server.goods_index().body()
            // Set on the main thread before the page returns, so the header has it when it binds.
            if (result != null && result.isSuccess) withContext(Dispatchers.Main) { goodsIndex.value = result }
            // A null body passes null data, code and message to PagingJsonResult.
            PagingJsonResult(result?.data?.tj_goods_list, result?.code, result?.message)
        }
    }
    /**
     * Deregisters the account with the given password and publishes the reply in checkoutResult.
     */
    fun deleteAccount(pwd:String){
        // Both flags are set synchronously before the request starts. loading is cleared in
        // onComplete, but loadingFlag is cleared only in onFailure, so it stays true after success.
        loading.value = true
        loadingFlag.value = true
        // pwd is sent as given. Nothing here checks it for emptiness.
        val apiCall: suspend () -> retrofit2.Response<out JsonResult<*>> = {
            server.zhuxiao(pwd)
        }
        request(
            block = apiCall,
            onSuccess = { result -> checkoutResult.value = result },
            onFailure = {
                loadingFlag.value = false
            },
            onComplete = {
                loading.value = false
            },
        )
    }
    /**
     * Signs the user in for the day. The flags are handled the same way as in deleteAccount.
     */
    fun signIn(){
        loading.value = true
        loadingFlag.value = true
        val apiCall: suspend () -> retrofit2.Response<out JsonResult<*>> = {
            server.user_sign_in()
        }
        // The sign-in reply is published through goodsLoading, so observers of that field receive
        // it instead of a sign-in specific field.
        request(
            block = apiCall,
            onSuccess = { result -> goodsLoading.value = result },
            onFailure = {
                loadingFlag.value = false
            },
            onComplete = {
                loading.value = false
            },
        )
    }
}

/*
 * Backs account UI state with LiveData flags and results, plus a paged record Flow. signIn and
 * loadUserInfo pass a server call to the inherited request helper and send its callbacks into
 * those fields. User info that comes back successfully is also saved to a file and cached in
 * HashMapHolder under the UserInfo class name. getPagedRecords wraps a page-numbered PagingSource
 * in a new Pager on each call.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.base.BaseViewModel
import client.comm.baoding.api.bean.UserInfo
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.flow.Flow
import app.storage.HashMapHolder
import java.io.IOException
import java.io.Serializable

class AccountViewModel(app: Application) : BaseViewModel(app) {
    val signingIn = MutableLiveData(false)

    val submitting = MutableLiveData(false)

    val agreeChecked = MutableLiveData(false)
    val pageIndex = MutableLiveData(0)
    val signInResult = MutableLiveData<JsonResult<*>>()

    val userInfoResult = MutableLiveData<JsonResult<UserInfo>>()

    /**
     * Both flags are raised before the request starts. signInResult changes only on success, so a
     * failure leaves the previous result in place.
     */
    fun signIn() {
        signingIn.value = true
        // submitting is reset only through onFailure, while signingIn is cleared in onComplete.
        submitting.value = true
        request(
            block = { server.user_sign_in() },
            onSuccess = { signInResult.value = it },
            onFailure = { submitting.value = false },
            onComplete = { signingIn.value = false }
        )
    }

    /**
     * Saving runs before the in-memory put, so an IOException from saveObject also leaves the map
     * without the new value.
     */
    fun loadUserInfo() {
        request(
            block = {
                val body = server.userinfo()
                val jsonResult = body.body()
                if (jsonResult?.isSuccess == true) {
                    // This throws inside the block if data is null or not Serializable.
                    val obj = jsonResult.data!! as Serializable
                    val context: Context = getApplication<Application>()
                    // 写入本地文件，并放入内存缓存
                    try {
                        // Replaces any earlier private file named after UserInfo.
                        HashMapHolder.saveObject(context, obj)
                        HashMapHolder.getHashMap()[UserInfo::class.java.name] = obj
                    } catch (e: IOException) {
                        // A failed save is only logged; the response is still returned, so onSuccess
                        // still receives it.
                        e.printStackTrace()
                    }
                }
                body
            },
            onSuccess = { userInfoResult.value = it as JsonResult<UserInfo> }
        )
    }

    /**
     * 分页加载 zcjl 记录
     */
    fun getPagedRecords(): Flow<PagingData<Zcjl.Record>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = {
                object : PagingSource<Int, Zcjl.Record>() {
                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Zcjl.Record> {
                        return try {
                            // A null key, as on the first load or any refresh, starts at page 1.
                            // Page 1 gets prevKey null, and 10 or more records give nextKey 2,
                            // while fewer records end appending.
                            val currentPage = params.key ?: 1
                            val response = server.zcjl(currentPage, 15)

                            if (response.body()?.isSuccess == true) {
                                val records = response.body()!!.data!!.record_list
                                val prevKey = if (currentPage > 1) currentPage - 1 else null
                                val nextKey = if (records.size >= 10) currentPage + 1 else null
                                LoadResult.Page(records, prevKey, nextKey)
                            } else {
                                // A missing body, or a body not marked successful, becomes an
                                // error page.
                                LoadResult.Error(Exception("网络错误"))
                            }
                        } catch (e: Exception) {
                            // Exceptions, including a null data, are returned as an error result
                            // rather than thrown.
                            LoadResult.Error(e)
                        }
                    }

                    /**
                     * Null makes each refresh restart from page 1.
                     */
                    override fun getRefreshKey(state: PagingState<Int, Zcjl.Record>): Int? = null
                }
            }
        ).flow
    }

}

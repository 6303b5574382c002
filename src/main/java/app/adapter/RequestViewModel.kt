/*
 * Provides a base AndroidViewModel that runs calls against a lazily created Oserve client and
 * turns their results into callbacks and toasts. It also builds Paging flows from page-numbered
 * loaders. request launches in viewModelScope, and sendRequest calls onStart on Main. It then runs
 * the block on IO inside DisplayUtils.runWithTimeout and passes the Response, or null if anything
 * threw, to handleResult on Main. pagingFlow wraps a per-page loader in a PagingSource whose keys
 * are page numbers starting at 1.
 */
package app.adapter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.net.SignedApiClient
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.baoding.api.Oserve
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.network.data.PagingJsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

open class RequestViewModel (app: Application) : AndroidViewModel(app) {
    /**
     * The client is built only on the first use of server.
     */
    private val serverDelegate = lazy { SignedApiClient.create(Oserve::class.java) }
    val server: Oserve by serverDelegate
    /**
     * 通用 Suspend request 方法
     */
    fun request(
        block: suspend () -> Response<out JsonResult<*>>,
        onStart: (() -> Unit)? = null,
        onSuccess: ((JsonResult<*>) -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        // Once the scope is cancelled after the view model is cleared, the call is dropped and no
        // callbacks run.
        if (!viewModelScope.isActive) return
        viewModelScope.launch {
            sendRequest(block, onStart, onComplete, onFailure, onSuccess)
        }
    }

    /**
     * 网络请求
     */
    private suspend fun sendRequest(
        block: suspend () -> Response<out JsonResult<*>>,
        onStart: (() -> Unit)?,
        onComplete: (() -> Unit)?,
        onFailure: (() -> Unit)?,
        onSuccess: ((JsonResult<*>) -> Unit)?
    ) {
        withContext(Dispatchers.Main) { onStart?.invoke() }
        // Stays null when the block throws, and handleResult treats that the same as a failed HTTP
        // response.
        var result: Response<out JsonResult<*>>? = null
        withContext(Dispatchers.IO) {
            try {
                DisplayUtils.runWithTimeout {
                    result = block()
                }
            } catch (e: Exception) {
                // 出错时 result 保持为 null，随后按网络错误处理
                e.message
            }
        }
        withContext(Dispatchers.Main) {
            handleResult(result, onComplete, onFailure, onSuccess)
        }
    }

    /**
     * 处理请求结果
     */
    private fun handleResult(result: Response<out JsonResult<*>>?,
                             onComplete: (() -> Unit)?,
                             onFailure: (() -> Unit)?,
                             onSuccess: ((JsonResult<*>) -> Unit)?
    ) {
        // onComplete fires first on every path, before any success or failure callback.
        onComplete?.invoke()
        // On a null result, a non-2xx response or an empty body, onFailure runs and a toast shows.
        // onSuccess then still receives an empty JsonResult carrying the message, so onSuccess
        // handlers also see these failures.
        if (result == null || !result!!.isSuccessful || result!!.body() == null) {
            onFailure?.invoke()
            ToastUtil.show("网络错误")
            onSuccess?.invoke(
                JsonResult<Any>().apply { message = "网络错误" }
            )
            return
        }
        result!!.body()?.let { body ->
            onSuccess?.invoke(body)
            // A parsed body reaches onSuccess even when isSuccess is false. The server message
            // toast and onFailure follow only in that case.
            if (!body.isSuccess) {
                ToastUtil.show(body.message, body.code)
                onFailure?.invoke()
            }
        }
    }


/**
 * 分页加载方法》》》》
 */


    /**
     * 返回分页 Flow
     */
    fun <T : Any> pagingFlow(
        pageSize: Int,
        hold: suspend (page: Int) -> PagingJsonResult<out T>?
    ): Flow<PagingData<T>> =
        Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = {
                object : PagingSource<Int, T>() {
                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
                        // Paging passes a null key for the initial load, so loading starts at page
                        // 1.
                        val page = params.key ?: 1
                        return try {
                            val result = withContext(Dispatchers.IO) { hold(page) }
                            if (result == null) {
                                LoadResult.Error(Exception("网络错误"))
                            } else {
                                if (result.isSuccess()) {
                                    val data = result.list as List<T>
                                    // Example: page 3 returning 10 items gives prevKey 2 and
                                    // nextKey 4. An empty list sets nextKey to null, which stops
                                    // appending, and page 1 has no prevKey.
                                    LoadResult.Page(
                                        data = data,
                                        prevKey = if (page > 1) page - 1 else null,
                                        nextKey = if (data.size > 0) page + 1 else null
                                    )
                                } else {
                                    // A missing code falls back to -1 for the toast.
                                    ToastUtil.show(result.message, result.code?.toInt() ?: -1)
                                    LoadResult.Error(Exception(result.message))
                                }
                            }
                        } catch (e: Exception) {
                            LoadResult.Error(e)
                        }
                    }

                    /**
                     * Returning null makes every refresh restart from page 1.
                     */
                    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
                }
            }
        ).flow

}

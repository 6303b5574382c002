/*
 * Shows a non-cancelable horizontal progress dialog while a file is downloaded from a URL into
 * UpdateManager's apk path. startDownload shows the dialog, then runs the transfer on the IO
 * dispatcher inside the view model's scope. It copies the response body in 1024-byte chunks and
 * posts each percentage to the main thread. When the copy ends or throws, the finally block
 * decides between success and failure, invokes onSuccess or onFailure on the main thread, then
 * closes both streams.
 */
package app.dialog

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.adapter.RequestViewModel
import app.update.UpdateManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadProgressDialog @JvmOverloads constructor(context: Context, val viewModel: RequestViewModel) :
    ProgressDialog(context) {

    private var url: String? = null
    var onSuccess: (() -> Unit)? = null
    var onFailure: (() -> Unit)? = null

    companion object {
        @JvmStatic
        val dialogId = 2457
    }

    init {
        setProgressStyle(STYLE_HORIZONTAL)//进度条
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setTitle("正在更新数据...")
        // Progress is kept as a percentage, so the bar runs from 0 to 100.
        max = 100//设置进度条的最大值
    }

    /**
     * 开始下载
     *
     * @param url String
     */

    //下载逻辑
    fun startDownload(url: String) {
        this.url = url
        show()
        progress = 0
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var input: InputStream? = null
                var output: OutputStream? = null
                var size: Long = 0
                var contentLength: Long = 0
                var completed = false
                var len = 1024
                val buffer = ByteArray(len)
                try {
                    // Missing parent directories are created first, then any earlier file at the
                    // target path is deleted and an empty one created, so leftover bytes never mix
                    // with the new download.
                    val file = File(UpdateManager.instance.apkPath)
                    if (!file.parentFile.exists()) {
                        file.parentFile.mkdirs()
                    }
                    if (file.exists()) {
                        file.delete()
                    }
                    file.createNewFile()
                    val call = viewModel.server.downloadFile(url)
                    val response = call.execute()
                    // A null body makes the !! throw; like any exception in this block it is
                    // printed, and the finally block then reports failure.
                    input = response.body()!!.byteStream()
                    contentLength = response.body()!!.contentLength()
                    output = FileOutputStream(file)
                    while (true) {
                        len = input.read(buffer)
                        if (len != -1) {
                            output.write(buffer, 0, len)
                            size += len
                            // Each chunk hops to the main thread to set progress; with
                            // contentLength 2048 and size 512 the bar shows 25. An unknown length
                            // leaves the bar where it is.
                            withContext(Dispatchers.Main) {
                                //计算当前下载百分比，并将其发送给页面
                                if (contentLength > 0) progress = (100 * size / contentLength).toInt()
                            }
                        } else {
                            completed = true
                            break
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                } finally {
                    // Success means either the length was unknown (negative) and the read reached
                    // end of stream, or a known length gives 100 by integer division, e.g. 2048 of
                    // 2048 bytes; a length of zero always counts as failure.
                    if ((contentLength < 0 && completed) || (contentLength > 0 && (100 * size / contentLength).toInt() == 100)) {
                        withContext(Dispatchers.Main) {
                            onSuccess?.invoke()
                            // Only a success dismisses the dialog here.
                            cancel()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            onFailure?.invoke()
                        }
                    }
                    if (output != null) {
                        try {
                            output.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (input != null) {
                        try {
                            input.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}

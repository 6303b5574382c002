/*
 * Shows the current user's invite link as a QR code and lets the user copy the link or save the
 * rendered ivWrap view as an image in the media store. User info is resolved once, lazily: first
 * from the shared in-memory map, then by deserializing a file in app storage named after the
 * UserInfo class, which is then put into the map. onInitViews builds the QR bitmap on the IO
 * dispatcher, binds the code text and image on the main thread, then adjusts the QR margins 50 ms
 * later. saveInviteImage sets viewModel.status to true while it draws and stores the image, and
 * back to false afterwards.
 */
package client.comm.baoding.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.TuiGuangActivityBinding
import app.storage.AppUtils
import app.storage.HashMapHolder
import app.viewmodel.StatusViewModel
import client.comm.baoding.api.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ToastUtil
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class TuiGuangActivity : ReceiverActivity<StatusViewModel, TuiGuangActivityBinding>() {

    // 优先取内存缓存，否则从本地文件反序列化并写入缓存
    private val cachedUserInfo : UserInfo? by lazy {
        // Kotlin lazy computes this only once, so a null result is kept too: a file written after
        // the first access is not read during this activity's life.
        val hashMap = HashMapHolder.getHashMap()
        val key = UserInfo::class.java.name
        if (hashMap.containsKey(key)) {
            hashMap[key] as UserInfo
        } else {
            // File(filesDir, key) checks the same directory that openFileInput reads from.
            val file = File(filesDir,key)
            if(file.exists()) {
                var fileIS: FileInputStream? = null
                var objectIs: ObjectInputStream? = null
                try {
                    fileIS = openFileInput(key)
                    objectIs = ObjectInputStream(fileIS)
                    val userInfo = objectIs.readObject() as UserInfo
                    hashMap[key] = userInfo
                    userInfo
                } catch (e: Exception) {
                    // Any read or cast failure, such as corrupt data, yields null and leaves the
                    // map unchanged.
                    null
                } finally {
                    fileIS?.close()
                    objectIs?.close()
                }
            } else {
                null;
            }
        }
    }
    /**
     * 复制推广链接到剪贴板
     */
    fun copyInviteCode() {
        // A null user or a null invite ends silently with no toast; only an empty invite reports
        // failure.
        val userInfo = getUserInfo()
        if (userInfo != null) {
            val inviteCode = userInfo.invite
            if (inviteCode != null) {
                if(inviteCode.isNotEmpty()) {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(null, inviteCode)
                    clipboard.setPrimaryClip(clip)
                    ToastUtil.show("推广链接已复制")
                } else {
                    ToastUtil.show("推广链接为空复制失败")
                }
            }
        }
    }

    /**
     * 获取当前用户的基本信息
     *
     * @return UserInfo 当前用户的详细信息，不存在时为 null
     */
    fun getUserInfo(): UserInfo? {
        return cachedUserInfo;
    }

    override fun createViewModel(): StatusViewModel {
        // The AndroidViewModelFactory gives StatusViewModel the application instance.
        return viewModels<StatusViewModel> { ViewModelProvider.AndroidViewModelFactory(this.application) }.value
    }

    fun saveInviteImage() {
        viewModel.viewModelScope.launch {
            viewModel.status.value = true
            val result: Boolean = withContext(Dispatchers.IO) {
                var isSuccess: Boolean
                try {
                    // createBitmap throws if ivWrap has not been laid out (zero width or height);
                    // the catch turns that into the "保存失败" toast.
                    val bitmap = Bitmap.createBitmap(binding.ivWrap.width, binding.ivWrap.height,
                        Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    binding.ivWrap.draw(canvas)
                    MediaStore.Images.Media.insertImage(
                        contentResolver,
                        bitmap,
                        "邀请",
                        "description"
                    )
                    isSuccess = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    isSuccess = false
                }
                isSuccess
            }
            if(result) {
                ToastUtil.show("已保存")
            } else {
                ToastUtil.show("保存失败")
            }
            // The status flag is cleared only after the result toast has been shown.
            viewModel.status.value = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tuiguang
    }

    override fun onInitViews() {
        viewModel.viewModelScope.launch {
            // 调用创建二维码
            val qrCode: Bitmap? = withContext(Dispatchers.IO) {
                // A missing or empty invite, or an exception from createQrCode, leaves qrCode
                // null, so no text or image is bound.
                if (getUserInfo() != null && !TextUtils.isEmpty(getUserInfo()!!.invite)) {
                    try {
                        return@withContext AppUtils.createQrCode(getUserInfo()!!.invite, 400, 400)
                    } catch (e: Exception) {
                        // 生成失败时忽略，返回 null
                    }
                }
                return@withContext null
            }
            if(qrCode != null) {
                withContext(Dispatchers.Main) {
                    val inviteLink = getUserInfo()!!.invite
                    // For "…?code=AB12", the text after the first '=' is "AB12". If there is no
                    // '=', indexOf returns -1 and substring(0) keeps the whole link.
                    val pos = inviteLink.indexOf("=")
                    val str = inviteLink.substring(pos + 1)
                    binding.bindShareUrl("推广码：$str")
                    binding.ivRight.setImageBitmap(qrCode)
                    // The delay lets ivRight and ivWrap be measured after the bitmap is set, since
                    // adjustQrMargins reads their sizes.
                    binding.ivRight.postDelayed({
                        this@TuiGuangActivity.adjustQrMargins(this@TuiGuangActivity)
                    }, 50)
                }
            }
        }
    }

    override fun onInitListeners() {
        binding.bindActivity(this)
        binding.bindPresenter(viewModel)
    }

    private fun adjustQrMargins(activity: TuiGuangActivity) {
        val binding = activity.binding
        val qrSize = binding.ivRight.width
        val inviteWrapHeight = binding.ivWrap.height
        // This centers the QR at 2/3.8 of the wrap height. Example: a wrap of 1900 px and a QR of
        // 400 px give 1900*2/3.8 − 200 = 800 px of top margin.
        val calculatedTopMargin = (inviteWrapHeight * 2f / 3.8f - qrSize / 2f).toInt()
        val layoutParams = binding.ivRight.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = calculatedTopMargin
        val leftMargin = activity.dpToPx(activity.resources, -4.0f).toInt()
        layoutParams.leftMargin = leftMargin
        // Assigning layoutParams again requests a new layout, so the changed margins take effect.
        binding.ivRight.layoutParams = layoutParams
    }
}

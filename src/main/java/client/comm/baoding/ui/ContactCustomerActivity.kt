/*
 * Shows the customer-service contact screen: a contact image and phone number taken from the
 * cached user info, a dial action, and a way to save the displayed image to the photo gallery. The
 * user info is looked up first in the shared in-memory map and, failing that, read back from a
 * serialized file in the app's files directory. onInitViews is the first place that reads the lazy
 * userInfo. It fills the image and phone that dialPhone and saveInvitePoster later use.
 */
package client.comm.baoding.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserInfo
import com.blankj.utilcode.util.PhoneUtils
import com.weltario.xipinpuzi.R
import app.databinding.ContactCustomerBinding
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.StatusViewModel

/**
 * 联系客服
 */
class ContactCustomerActivity : ReceiverActivity<StatusViewModel, ContactCustomerBinding>() {

    /**
     * Stays null unless the user info has a non-empty lx_phone, in which case dialPhone does
     * nothing.
     */
    var phone: String? = null

    /**
     * 用户信息
     */
    val userInfo by lazy {
        // The fully qualified UserInfo class name is both the map key and the file name, so memory
        // and disk lookups refer to the same entry.
        val list = HashMapHolder.getHashMap()
        if (list.containsKey(UserInfo::class.java.name)) {
            return@lazy list[UserInfo::class.java.name] as UserInfo
        }
        var fis: FileInputStream? = null
        var ois: ObjectInputStream? = null
        try {
            val file = File(filesDir, UserInfo::class.java.name)
            // With no file the result is null, so onInitViews leaves both the image and the phone
            // unset.
            if (!file.exists()) {
                return@lazy null
            }
            fis = openFileInput(UserInfo::class.java.name)
            ois = ObjectInputStream(fis)
            val obj = ois.readObject() as UserInfo
            // Puts the object read from disk into the shared map, so later lookups skip the file.
            list[UserInfo::class.java.name] = obj
            return@lazy obj
        } catch (e: Exception) {
            return@lazy null
        } finally {
            fis?.close()
            ois?.close()
        }
    }

    fun dialPhone() {
        phone?.let { PhoneUtils.dial(it) }
    }

    override fun createViewModel(): StatusViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[StatusViewModel::class.java]
    }

    /**
     * 保存邀请海报至手机相册
     */
    fun saveInvitePoster() {
        viewModel.viewModelScope.launch {
            // The status flag is true for the whole save and is reset at the end for both success
            // and failure.
            viewModel.status.value = true
            val result = withContext(Dispatchers.IO) {
                return@withContext try {
                    // The bitmap matches the view's current size; a zero width or height makes
                    // createBitmap throw, which the catch turns into a false result.
                    val bitmap = Bitmap.createBitmap(binding.imageWrap.width, binding.imageWrap.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    binding.imageWrap.draw(canvas)
                    // 获取ContentResolver
                    val contentResolver = contentResolver
                    // 插入图片至系统相册
                    MediaStore.Images.Media.insertImage(contentResolver, bitmap, "邀请", "description")
                    return@withContext true
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext false
                }
            }
            if (result) {
                ToastUtil.show("已保存相册，去微信添加好友吧。")
            } else {
                // 图片保存失败
                ToastUtil.show("保存失败")
            }
            viewModel.status.value = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_customer
    }

    override fun onInitViews() {
        // The first access here triggers the lazy load of userInfo.
        userInfo?.let {
            if (!TextUtils.isEmpty(it.lx_img)) {
                glideRequestManager.load(it.lx_img).into(binding.imageWrap)
            }
            if (!TextUtils.isEmpty(it.lx_phone)) {
                this.phone = it.lx_phone
            }
        }
    }

    override fun onInitListeners() {
        // Hands this activity and the view model to the layout's data binding.
        binding.setActivity(this)
        binding.setUser(viewModel)
    }
}

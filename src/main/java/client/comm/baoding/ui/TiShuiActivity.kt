/*
 * Runs a form screen that checks four view-model fields and then uploads a picked image through
 * VerifyViewModel. On start it loads UserInfo from the in-memory map, or else deserializes it from
 * an app file, and fills the user and amount fields from it. It observes two LiveData results:
 * uploadResult opens the records screen on success, and codeResult starts a 60-second countdown on
 * the code button. The countdown Timer and its task are shared between the observer and onDestroy.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import app.databinding.TiShuiActivityBinding
import app.dialog.ImagePickerDialog
import app.dialog3.MsgTitleDialog
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.VerifyViewModel
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.Timer
import java.util.TimerTask

class TiShuiActivity : ReceiverActivity<VerifyViewModel, TiShuiActivityBinding>() {
    /**
     * Each successful code request replaces these two, and onDestroy cancels them.
     */
    var timer: Timer? = null
    var countdownTask: TimerTask? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_tishui
    }

    override fun createViewModel(): VerifyViewModel {
        val model: VerifyViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory(application) }
        return model
    }

    fun showCancelDialog() {
        val msgDialog = MsgTitleDialog(this)
        msgDialog.setTitle("是否撤销订单?")
        msgDialog.setCancelText("关闭")
        msgDialog.setMessage("撤销")
        // The dialog's cancel action clears the form state through viewModel.reset().
        msgDialog.setCancelAction{
            viewModel.reset()
        }
        msgDialog.show()
    }

    fun openRecords() {
        val intent = Intent(this, TiShuijlActivity::class.java)
        startActivity(intent)
    }

    fun pickImage() {
        val dialog = ImagePickerDialog(this)
        // The chosen URI is stored so submitForm can check it, and it is previewed with Glide.
        dialog.onSuccess = { uri ->
            viewModel.imageUri.value = uri
            glideRequestManager.load(uri).into(binding.clearImage)
        }
        dialog.show()
    }

    fun submitForm() {
        // The checks run in order, and the first one that fails shows a toast and stops, so an
        // upload starts only when every field is set.
        if (viewModel.imageUri.value == null) {
            ToastUtil.show("请选择图片后再上传")
            return
        }
        if (TextUtils.isEmpty(viewModel.code.value)) {
            ToastUtil.show("所有不能为空")
            return
        }
        // A negative type counts as unset, and a null value throws because of the !! operator.
        if (viewModel.type.value!! < 0) {
            ToastUtil.show("所有不能为空")
            return
        }
        if (viewModel.phone.value.isNullOrEmpty()) {
            ToastUtil.show("所有不能为空")
            return
        }
        // The outcome comes back through uploadResult, which onInitObservers handles.
        viewModel.uploadImage(this)
    }

    override fun onInitListeners() {
        val tiShuiBinding = binding
        if (tiShuiBinding != null) {
            tiShuiBinding.activity = this
            tiShuiBinding.vm = viewModel

            // 优先读取内存缓存，没有时从本地文件反序列化
            var userInfo: UserInfo? = null
            // The class name serves both as the cache key and as the file name under filesDir.
            val key = UserInfo::class.java.name
            if (HashMapHolder.getHashMap().containsKey(key)) {
                userInfo = HashMapHolder.getHashMap()[key] as UserInfo
            } else {
                var inputStream: FileInputStream? = null
                var objectInputStream: ObjectInputStream? = null
                try {
                    // The file is read only if it exists, and the object it holds is cached so
                    // later screens skip the disk.
                    if (File(filesDir, key).exists()) {
                        inputStream = openFileInput(key)
                        objectInputStream = ObjectInputStream(inputStream)
                        userInfo = objectInputStream.readObject() as UserInfo
                        HashMapHolder.getHashMap()[key] = userInfo
                    }
                } catch (e: Exception) {
                    // Any read or cast failure leaves userInfo null, so the view model and amount
                    // stay unset.
                    userInfo = null
                } finally {
                    inputStream?.close()
                    objectInputStream?.close()
                }
            }
            if (userInfo != null) {
                viewModel.userInfo.setValue(userInfo)
                tiShuiBinding.amount = userInfo.income_tx.toString()
            }
        }
    }

    /**
     * A null result is ignored. On success the records screen opens and this one finishes, so
     * going back does not return to the submitted form.
     */
    private fun handleResult(result: JsonResult<*>?) {
        if (result != null) {
            if (result.isSuccess) {
                ToastUtil.show("操作成功")
                val intent = Intent(this, TiShuijlActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                ToastUtil.show(result.message)
            }
        }
    }

    override fun onInitObservers() {

        viewModel.uploadResult.observe(this, Observer { result: JsonResult<*>? ->
            handleResult(result)
        })
        // On success this starts the button countdown, and on failure it re-enables the button at
        // once.
        val observer = Observer { result: JsonResult<*>? ->
            if (result != null) {
                if (result.isSuccess) {
                    ToastUtil.show("获取验证码成功")
                    // A countdown already running is cancelled first, so repeated requests never
                    // tick two counters.
                    if (countdownTask != null) {
                        countdownTask?.cancel()
                    }
                    if (timer != null) {
                        timer?.cancel()
                    }
                    viewModel.enabled.postValue(false)
                    countdownTask = object : TimerTask() {
                        // The schedule uses delay 0 and a period of 1000 ms, so the first run
                        // shows "59秒后获取" right away and the sixtieth run reaches 0. postValue is
                        // used because run executes on the timer thread.
                        private var remainingSeconds = 60

                        override fun run() {
                            remainingSeconds--
                            // 更新按钮文本
                            viewModel.buttonText.postValue(remainingSeconds.toString() + "秒后获取")
                            if (remainingSeconds <= 0) {
                                // 倒计时结束时恢复按钮状态
                                viewModel.enabled.postValue(true)
                                viewModel.buttonText.postValue("获取验证码")
                                // Cancelling the task stops further ticks, but the Timer thread
                                // lives until the next request or onDestroy cancels it.
                                countdownTask!!.cancel()
                            }
                        }
                    }
                    timer = Timer()
                    timer?.schedule(countdownTask, 0, 1000)
                } else {
                    ToastUtil.show(result.message)
                    // The observer runs on the main thread, so setting the values directly is
                    // allowed.
                    viewModel.enabled.value = true
                    viewModel.buttonText.value = "获取验证码"
                }
            }
        }
        viewModel.codeResult.observe(this, observer)

    }

    override fun onDestroy() {
        // Cancelling both here keeps the timer thread from posting to the view model after the
        // screen is gone.
        if (countdownTask != null) {
            countdownTask?.cancel()
        }
        if (timer != null) {
            timer?.cancel()
        }
        super.onDestroy()
    }
}

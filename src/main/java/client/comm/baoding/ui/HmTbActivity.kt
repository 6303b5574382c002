/*
 * Runs a pay-password screen whose fields are bound to PayPasswordViewModel. On start it fills in
 * the user info, taken from the shared in-memory map or else from a serialized file, and pre-fills
 * the input with its income_y. The password dialog sends the entered password to checkPayPwd, and
 * the outcome comes back through payResult. A successful verification-code request starts a
 * 60-second countdown on a Timer thread, which posts the label and enabled state back to the view
 * model. onDestroy stops that countdown.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import app.databinding.HmTbActivityBinding
import app.dialog.PasswordDialog
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.PayPasswordViewModel
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.Timer
import java.util.TimerTask

class HmTbActivity : ReceiverActivity<PayPasswordViewModel, HmTbActivityBinding>() {

    override fun createViewModel(): PayPasswordViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[PayPasswordViewModel::class.java]

    /**
     * A null result is ignored; success opens the records screen and closes this one, while
     * failure only shows the server message so the user can retry.
     */
    private fun handleResult(result: JsonResult<*>?) {
        if (result != null) {
            if (result.isSuccess) {
                ToastUtil.show("操作成功")
                openRecords()
                finish()
            } else {
                ToastUtil.show(result.message)
            }
        }
    }

    fun openRecords() {
        val intent = Intent(this, TxjlActivity::class.java)
        intent.putExtra("type", 2)
        startActivity(intent)
    }

    fun showPayPasswordDialog() {
        // Both pwd and inputText must be filled before the dialog appears; the confirmed password
        // goes to checkPayPwd and its result arrives later through payResult.
        if (TextUtils.isEmpty(viewModel.pwd.value) || viewModel.inputText.value.isNullOrEmpty()) {
            ToastUtil.show("所有不能为空")
        } else {
            val dialog = PasswordDialog(this)
            dialog.password = "需要验证支付密码"
            dialog.onConfirm = { password -> viewModel.checkPayPwd(password) }
            dialog.show()
        }
    }

    /** 定时器 */
    var timer: Timer? = null

    /** 定时任务 */
    var task: TimerTask? = null

    override fun getLayoutId() = R.layout.activity_hmtb

    override fun onInitListeners() {
        binding?.run {
            setActivity(this@HmTbActivity)
            setPresenter(viewModel)
            // Cached user info first, otherwise the serialized copy in the app's files
            val name = UserInfo::class.java.name
            // The UserInfo class name is both the map key and the file name; a value read from the
            // file is put into the map so later screens hit the cache, and any read failure yields
            // null so the view model and input stay unset.
            val userInfo = if (HashMapHolder.getHashMap().containsKey(name)) {
                HashMapHolder.getHashMap()[name] as UserInfo
            } else {
                var fis: FileInputStream? = null
                var ois: ObjectInputStream? = null
                try {
                    if (File(filesDir, name).exists()) {
                        fis = openFileInput(name)
                        ois = ObjectInputStream(fis)
                        val info = ois.readObject() as UserInfo
                        HashMapHolder.getHashMap()[name] = info
                        info
                    } else null
                } catch (ignore: Exception) {
                    null
                } finally {
                    fis?.close()
                    ois?.close()
                }
            }
            if (userInfo != null) {
                viewModel.userInfo.value = userInfo
                // setInputText is called on the binding inside run, pre-filling the amount field
                // with income_y.
                setInputText(userInfo.income_y)
            }
        }
    }

    override fun onInitObservers() {
        viewModel.payResult.observe(this) {
            handleResult(it)
        }
        viewModel.codeResult.observe(this) { result ->
            if (result != null) {
                if (result.isSuccess) {
                    ToastUtil.show("获取验证码成功")
                    // Any earlier countdown is cancelled first, so a repeated request doesn't
                    // leave two timers ticking against the same label.
                    task?.cancel()
                    timer?.cancel()
                    viewModel.enabled.postValue(false)
                    task = object : TimerTask() {
                        var second = 60

                        // run executes on the Timer's own thread, hence postValue; the decrement
                        // comes first, so the immediate tick shows 59, and the 60th tick, about 59
                        // seconds later, reaches 0, restores the button and cancels the task.
                        override fun run() {
                            --second
                            viewModel.codeText.postValue("${second}秒后获取")
                            if (second <= 0) {
                                viewModel.enabled.postValue(true)
                                viewModel.codeText.postValue("获取验证码")
                                task!!.cancel()
                            }
                        }
                    }
                    timer = Timer()
                    // Delay 0 with a 1000 ms period makes the first tick fire at once, then once
                    // per second.
                    timer?.schedule(task, 0, 1000)
                } else {
                    // On failure the button is re-enabled at once with a direct set, since this
                    // observer runs on the main thread.
                    ToastUtil.show(result.message)
                    viewModel.enabled.value = true
                    viewModel.codeText.value = "获取验证码"
                }
            }
        }
    }

    /**
     * Cancelling here keeps the timer thread from posting to the view model after the screen is
     * gone.
     */
    override fun onDestroy() {
        task?.cancel()
        timer?.cancel()
        super.onDestroy()
    }
}

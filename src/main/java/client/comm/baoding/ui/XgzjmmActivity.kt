/*
 * Runs a verification-code and password-change form on ResetPasswordViewModel2. Sending a code
 * starts a 60-tick countdown that drives the code button through the view model's LiveData, and a
 * successful change closes the activity. On init it prefills phone and forgetResult from a
 * UserInfo object. That object is taken from HashMapHolder or, on a miss, deserialized from an
 * app-private file named after the UserInfo class and then cached in the map. The countdown timer
 * and task are kept in fields so that a new code request and onDestroy can cancel the previous
 * ones.
 */
package client.comm.baoding.ui

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.databinding.PasswordBinding
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.ResetPasswordViewModel2
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.Timer
import java.util.TimerTask

class XgzjmmActivity : ReceiverActivity<ResetPasswordViewModel2, PasswordBinding>() {
    /**
     * Assigned on each successful code request and cancelled by the next request and by onDestroy.
     */
    private var countdownTimer: Timer? = null
    private var countdownTask: TimerTask? = null

    private fun onCodeSentResult(result: JsonResult<*>?) {
        if (result != null) {
            if(result.isSuccess) {
                ToastUtil.show("获取验证码成功")
                // Cancelling first keeps an older countdown from posting to the button while the
                // new one runs.
                if (countdownTask != null) countdownTask!!.cancel()
                if (countdownTimer != null) countdownTimer!!.cancel()
                viewModel.codeButtonEnabled.postValue(false) // 禁用按钮
                countdownTask = object : TimerTask() {
                    // Decremented before posting, so the first tick shows 59. The 60th tick, about
                    // 59 s after scheduling, reaches 0 and restores the button.
                    private var secondsLeft: Int = 60

                    override fun run() {
                        secondsLeft--
                        viewModel.codeButtonText.postValue("${secondsLeft}秒后获取")
                        if (secondsLeft <= 0) {
                            viewModel.codeButtonEnabled.postValue(true) // 启用按钮
                            viewModel.codeButtonText.postValue("获取验证码") // 恢复按钮文本
                            // Stops further ticks once the count reaches zero. The Timer itself
                            // stays in countdownTimer until the next request or onDestroy.
                            countdownTask!!.cancel()
                        }
                    }
                }
                val t = Timer()
                // A delay of 0 makes the first tick immediate, followed by one every 1000 ms.
                t.schedule(countdownTask, 0, 1000) // 每隔1秒更新一次
                countdownTimer = t
            }
            else {
                ToastUtil.show(result.message)
                // Direct .value assignment is used here because observer callbacks run on the main
                // thread.
                viewModel.codeButtonEnabled.value = true // 启用按钮
                viewModel.codeButtonText.value = "获取验证码"
            }
        }
    }
    /**
     * Null results are ignored. Success closes the activity, and failure only shows the server
     * message.
     */
    private fun onPasswordChangedResult(result: JsonResult<*>?) {
        if (result != null) {
            if(result.isSuccess) {
                ToastUtil.show("修改成功")
                finish()
            }
            else {
                ToastUtil.show(result.message)
            }
        }
    }
    /**
     * Switches passwordEdit between plain and masked text, then moves the caret to the trimmed
     * text length.
     */
    private fun onNewVisibleChanged(visible: Boolean) {
        if (visible) {
            binding.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passwordEdit.setSelection(binding.passwordEdit.text.toString().trim().length)
        } else {
            binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passwordEdit.setSelection(binding.passwordEdit.text.toString().trim().length)
        }
    }
    private fun onConfirmVisibleChanged(visible: Boolean) {
        if (visible) {
            binding.confirmEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.confirmEdit.setSelection(binding.confirmEdit.text.toString().trim().length)
        } else {
            binding.confirmEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.confirmEdit.setSelection(binding.confirmEdit.text.toString().trim().length)
        }
    }

    override fun createViewModel(): ResetPasswordViewModel2 {
        return ViewModelLazy(
            ResetPasswordViewModel2::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_xgzjmm
    }

    override fun onInitListeners() {
        binding?.apply {
            activity = this@XgzjmmActivity
            model = this@XgzjmmActivity.viewModel
            // The class name serves as both the map key and the file name, so both lookups refer
            // to the same entry.
            val fileName = UserInfo::class.java.name
            val fROrNull = HashMapHolder.getHashMap()
            var r: UserInfo? = null
            // The in-memory map is checked first. The file is read only on a miss, and a
            // successful read is stored back into the map.
            if (fROrNull.containsKey(fileName)) {
                r = fROrNull[fileName] as UserInfo
            } else {
                var fis: FileInputStream? = null
                var ois: ObjectInputStream? = null
                try {
                    val file = File(filesDir, fileName)
                    if (file.exists()) {
                        fis = openFileInput(fileName)
                        ois = ObjectInputStream(fis)
                        // Deserialize the object from the file
                        r = ois.readObject() as UserInfo
                        // Set the restored object as the value for the key in the map
                        fROrNull[fileName] = r
                    }
                } catch (e: Exception) {
                    // Any exception while opening, reading or casting leaves r null, so no fields
                    // are prefilled.
                    r = null
                } finally {
                    // The finally block runs on both success and failure, and each stream is
                    // closed only if it was opened.
                    fis?.close()
                    ois?.close()
                }
            }
            if (r != null) {
                viewModel.phone.value = r?.phone
               // forgetResult receives the stored username, not a request result.
               viewModel.forgetResult.value = r?.username
            }
        }

    }

    override fun onInitObservers() {
        // verifyResult carries the password change outcome, while sendCodeResult below starts or
        // resets the countdown.
        viewModel.verifyResult.observe(this) { result: JsonResult<*>? -> onPasswordChangedResult(result) }
        viewModel.passwordVisible.observe(this) { visible: Boolean -> onNewVisibleChanged(visible) }
        viewModel.confirmVisible.observe(this) { visible: Boolean -> onConfirmVisibleChanged(visible) }
        viewModel.sendCodeResult.observe(this) { result: JsonResult<*>? -> onCodeSentResult(result) }

    }

    /**
     * Cancelling before super.onDestroy stops further ticks from posting to the view model once
     * the activity is destroyed.
     */
    override fun onDestroy() {
        if (countdownTask != null) countdownTask!!.cancel()
        if (countdownTimer != null) countdownTimer!!.cancel()
        super.onDestroy()
    }
}

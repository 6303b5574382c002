/*
 * Shows a withdrawal screen backed by VerifyCodeViewModel. onInitListeners binds the activity and
 * view model, then finds a UserInfo, first in HashMapHolder and otherwise by deserialising a file
 * of the same name in filesDir, and fills the input with its income. A successful payResult starts
 * a 60-second countdown on a Timer thread that drives sendEnabled and sendButtonText.
 * submitWithdraw opens a PasswordDialog whose input goes to verifyPayPassword. A successful
 * sendResult posts RealNameVerifiedEvent, opens the record screen and finishes this one.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import app.databinding.ApplyTxBinding
import app.dialog.PasswordDialog
import event.RealNameVerifiedEvent
import org.greenrobot.eventbus.EventBus
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.VerifyCodeViewModel
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.Timer
import java.util.TimerTask

class ApplyTxActivity : ReceiverActivity<VerifyCodeViewModel, ApplyTxBinding>() {
    // region 成员变量
    var countdownTimer: Timer? = null
    var countdownTask: TimerTask? = null
    // endregion

    // region 生命周期方法
    override fun getLayoutId(): Int = R.layout.activity_apply_tx

    override fun createViewModel(): VerifyCodeViewModel {
        return viewModels<VerifyCodeViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    override fun onInitListeners() {
        val binding = binding ?: return
        binding.setActivity(this)
        binding.setViewModel(viewModel)

        // 获取用户信息
        val name = UserInfo::class.java.name
        // The class name is the key in HashMapHolder and also the file name, so a successful file
        // read is cached in memory for later lookups.
        val userInfo: UserInfo? = if (HashMapHolder.getHashMap().containsKey(name)) {
            HashMapHolder.getHashMap()[name] as UserInfo
        } else {
            var fileStream: FileInputStream? = null
            var objectStream: ObjectInputStream? = null
            try {
                if (File(filesDir, name).exists()) {
                    fileStream = openFileInput(name)
                    objectStream = ObjectInputStream(fileStream)
                    val saved = objectStream.readObject() as UserInfo
                    HashMapHolder.getHashMap()[name] = saved
                    saved
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            } finally {
                fileStream?.close()
                objectStream?.close()
            }
        }
        // With no UserInfo, verifyResult and the input are left untouched.
        if (userInfo != null) {
            viewModel.verifyResult.value = userInfo
            binding.setInputValue(userInfo.income.toString())
        }
    }

    override fun onInitObservers() {
        viewModel.sendResult.observe(this) { result ->
            handleVerifyResult(this, result)
        }
        viewModel.payResult.observe(this) { result ->
            result?.let {
                if (it.isSuccess) {
                    ToastUtil.show("获取验证码成功")
                    
                    // Cancelling the old pair first keeps two countdowns from writing the button
                    // text at the same time.
                    countdownTask?.cancel()
                    countdownTimer?.cancel()
                    
                    viewModel.sendEnabled.postValue(false)
                    // Runs on the Timer thread, hence postValue. With delay 0 and period 1000, the
                    // first run shows 59 at once, and the 60th run, about 59 seconds later,
                    // reaches 0 and restores the button.
                    countdownTask = object : TimerTask() {
                        private var remainingSeconds = 60
                        override fun run() {
                            remainingSeconds--
                            viewModel.sendButtonText.postValue("$remainingSeconds" + "秒后获取")
                            if (remainingSeconds <= 0) {
                                viewModel.sendEnabled.postValue(true)
                                viewModel.sendButtonText.postValue("获取验证码")
                                // Cancelling the task stops further runs, so the count does not go
                                // below 0.
                                countdownTask!!.cancel()
                            }
                        }
                    }
                    
                    val timer = Timer()
                    timer.schedule(countdownTask, 0, 1000)
                    countdownTimer = timer
                } else {
                    // On failure the button is enabled again straight away, using value because
                    // this observer runs on the main thread.
                    ToastUtil.show(it.message)
                    viewModel.sendEnabled.value = true
                    viewModel.sendButtonText.value = "获取验证码"
                }
            }
        }
    }
    // endregion

    // region 公共方法
    /**
     * 提交提现申请
     */
    fun submitWithdraw() {
        viewModel.let { vm ->
            if (!TextUtils.isEmpty(vm.token.value)) {
                // Both a non-empty token and a verifyType of at least 0 are needed; every other
                // case falls through to the toast.
                if (vm.verifyType.value!! >= 0) {
                    // 需要支付密码
                    val dialog = PasswordDialog(this)
                    dialog.password = "需要验证支付密码"
                    // The entered password is passed to verifyPayPassword together with "4".
                    dialog.onConfirm = { password ->
                        vm.verifyPayPassword(password, "4")
                    }
                    
                    dialog.show()
                    return
                }
            }
        }
        ToastUtil.show("所有不能为空")
    }
    // endregion

    fun openTxRecord() {
        val intent = Intent(this, TxjlActivity::class.java)
        // TxjlActivity receives 4 under the "type" extra.
        intent.putExtra("type", 4)
        startActivity(intent)
    }

    override fun onDestroy() {
        // Stops the countdown so it no longer posts to the view model after the screen closes.
        countdownTask?.cancel()
        countdownTimer?.cancel()
        super.onDestroy()
    }

    private companion object {
        /**
         * On success the event is posted before the record screen opens and this screen finishes;
         * on failure the server message is shown and the screen stays.
         */
        private fun handleVerifyResult(activity: ApplyTxActivity, result: JsonResult<*>?) {
            result?.let {
                if (it.isSuccess) {
                    ToastUtil.show("操作成功")
                    EventBus.getDefault().post(RealNameVerifiedEvent())
                    activity.openTxRecord()
                    activity.finish()
                } else {
                    ToastUtil.show(it.message)
                }
            }
        }
    }
}

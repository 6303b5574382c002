/*
 * Lets the user request a verification code and confirm a pay password through
 * VerifyCodeViewModel, and prefills the input from cached UserInfo. A successful payResult starts
 * a Timer-driven 60-second countdown that keeps the send button disabled. A successful sendResult
 * posts RealNameVerifiedEvent, opens TxjlActivity and finishes this screen. The current Timer and
 * task are kept in fields so that a new countdown, the task itself and onDestroy can cancel them.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserInfo
import com.weltario.xipinpuzi.R
import app.databinding.TxBinding
import app.dialog.PasswordDialog
import event.RealNameVerifiedEvent
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.VerifyCodeViewModel

class TxActivity : ReceiverActivity<VerifyCodeViewModel, TxBinding>() {
    /**
     * Set only when a countdown starts, and cancelled before the next one and in onDestroy.
     */
    var countdownTimer: Timer? = null
    var countdownTask: TimerTask? = null

    // Counts down from 60 seconds and re-enables the send button at zero
    private class CountdownTask(private val activity: TxActivity) : TimerTask() {
        private var remainingSeconds = 60

        /**
         * Runs on the Timer's background thread, hence postValue. It is scheduled with no delay
         * and a 1000 ms period, so the first tick shows 59 and the 60th reaches 0.
         */
        override fun run() {
            remainingSeconds--
            activity.viewModel.sendButtonText.postValue("${remainingSeconds}秒后获取")
            if (remainingSeconds <= 0) {
                activity.viewModel.sendEnabled.postValue(true)
                activity.viewModel.sendButtonText.postValue("获取验证码")
                // Stops further ticks through the activity's field, which holds this same task
                // once it is scheduled.
                activity.countdownTask!!.cancel()
            }
        }
    }

    override fun createViewModel(): VerifyCodeViewModel {
        return ViewModelLazy(VerifyCodeViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int = R.layout.activity_tx

    override fun onInitListeners() {
        val binding = binding ?: return
        binding.setActivity(this)
        binding.setViewModel(viewModel)

        // User info comes from the in-memory map first, then from the serialized file
        val hashMap = HashMapHolder.getHashMap()
        val key = UserInfo::class.java.name
        var userInfo: UserInfo? = null
        // A file hit is stored into the map so later lookups skip the disk. Any read or cast
        // failure leaves userInfo null, so nothing is prefilled.
        if (hashMap.containsKey(key)) {
            userInfo = hashMap[key] as UserInfo
        } else if (File(filesDir, key).exists()) {
            var fileStream: FileInputStream? = null
            var objectStream: ObjectInputStream? = null
            try {
                fileStream = openFileInput(key)
                objectStream = ObjectInputStream(fileStream)
                val cached = objectStream.readObject() as UserInfo
                hashMap[key] = cached
                userInfo = cached
            } catch (e: Exception) {
                userInfo = null
            } finally {
                fileStream?.close()
                objectStream?.close()
            }
        }
        if (userInfo != null) {
            viewModel.verifyResult.value = userInfo
            // Prefills the input with the cached income_r value.
            binding.setInputValue(userInfo.income_r.toString())
        }
    }

    override fun onInitObservers() {
        val vm = viewModel
        vm.sendResult.observe(this) {
            if (it == null) return@observe
            if (it.isSuccess) {
                ToastUtil.show("操作成功")
                // Lets subscribers elsewhere react before this screen finishes.
                EventBus.getDefault().post(RealNameVerifiedEvent())
                startActivity(Intent(this, TxjlActivity::class.java))
                finish()
            } else {
                ToastUtil.show(it.message)
            }
        }
        vm.payResult.observe(this) {
            if (it == null) return@observe
            if (it.isSuccess) {
                ToastUtil.show("获取验证码成功")
                // Cancels any countdown still running so two tasks never tick the same button
                // text.
                countdownTask?.cancel()
                countdownTimer?.cancel()
                vm.sendEnabled.postValue(false)
                val task = CountdownTask(this)
                countdownTask = task
                Timer().also {
                    it.schedule(task, 0, 1000)
                    countdownTimer = it
                }
            } else {
                ToastUtil.show(it.message)
                // On failure the button is enabled again at once with its original label, with no
                // countdown.
                vm.sendEnabled.value = true
                vm.sendButtonText.value = "获取验证码"
            }
        }
    }

    fun openRecordList() {
        startActivity(Intent(this, TxjlActivity::class.java))
    }

    fun showPasswordDialog() {
        val vm = viewModel
        // Opens the dialog only with a non-empty token and a verifyType of 0 or more. The
        // confirmed input goes to verifyPayPassword with "1".
        if (!TextUtils.isEmpty(vm.token.value) && vm.verifyType.value!! >= 0) {
            val dialog = PasswordDialog(this)
            dialog.password = "需要验证支付密码"
            dialog.onConfirm = {
                vm.verifyPayPassword(it, "1")
            }
            dialog.show()
        } else {
            ToastUtil.show("所有不能为空")
        }
    }

    override fun onDestroy() {
        // Stops the timer so it does not keep posting to the view model after the activity is
        // gone.
        countdownTask?.cancel()
        countdownTimer?.cancel()
        super.onDestroy()
    }
}

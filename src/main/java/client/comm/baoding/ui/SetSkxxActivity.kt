/*
 * Switches among four NavHostFragment destinations from a tab row, fills the phone field from a
 * cached UserInfo, and runs a 60-second countdown on the verify-code button after a code request
 * succeeds. onInitListeners selects the first tab, binds the view model, and then looks up
 * UserInfo, first in HashMapHolder's map and otherwise by deserializing an app-private file named
 * after the class, which it then caches in the map. onInitObservers reacts to getVerifyCodeResult:
 * success disables the button and schedules a countdown TimerTask, and failure re-enables it. The
 * timer and task fields are shared by that observer and onDestroy, which cancels both.
 */
package client.comm.baoding.ui

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.base.ReceiverActivity
import app.databinding.SetSkxxActivityBinding
import app.storage.HashMapHolder
import app.viewmodel.SetInfoViewModel
import client.comm.baoding.api.bean.UserInfo
import com.weltario.xipinpuzi.R
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.Timer
import java.util.TimerTask
import app.util.ToastUtil

/// 收款信息界面
class SetSkxxActivity : ReceiverActivity<SetInfoViewModel, SetSkxxActivityBinding>() {
    /**
     * These hold the running countdown, so a later successful request can cancel it before
     * starting another, and onDestroy can stop it.
     */
    var timer: Timer? = null
    var task: TimerTask? = null

    override fun createViewModel(): SetInfoViewModel =
        viewModels<SetInfoViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    /**
     * Cancelling stops the timer thread from posting to the view model after the screen is gone.
     */
    override fun onDestroy() {
        task?.cancel()
        timer?.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_setskxx

    /**
     * Tapping the tab that is already selected returns early, so the same destination is not
     * navigated to again. Every other child is deselected. Tags "0" to "3" map to oneTab through
     * fourTab; any other tag, or a tag that is not a String, changes only the selection.
     */
    fun tab(v: View) {
        if (v.isSelected) {
            return
        }
        val layout = binding.tabWrap

        layout.children.forEach {
            if (it != v) {
                it.isSelected = false
            } else {
                it.isSelected = true
                val tag = v.tag
                if (tag == "0") {
                    //一
                    val navHostFragment = supportFragmentManager
                        .findFragmentById(R.id.fragment) as NavHostFragment
                    navHostFragment.navController.navigate(R.id.oneTab)
                } else if (tag == "1") {
                    //二
                    val navHostFragment = supportFragmentManager
                        .findFragmentById(R.id.fragment) as NavHostFragment
                    navHostFragment.navController.navigate(R.id.twoTab)
                } else if (tag == "2") {
                    //三
                    val navHostFragment = supportFragmentManager
                        .findFragmentById(R.id.fragment) as NavHostFragment
                    navHostFragment.navController.navigate(R.id.threeTab)
                } else if (tag == "3") {
                    //四
                    val navHostFragment = supportFragmentManager
                        .findFragmentById(R.id.fragment) as NavHostFragment
                    navHostFragment.navController.navigate(R.id.fourTab)
                }
            }
        }

    }

    override fun onInitListeners() {
        binding.setActivity(this)
        // 默认选一
        binding.tabWrap.getChildAt(0).isSelected = true

        binding.setViewModel(viewModel)
        val hashMap = HashMapHolder.getHashMap()
        var userInfo: UserInfo? = null
        if (hashMap.containsKey(UserInfo::class.java.name)) {
            userInfo = hashMap[UserInfo::class.java.name] as UserInfo
        } else {
            var fis: FileInputStream? = null
            var ois: ObjectInputStream? = null
            try {
                val file = File(filesDir, UserInfo::class.java.name)
                // If there is no file, userInfo stays null and the phone field is not filled. A
                // read or cast error is handled the same way by the catch below.
                if (file.exists()) {
                    fis = openFileInput(UserInfo::class.java.name)
                    ois = ObjectInputStream(fis)
                    val obj = ois.readObject()
                    userInfo = obj as UserInfo
                    // Caching the object lets later lookups skip the file.
                    hashMap[UserInfo::class.java.name] = userInfo
                }
            } catch (e: Exception) {
                // an unreadable cache file is treated as no stored user info
                userInfo = null
            } finally {
                fis?.close()
                ois?.close()
            }
        }

        userInfo?.let {
            viewModel.phone.value = it.phone
        }
    }

    override fun onInitObservers() {
        // Null results are ignored.
        viewModel.getVerifyCodeResult().observe(this) {
            if (it != null) {
                if (it.isSuccess) {
                    ToastUtil.show("获取验证码成功")
                    task?.cancel()
                    timer?.cancel()
                    //开启计时
                    viewModel.buttonEnabled.postValue(false)
                    // run executes on the Timer thread, so updates use postValue. It first fires
                    // immediately and shows 59; after 60 runs, seconds reaches 0, the button is
                    // re-enabled, the label is reset and the task cancels itself. The Timer itself
                    // is cancelled only by the next success or by onDestroy.
                    task = object : TimerTask() {
                        var seconds = 60

                        override fun run() {
                            seconds--
                            viewModel.verifyCodeText.postValue("${seconds}秒后获取")
                            if (seconds <= 0) {
                                viewModel.buttonEnabled.postValue(true)
                                viewModel.verifyCodeText.postValue("获取验证码")
                                task!!.cancel()
                            }
                        }
                    }
                    val newTimer = Timer()
                    newTimer.schedule(task, 0, 1000)
                    timer = newTimer
                } else {
                    // The observer runs on the main thread, so values are set directly here.
                    viewModel.buttonEnabled.value = true

                    viewModel.verifyCodeText.value ="获取验证码"
                }


            }
        }


    }
}

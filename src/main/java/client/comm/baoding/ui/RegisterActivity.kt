/*
 * Runs the sign-up screen, binds its view model into the layout and opens the user agreement page.
 * A successful registration toasts and closes the screen. Two view model flags switch masking on
 * two password fields. A successful code request starts a countdown on a background Timer, which
 * posts the button label and enabled state back to the view model. onDestroy cancels the countdown
 * so nothing keeps posting once the screen is gone.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.RegisterBinding
import app.util.ToastUtil
import app.viewmodel.RegisterViewModel
import java.util.Timer
import java.util.TimerTask

class RegisterActivity : ReceiverActivity<RegisterViewModel, RegisterBinding>() {

    /**
     * Replaced on each successful code request after the previous one is cancelled, so only one
     * countdown ticks at a time.
     */
    var countDownTimer: Timer? = null

    private var countDownTask: TimerTask? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_regisiter
    }

    override fun createViewModel(): RegisterViewModel {
        return ViewModelLazy(
            RegisterViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun onInitListeners() {
        (binding as RegisterBinding?).apply {
            val v = this@RegisterActivity.viewModel as RegisterViewModel
            this?.setActivity(this@RegisterActivity)
            this?.setViewModel(v)
        }
    }

    fun setupListeners() {
    }

    /**
     * The page address is the SignedApiClient base URL with a fixed page name appended, shown in
     * WebPayActivity under the agreement title.
     */
    fun onHintClick() {
        startActivity(
            Intent(this, WebPayActivity::class.java)
                .putExtra("title", "用户协议")
                .putExtra("adInfo", app.net.SignedApiClient.baseUrl() + "zhuceyinsi.html")
        )
    }

    override fun onInitObservers() {

        val v = viewModel as RegisterViewModel
        v.run {
            registerResult.observe(this@RegisterActivity) { result ->
                result?.run {
                    if (isSuccess) {
                        ToastUtil.show("注册成功")
                        finish()
                    }
                }
            }
            // protocolChecked drives masking of secondEditText: true shows plain text, while false
            // or null hides it.
            protocolChecked.observe(this@RegisterActivity) { visible ->
                (binding as RegisterBinding).run {
                    if (visible == true) {
                        secondEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        // The cursor goes to the trimmed text length, which is the end of the
                        // field unless the text ends in whitespace.
                        secondEditText.setSelection(secondEditText.getText().toString().trim().length)
                    } else {
                        secondEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                        secondEditText.setSelection(secondEditText.getText().toString().trim().length)
                    }
                }
            }
            // passwordVisible does the same for firstEditText.
            passwordVisible.observe(this@RegisterActivity) { visible ->
                (binding as RegisterBinding).run {
                    if (visible == true) {
                        firstEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        firstEditText.setSelection(firstEditText.getText().toString().trim().length)
                    } else {
                        firstEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                        firstEditText.setSelection(firstEditText.getText().toString().trim().length)
                    }
                }
            }
            sendCodeResult.observe(this@RegisterActivity) { result ->
                result?.run {
                    if (isSuccess) {
                        ToastUtil.show("获取验证码成功")
                        countDownTask?.cancel()
                        countDownTimer?.cancel()
                        // Disables the button at once, before the first tick arrives.
                        v.codeButtonEnabled.postValue(false)
                        // Counts down from 60 seconds, then re-enables the code button
                        countDownTask = object : TimerTask() {
                            // The count is decremented before posting, so the first tick at delay
                            // 0 shows 59. The tick that reaches 0 re-enables the button about 59
                            // seconds later. postValue is used because TimerTask runs on the
                            // Timer's own thread.
                            private var second = 60
                            override fun run() {
                                second--
                                v.codeButtonText.postValue("$second" + "秒后获取")
                                if (second <= 0) {
                                    v.codeButtonEnabled.postValue(true)
                                    v.codeButtonText.postValue("获取验证码")
                                    // Cancelling only the task stops further ticks. The Timer
                                    // itself is cancelled on the next request or in onDestroy.
                                    countDownTask!!.cancel()
                                }
                            }
                        }
                        countDownTimer = Timer()
                        countDownTimer?.schedule(countDownTask, 0, 1000)
                    } else {
                        // On failure this runs on the main thread, so the values are set directly.
                        // The button is restored and the server message is shown.
                        v.codeButtonEnabled.value = true
                        v.codeButtonText.value = "获取验证码"
                        ToastUtil.show(result.message)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops ticks so no label or enable updates are posted after the activity is destroyed.
        countDownTask?.cancel()
        countDownTimer?.cancel()
        super.onDestroy()
    }

}

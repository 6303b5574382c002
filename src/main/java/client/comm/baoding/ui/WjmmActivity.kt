/*
 * Runs the reset-password screen: the layout is bound to this activity and to
 * ResetPasswordViewModel, and LiveData observers carry results back. Two observers switch each
 * password field between plain and masked text. A successful code request starts a 60-step
 * countdown on a Timer that drives codeButtonText and codeButtonEnabled. The screen closes when
 * the reset succeeds. The timer and its task are shared between the code observer and onDestroy,
 * which cancels them.
 */
package client.comm.baoding.ui

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.WjmmActivityBinding
import app.util.ToastUtil
import app.viewmodel.ResetPasswordViewModel
import java.util.Timer
import java.util.TimerTask

class WjmmActivity : ReceiverActivity<ResetPasswordViewModel, WjmmActivityBinding>() {
    /**
     * These are replaced on each successful code request and cancelled in onDestroy.
     */
    private var countdownTimer: Timer? = null
    private var countdownTask: TimerTask? = null

    override fun createViewModel(): ResetPasswordViewModel {
        return viewModels<ResetPasswordViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    override fun getLayoutId(): Int = R.layout.activity_wjmm


    override fun onInitListeners() {
        binding?.let {
            it.setActivity(this)
            it.setPresenter(viewModel)
        }
    }

    override fun onInitObservers() {
        // setSelection puts the cursor at the trimmed length; for example, "abc  " puts it at 3,
        // before the trailing spaces.
        viewModel.passwordVisible.observe(this) { visible ->
            if (visible) {
                binding!!.firstInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding!!.firstInput.setSelection(binding!!.firstInput.text.toString().trim().length)
            } else {
                binding!!.firstInput.transformationMethod = PasswordTransformationMethod.getInstance()
                binding!!.firstInput.setSelection(binding!!.firstInput.text.toString().trim().length)
            }
        }

        viewModel.confirmPasswordVisible.observe(this) { visible ->
            if (visible) {
                binding!!.secondInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding!!.secondInput.setSelection(binding!!.secondInput.text.toString().trim().length)
            } else {
                binding!!.secondInput.transformationMethod = PasswordTransformationMethod.getInstance()
                binding!!.secondInput.setSelection(binding!!.secondInput.text.toString().trim().length)
            }
        }

        viewModel.codeResult.observe(this) { r ->
            if (r != null) {
                if (r.isSuccess) {
                    ToastUtil.show("获取验证码成功")
                    // Any running countdown is cancelled before a new one starts, so two tasks
                    // never tick at the same time.
                    if (countdownTask != null) {
                        countdownTask!!.cancel()
                    }
                    countdownTimer?.cancel()
                    viewModel.codeButtonEnabled.postValue(false)

                    countdownTask = object : TimerTask() {
                        // The first run, with a delay of 0, turns 60 into 59 and shows "59秒后获取";
                        // the sixtieth run, 59 s later, reaches 0, re-enables the button and
                        // cancels the task.
                        var second: Int = 60
                        override fun run() {
                            second--
                            viewModel.codeButtonText.postValue("$second" + "秒后获取")
                            if (second <= 0) {
                                viewModel.codeButtonEnabled.postValue(true)
                                viewModel.codeButtonText.postValue("获取验证码")
                                countdownTask!!.cancel()
                            }
                        }
                    }

                    countdownTimer = Timer()
                    // Starts with no delay and repeats every 1000 ms.
                    countdownTimer!!.schedule(countdownTask, 0, 1000)
                } else {
                    ToastUtil.show(r.message)
                    // setValue is allowed here because observers run on the main thread.
                    viewModel.codeButtonEnabled.setValue(true)
                    viewModel.codeButtonText.setValue("获取验证码")
                }
            }
        }

        viewModel.resetResult.observe(this) { r ->
            if (r != null) {
                if (r.isSuccess) {
                    ToastUtil.show("找回成功")
                    finish()
                } else {
                    ToastUtil.show(r.message)
                    viewModel.codeButtonEnabled.setValue(true)
                    viewModel.codeButtonText.setValue("获取验证码")
                }
            }
        }
    }

    fun closeActivity() {
        finish()
    }

    override fun onDestroy() {
        // Cancelling stops the timer thread from posting to the ViewModel after the screen is
        // destroyed.
        if (countdownTask != null) {
            countdownTask!!.cancel()
        }
        countdownTimer?.cancel()
        super.onDestroy()
    }
}

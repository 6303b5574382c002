/*
 * Drives the login screen, with the login view model bound as the layout's presenter. A successful
 * login result shows a toast, opens MainActivity and closes this screen; a failed one toasts the
 * server message. The rememberPassword flag switches the input field between plain and masked
 * text.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import app.base.ReceiverActivity
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import app.databinding.EditLoadingBinding
import app.util.ToastUtil
import app.viewmodel.LoginViewModel

class LoginActivity : ReceiverActivity<LoginViewModel, EditLoadingBinding>() {

    override fun getLayoutId() = R.layout.activity_login

    override fun createViewModel(): LoginViewModel = viewModels<LoginViewModel>().value

    override fun onInitListeners() {
        binding.also { editLoadingBinding ->
            editLoadingBinding.presenter = viewModel
        }
    }

    override fun onInitObservers() {
        // A null result does nothing; handleLoginResult reads success only from isSuccess().
        viewModel.loginResult.observe(this) { handleLoginResult(it) }
        // Each change of the flag re-applies the matching transformation to the input field.
        viewModel.rememberPassword.observe(this) { togglePasswordVisibility(it) }
    }

    /**
     * 处理登录结果
     * @param result 登录结果JsonResult对象，可能为null
     */
    private fun handleLoginResult(result: JsonResult<*>?) {
        // 检查登录结果是否不为空
        result?.run {
            if (isSuccess()) {
                // 如果登录成功，显示登录成功的Toast提示
                ToastUtil.show("登录成功")

                // 启动MainActivity，并结束当前Activity
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                // Closing the login screen means Back from MainActivity does not return here.
                finish()
            } else {
                // 如果登录失败，显示登录失败的错误信息Toast提示
                ToastUtil.show(result.message)
            }
        }
    }

    /**
     * 切换密码可见状态
     * @param value 密码可见状态，true表示可见，false表示不可见
     */
    private fun togglePasswordVisibility(value: Boolean) {
        // The code makes true show the text in plain form, despite the flag's name.
        if (value) {
            binding.inputEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // The cursor goes to the trimmed length, which never exceeds the full length; for "abc
            // " it lands at 3, before the trailing spaces.
            binding.inputEdit.setSelection(
                binding.inputEdit.text.toString().trim().length
            )
        } else {
            // False masks the text again and moves the cursor by the same trimmed-length rule.
            binding.inputEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.inputEdit.setSelection(
                binding.inputEdit.text.toString().trim().length
            )
        }
    }

}

/*
 * Handles the result of a password change request and three show/hide toggles for its password
 * fields, all driven by LiveData on PasswordViewModel. onInitListeners hands the activity and view
 * model to the binding. onInitObservers wires setPwdResult to onResetResult and each visibility
 * flag to one EditText's transformation method. A successful result clears the stored token, opens
 * LoginActivity and broadcasts FinishReceiver.finishAction.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.adapter.FinishReceiver
import app.base.ReceiverActivity
import app.databinding.XgmmBinding
import app.storage.SharedPrefs
import app.util.ToastUtil
import app.viewmodel.PasswordViewModel
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R

class XgmmActivity : ReceiverActivity<PasswordViewModel, XgmmBinding>() {

    /**
     * Null results are ignored. A failure only shows the server message and leaves the form as it
     * is.
     */
    private fun onResetResult(result: JsonResult<*>?) {
        if (result != null) {
            if(result.isSuccess){
                ToastUtil.show("找回成功")
                // "token" is removed before the login screen is started, so that screen opens
                // without the old token in SharedPrefs.
                SharedPrefs.remove("token")
                startActivity(Intent(this, LoginActivity::class.java))
                // The broadcast is sent after startActivity, so receivers listening for
                // finishAction get it once the login screen has been requested.
                sendBroadcast(Intent(FinishReceiver.finishAction))
            }
            else{
                ToastUtil.show(result.message)
            }
        }
    }

    /**
     * true shows plain text through HideReturnsTransformationMethod and false masks it with
     * PasswordTransformationMethod. The caret is then placed at the trimmed text length, so for
     * "abc  " (length 5, trimmed 3) it lands at index 3.
     */
    private fun onPasswordVisibleChanged(visible: Boolean) {
        if (visible) {
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.etPassword.setSelection(binding.etPassword.text.toString().trim().length)
        } else {
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.etPassword.setSelection(binding.etPassword.text.toString().trim().length)
        }
    }

    /**
     * Same pattern as onPasswordVisibleChanged, applied to etNewPassword1.
     */
    private fun onConfirmVisibleChanged(visible: Boolean) {
        if (visible) {
            binding.etNewPassword1.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.etNewPassword1.setSelection(binding.etNewPassword1.text.toString().trim().length)
        } else {
            binding.etNewPassword1.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.etNewPassword1.setSelection(binding.etNewPassword1.text.toString().trim().length)
        }
    }

    /**
     * Same pattern again, applied to etNewPassword2.
     */
    private fun onNewVisibleChanged(visible: Boolean) {
        if (visible) {
            binding.etNewPassword2.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.etNewPassword2.setSelection(binding.etNewPassword2.text.toString().trim().length)
        } else {
            binding.etNewPassword2.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.etNewPassword2.setSelection(binding.etNewPassword2.text.toString().trim().length)
        }
    }

    /**
     * ViewModelLazy over this activity's viewModelStore with an AndroidViewModelFactory, so the
     * same instance is returned for as long as that store lives, including across configuration
     * changes.
     */
    override fun createViewModel(): PasswordViewModel {
        return ViewModelLazy(
            PasswordViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_xgmm
    }

    override fun onInitListeners() {
        binding?.apply {
            activity = this@XgmmActivity
            viewModel = this@XgmmActivity.viewModel
        }
    }

    override fun onInitObservers() {
        viewModel.setPwdResult.observe(this) { result: JsonResult<*>? -> onResetResult(result) }
       // The handler names do not follow the flag names. showOld toggles etPassword (old password),
       // showNew toggles etNewPassword1, and showConfirm toggles etNewPassword2.
       viewModel.showOld.observe(this) { visible: Boolean -> onPasswordVisibleChanged(visible) }
        viewModel.showNew.observe(this) { visible: Boolean -> onConfirmVisibleChanged(visible) }
        viewModel.showConfirm.observe(this) { visible: Boolean -> onNewVisibleChanged(visible) }

    }
}

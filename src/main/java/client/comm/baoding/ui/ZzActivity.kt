/*
 * Runs a transfer form bound to PaymentViewModel3. showPayPasswordDialog checks both account
 * fields, then passes the entered password to confirmPayment. The view model reports back through
 * result, whose observer toasts the outcome; on success it also opens MxJlActivity on a tab
 * derived from amount and closes this screen. openRecordPage opens the same page with the same tab
 * mapping but leaves this screen open.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseActivity
import client.comm.baoding.api.bean.UserInfo
import com.weltario.xipinpuzi.R
import app.databinding.ZzBinding
import app.dialog.PasswordDialog
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.PaymentViewModel3

class ZzActivity : BaseActivity<PaymentViewModel3, ZzBinding>() {
    override fun getLayoutId() = R.layout.activity_zz
    override fun createViewModel(): PaymentViewModel3 =
        viewModels<PaymentViewModel3> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    override fun onInitListeners() {
        binding?.apply {
            // The layout's click handlers reach this activity and its view model only after these
            // two setters run.
            setActivity(this@ZzActivity)
            setViewModel(this@ZzActivity.viewModel)
            // Without a cached user, history and userInfo keep whatever values they already had.
            var user = HashMapHolder.readObjectFromLocal<UserInfo>(this@ZzActivity)
            if (user != null) {
                this@ZzActivity.viewModel.history.value = user
                setUserInfo(user)
            }
        }
    }

    override fun onInitObservers() {
        // A null result is ignored, and a failure only shows its message and leaves the form open
        // for another attempt.
        viewModel.result.observe(this@ZzActivity) {
            if (it != null) {
                if (it.isSuccess) {
                    ToastUtil.show("操作成功")
                    val intent = Intent(this@ZzActivity, MxJlActivity::class.java)
                    // Maps the transfer type to the record page's tab index
                    val index = when (viewModel.amount.value) {
                        // Types other than 1 and 2 pass through unchanged as the tab index. A null
                        // amount throws at the !! below.
                        1 -> 0
                        2 -> 2
                        else -> viewModel.amount.value!!
                    }
                    intent.putExtra("index", index)
                    startActivity(intent)
                    // Finishing takes the form off the back stack, so pressing back on the record
                    // page does not return here.
                    finish()
                } else {
                    ToastUtil.show(it.message)
                }
            }
        }
    }

    fun openRecordPage() {
        val intent = Intent(this, MxJlActivity::class.java)
        // Maps the transfer type to the record page's tab index
        val index = when (viewModel.amount.value) {
            1 -> 0
            2 -> 2
            else -> viewModel.amount.value!!
        }
        intent.putExtra("index", index)
        startActivity(intent)
    }

    fun showPayPasswordDialog() {
        // If either account is null or empty, only the toast appears: no dialog opens and no
        // request is sent.
        if (TextUtils.isEmpty(viewModel.toAccount.value) || viewModel.fromAccount.value.isNullOrEmpty()) {
            ToastUtil.show("所有不能为空")
        } else {
            val passwordDialog = PasswordDialog(this)
            passwordDialog.password = "需要验证支付密码"
            // The dialog hands the typed text to this callback, and the payment outcome arrives
            // later through the result observer.
            passwordDialog.onConfirm = { text ->
                viewModel.confirmPayment(text)
            }
            passwordDialog.show()
        }
    }
}

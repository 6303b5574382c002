/*
 * Screen for cancelling the account. onInitListeners binds the activity and AccountCancelViewModel
 * to the layout, and onInitObservers watches cancelResult. On a successful result it shows a
 * toast, deletes the stored token, opens LoginActivity and broadcasts the finish action; a null or
 * unsuccessful result does nothing.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.FinishReceiver
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.AccountSafeBinding
import app.storage.SharedPrefs
import app.util.ToastUtil
import app.viewmodel.AccountCancelViewModel

class AccountSafeActivity : ReceiverActivity<AccountCancelViewModel, AccountSafeBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_account_safe

    override fun createViewModel(): AccountCancelViewModel {
        val model: AccountCancelViewModel by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }

    override fun onInitListeners() {
        binding?.apply {
            setActivity(this@AccountSafeActivity)
            setViewModel(this@AccountSafeActivity.viewModel)
        }
    }

    override fun onInitObservers() {
        viewModel.cancelResult.observe(this,
            Observer {
                if (it != null) {
                    if (it.isSuccess) {
                        ToastUtil.show("注销成功")

                        // Only the "token" key is removed from SharedPrefs; other stored values
                        // are left as they are.
                        SharedPrefs.remove("token")
                        startActivity(Intent(this, LoginActivity::class.java))

                        // Sent after LoginActivity is started, so screens listening for
                        // FinishReceiver.finishAction can close while the login screen stays; this
                        // activity does not call finish itself here.
                        sendBroadcast(Intent(FinishReceiver.finishAction))
                    }
                }
            })
    }
}

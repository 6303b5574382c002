/*
 * Edits the user name. The current value arrives in the "filed" intent extra and is written into
 * UsernameViewModel.username, and the layout is bound to both the activity and the view model.
 * resetResult is observed so that a successful save shows a toast, posts RealNameVerifiedEvent on
 * the default EventBus and closes the screen.
 */
package client.comm.baoding.ui

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.databinding.UpdateUserInfoActivityBinding
import event.RealNameVerifiedEvent
import app.util.ToastUtil
import app.viewmodel.UsernameViewModel
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import org.greenrobot.eventbus.EventBus

class UpdateUserInfoActivity : ReceiverActivity<UsernameViewModel, UpdateUserInfoActivityBinding>() {
    private fun onSaveResult(result: JsonResult<*>?) {

        // A null or failed result is ignored, which keeps the screen open for another attempt.
        if (result != null && result.isSuccess) {
            ToastUtil.show("操作成功")
            EventBus.getDefault().post(RealNameVerifiedEvent())
            finish()
        }
    }

    override fun createViewModel(): UsernameViewModel {
        return viewModels<UsernameViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_userinfo
    }

    override fun onInitListeners() {
        super.onInitListeners()
        val binding = binding
        if (binding != null) {
            binding.setActivity(this)
            binding.setViewModel(viewModel)
            binding.nickname ="修改用户名"
            val filed = intent.getStringExtra("filed")
           viewModel.username.value =filed
        }
    }

    override fun onInitObservers() {
        viewModel.resetResult.observe(this) { result: JsonResult<*>?-> onSaveResult(result) }
    }
}

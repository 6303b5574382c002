/*
 * Collects real-name verification input through RegisterViewModel. A date-range dialog fills
 * endDate and endDateLong, and an image picker fills imageUri and swaps the title view for an
 * image preview. The view model answers through realNameResult: success posts
 * RealNameVerifiedEvent on the default EventBus and closes the screen, while failure only shows
 * the message.
 */
package client.comm.baoding.ui.me

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.weltario.xipinpuzi.R
import app.databinding.RealNameVerifyBinding
import app.dialog.ImagePickerDialog
import event.RealNameVerifiedEvent
import org.greenrobot.eventbus.EventBus
import app.dialog3.SelectDateRangeDialog
import app.base.ReceiverActivity
import app.util.ToastUtil
import app.viewmodel.RegisterViewModel

class RealNameVerifyActivity : ReceiverActivity<RegisterViewModel, RealNameVerifyBinding>() {
    override fun getLayoutId() = R.layout.activity_realname_verify
    override fun createViewModel() : RegisterViewModel =
        viewModels<RegisterViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    override fun onInitListeners() {
        binding?.apply {
            setActivity(this@RealNameVerifyActivity)
            setViewModel(this@RealNameVerifyActivity.viewModel)
        }
    }

    override fun onInitObservers() {
        viewModel.realNameResult.observe(this@RealNameVerifyActivity) {
            if (it != null) {
                if (it.isSuccess) {
                    ToastUtil.show(it.message)
                    // The event is posted before finish, so subscribers hear of the verification
                    // while this screen closes.
                    EventBus.getDefault().post(RealNameVerifiedEvent())
                    finish()
                }
                else {
                    ToastUtil.show(it.message)
                }
            }
        }
    }

    fun showNameEditDialog() {
        val dialog = SelectDateRangeDialog(this)
        dialog.startDate = viewModel.endDate.value
        dialog.endDate = viewModel.endDateLong.value
        // The all-day flag starts set only when validityLabel equals this label string, and a null
        // label compares as not equal.
        dialog.allDayFlag.set(viewModel.validityLabel.value.equals("长期"))
        // The chosen start goes into endDate and the end into endDateLong, the same fields the
        // dialog is seeded from, so reopening it shows the last choice.
        dialog.setListener { start, end ->
            viewModel.endDate.value = start
            viewModel.endDateLong.value = end
        }
        dialog.show()
    }

    fun showAvatarPicker() {
        val dialog = ImagePickerDialog(this)
        // Each picked image replaces imageUri, and the title view is hidden so only the preview is
        // visible.
        dialog.onSuccess = {
            viewModel.imageUri.value = it
            binding.titleView.visibility = View.GONE
            binding.imageAvatar.visibility = View.VISIBLE
            glideRequestManager.load(it).into(binding.imageAvatar)
        }
        dialog.show()
    }
}

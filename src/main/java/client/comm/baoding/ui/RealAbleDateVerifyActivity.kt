/*
 * Shows the name and ID number passed in the launching Intent, lets the user pick a validity date
 * range through a dialog, and reacts to the view model's submission result. The dialog writes its
 * chosen dates back into the view model's selectedDate and endDate. On a successful result the
 * screen closes, first opening MainActivity when the isLogin extra is true.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.RealAbleDateVerifyBinding
import app.dialog3.SelectDateRangeDialog
import app.util.ToastUtil
import app.viewmodel.CardValidityViewModel

class RealAbleDateVerifyActivity : ReceiverActivity<CardValidityViewModel, RealAbleDateVerifyBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_realabledate_verify
    }

    override fun createViewModel(): CardValidityViewModel {
        // viewModels is a lazy delegate, so the model built by AndroidViewModelFactory is resolved
        // when it is returned and is scoped to this activity.
        val model: CardValidityViewModel by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }

    override fun onInitListeners() {
        binding?.apply {
            setActivity(this@RealAbleDateVerifyActivity)
            setPresenter(viewModel)
            // If an extra is absent, getStringExtra returns null and the concatenation shows the
            // text null after the label.
            setStartDate("姓名：" + intent.getStringExtra("name"))
            setEndDate("身份证号：" + intent.getStringExtra("idcard"))
        }
    }

    override fun onInitObservers() {
        viewModel.result.observe(this) {
            it?.apply {
                if (it.isSuccess) {
                    ToastUtil.show("已提交")

                    if (intent.getBooleanExtra("isLogin", false)) {
                        startActivity(Intent(this@RealAbleDateVerifyActivity, MainActivity::class.java))
                    }
                    finish()
                }else{
                    ToastUtil.show(it.message)
                }
            }
        }
    }

    fun showInfoEditDialog() {
        val dialog = SelectDateRangeDialog(this)
        dialog.startDate = viewModel.selectedDate.value
        dialog.endDate = viewModel.endDate.value
        // validityType must already hold a value, since !! throws on null; any value containing 长期
        // preselects the all-day flag.
        dialog.allDayFlag.set(viewModel.validityType.value!!.contains("长期"))
        dialog.setListener { startDate, endDate ->
            viewModel.selectedDate.value = startDate
            viewModel.endDate.value = endDate
        }
        dialog.show()
    }
}

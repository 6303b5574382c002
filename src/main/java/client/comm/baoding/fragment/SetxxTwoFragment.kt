/*
 * Shows and edits the type 2 payment account through a SetInfoViewModel shared with the host
 * activity. initData binds the layout, registers observers for the submit and query results, then
 * starts queryAccountType2. A successful query fills the view model fields and the preview image
 * from the first pay_list entry. A failed query sets the empty layout's error state, and a tap on
 * it reruns the query. pickImage stores a newly chosen uri in wechatQrUri and previews it, and
 * bindSkxxActivity submits through the view model; success closes the activity.
 */
package client.comm.baoding.fragment

import app.adapter.BaseBindingFragment
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import client.comm.baoding.api.bean.PayAccount
import client.comm.baoding.ui.SetSkxxActivity
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.SettingsTwoFragmentBinding
import app.dialog.ImagePickerDialog
import app.util.ToastUtil
import app.viewmodel.SetInfoViewModel

class SetxxTwoFragment : BaseBindingFragment<SettingsTwoFragmentBinding, SetInfoViewModel>() {
    override fun getViewId2(): Int {
        return R.layout.fragment_setxxtwo
    }

    override fun initData() {
        binding.setFragment(this)
        binding.setModel(viewModel)
        viewModel!!.wechatResult.observe(this) { result ->
            if (result != null) {
                if (result.isSuccess) {
                    ToastUtil.show("成功")
                    requireActivity().finish()
                } else {
                    // A failed submit shows the result message and keeps the activity open.
                    ToastUtil.show(result.message)
                }
            }
        }
        binding.emptyLayout.setOnClickListener { viewModel!!.queryAccountType2() }
        viewModel!!.queryType2Result.observe(this) { result ->
            if (result != null) {
                if (result.isSuccess) {
                    val data = result.data as PayAccount?
                    if (data != null) {
                        val payList = data.pay_list
                        // Only the first entry is read. A null or empty list changes no field, but
                        // the empty layout is hidden all the same.
                        if (payList != null && payList.isNotEmpty()) {
                            viewModel!!.smsCode.value = payList[0].pay_card
                            glide.load(payList[0].pay_img)
                                .into(binding.image)
                            viewModel!!.wechatLabel.value = payList[0].pay_name
                            // pay_img is loaded into the preview and also kept in wechatAccount,
                            // while wechatQrUri is set only by pickImage.
                            viewModel!!.wechatAccount.value = payList[0].pay_img
                            viewModel!!.accountNumber.value = payList[0].real_name
                        }
                    }
                    binding.emptyLayout.visibility = View.GONE
                } else {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
        viewModel!!.queryAccountType2()
    }

    override fun createViewModel(): SetInfoViewModel {
        // Activity scope makes this the same SetInfoViewModel instance the host and sibling
        // fragments use.
        val activity = requireActivity()
        return ViewModelProvider(activity).get(SetInfoViewModel::class.java)
    }

    fun pickImage() {
        val pickerDialog = ImagePickerDialog(requireActivity())
        pickerDialog.onSuccess = { uri: Uri? ->
            viewModel!!.wechatQrUri.value = uri
            glide.load(uri).into(binding.image)
        }
        pickerDialog.show()
    }

    fun bindSkxxActivity() {
        // Throws ClassCastException unless the host is a SetSkxxActivity.
        viewModel!!.submitWechatInfo(requireActivity() as SetSkxxActivity)
    }
}

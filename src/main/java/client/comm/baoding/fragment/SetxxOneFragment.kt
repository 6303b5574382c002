/*
 * Shows and edits the type 1 payment account, using a SetInfoViewModel shared with the host
 * activity. initData binds the layout, registers observers for the query and submit results, then
 * issues the first query. A successful query copies the first pay_list entry into the view model
 * and the preview image. A failed query puts the empty layout in its error state, and a tap on it
 * reruns the query. pickImage stores a newly chosen image uri, and bindSkxxActivity hands
 * submission to the view model; a successful submit closes the activity.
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
import app.databinding.BaseSetxxOneBinding
import app.dialog.ImagePickerDialog
import app.util.ToastUtil
import app.viewmodel.SetInfoViewModel

class SetxxOneFragment : BaseBindingFragment<BaseSetxxOneBinding, SetInfoViewModel>() {

    override fun getViewId2() = R.layout.fragment_setxxone

    override fun initData() {
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        viewModel!!.alipayResult
            .observe(this) { result ->
                if (result != null) {
                    if (result.isSuccess) {
                        ToastUtil.show("成功")
                        requireActivity().finish()
                    } else {
                        ToastUtil.show(result.message)
                    }
                }
            }
        binding.emptyLayout.setOnClickListener {
            viewModel!!.queryAccountType1()
        }
        viewModel!!.queryType1Result
            .observe(this) { result ->
                if (result != null) {
                    if (result.isSuccess) {
                        run {
                            val data = result.data as PayAccount?
                            if (data != null) {
                                val payList = data.pay_list
                                // Only the first entry is read. A null or empty list leaves every
                                // field unchanged, but the empty layout is still hidden below.
                                if (payList != null && payList.isNotEmpty()) {
                                    viewModel!!.pinCode.value = payList[0].pay_card
                                    viewModel!!.accountId.value = payList[0].real_name
                                    viewModel!!.idCardPhotoUri.value = payList[0].pay_img
                                    // pay_img is kept in idCardPhotoUri and also loaded as the
                                    // preview, while alipayQrUri stays unset until pickImage
                                    // supplies a new image.
                                    glide.load(payList[0].pay_img)
                                        .into(binding.image)
                                    viewModel!!.alipayLabel.value = payList[0].pay_name
                                }
                            }
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }
            }
        viewModel!!.queryAccountType1()
    }

    override fun createViewModel(): SetInfoViewModel {
        // Scoping to the activity gives this fragment the same SetInfoViewModel instance as the
        // host and its sibling fragments, so field values outlive this fragment's view.
        val activity = requireActivity()
        return ViewModelProvider(activity).get(SetInfoViewModel::class.java)
    }

    fun pickImage() {
        val pickerDialog = ImagePickerDialog(requireActivity())
        pickerDialog.onSuccess = { uri: Uri? ->
            viewModel!!.alipayQrUri.value = uri
            glide.load(uri).into(binding.image)
        }
        pickerDialog.show()
    }

    fun bindSkxxActivity() {
        // The host must be a SetSkxxActivity; any other host makes the cast throw
        // ClassCastException.
        viewModel!!.submitAlipayInfo(requireActivity() as SetSkxxActivity)
    }
}

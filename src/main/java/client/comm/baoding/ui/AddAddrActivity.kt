/*
 * Form screen for adding or editing a delivery address through AddressViewModel. Intent extras
 * choose the mode: in edit mode the passed address fills the view model's fields and the title
 * changes. The area picker reads and writes the region as space-separated names and stores the
 * matching ids in extra. When the view model's result reports success, a toast is shown and the
 * screen closes.
 */
package client.comm.baoding.ui

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserAddress
import com.weltario.xipinpuzi.R
import app.databinding.AddAddrBinding
import app.dialog.AreaSelectorDialog
import app.util.ToastUtil
import app.viewmodel.AddressViewModel

class AddAddrActivity : ReceiverActivity<AddressViewModel, AddAddrBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_addaddr

    override fun createViewModel(): AddressViewModel {
        val model: AddressViewModel by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }

    override fun onInitListeners() {
        binding?.apply {
            setActivity(this@AddAddrActivity)
            setModel(viewModel)

            // A missing "isEdit" extra counts as false, so the screen opens in add mode.
            val isEdit = intent.getBooleanExtra("isEdit", false)
            if (isEdit) {
                setTitle("编辑收货地址")

                // If the "bean" extra is absent, the cast yields null and the form fields stay
                // untouched.
                val addr = intent.getSerializableExtra("bean") as UserAddress.Address?
                addr?.let {
                    viewModel.name.value = it.address_id
                    viewModel.phone.value = it.name
                    viewModel.region.value = it.province + " " + it.city + " " + it.district
                    viewModel.zipCode.value = it.place
                    viewModel.detail.value = it.phone
                }
            } else {
                setTitle("新增收货地址")
            }
        }
    }

    override fun onInitObservers() {
        viewModel.result.observe(this, {
            if (it != null) {
                if (it.isSuccess) {
                    ToastUtil.show("操作成功")
                    finish()
                }
            }
        })
    }

    fun showAreaPicker(){
        val areaSelectorDialog = AreaSelectorDialog(this)

        val regions = viewModel.region.value ?: ""
        // The region is split on single spaces, e.g. "P C D" gives ["P","C","D"]; an empty or null
        // region gives [""], and getOrElse fills any missing level with "".
        val areas = regions.split(" ")

        areaSelectorDialog.setSelectedAreas(areas.getOrElse(0) {""},areas.getOrElse(1) {""},areas.getOrElse(2) {""})
        // Names and ids are joined in the same province, city, district order, so the
        // space-separated parts of region and extra line up by position.
        areaSelectorDialog.onAreaSelected = { p, c, d ->
            val region = p!!.name + " " + c!!.name + " " + d!!.name
            viewModel.region.value = region

            val extra = p.id + " " + c.id + " " + d.id
            viewModel.extra.value = extra
        }
    }
}

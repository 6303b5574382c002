/*
 * Form screen for adding or editing a delivery address with up to four levels (province, city,
 * district, town) through AddressViewModel2. In edit mode the address passed in the intent fills
 * the view model, which keeps the level names in addressLine and their ids in addressExtra as
 * parallel space-separated strings. showAddressPicker splits both strings to preselect the dialog
 * and writes them back on submit. A successful result from the view model shows a toast and
 * finishes the activity.
 */
package client.comm.baoding.ui

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserAddress
import com.weltario.xipinpuzi.R
import app.databinding.AddGylAddrActivityBinding
import app.dialog3.AddressSelectDialog
import app.util.ToastUtil
import app.viewmodel.AddressViewModel2

class AddGylAddrActivity : ReceiverActivity<AddressViewModel2, AddGylAddrActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_addgyladdr

    override fun createViewModel(): AddressViewModel2 {
        val model: AddressViewModel2 by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }

    override fun onInitListeners() {
        binding?.apply {
            setActivity(this@AddGylAddrActivity)
            setViewModel(this@AddGylAddrActivity.viewModel)

            // A missing "isEdit" extra counts as false; in edit mode a null "bean" leaves every
            // field unchanged.
            val isEdit = intent.getBooleanExtra("isEdit", false)
            if (isEdit) {
                setPhone("编辑收货地址")

                val addr = intent.getSerializableExtra("bean") as UserAddress.Address?
                addr?.let {
                    this@AddGylAddrActivity.viewModel.consignee.value = it.name
                    this@AddGylAddrActivity.viewModel.region.value = it.phone
                    // The four names and the four ids are written in the same order, so position i
                    // in addressLine and addressExtra refers to the same level.
                    this@AddGylAddrActivity.viewModel.addressLine.value = "" + it.province + " " + it.city + " " + it.district + " " + it.town
                    this@AddGylAddrActivity.viewModel.addressExtra.value =
                        it.province_id.toString() + " " + it.city_id + " " + it.district_id + " " + it.town_id
                    this@AddGylAddrActivity.viewModel.postalCode.value = it.place
                    this@AddGylAddrActivity.viewModel.contact.value = it.address_id.toString()
                }
            } else {
                setPhone("新增收货地址")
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

    fun showAddressPicker() {
        val dialog = AddressSelectDialog(this, viewModel)

        // The ids are only read when an address line is present
        val addrs: List<String>
        val extras: List<String>
        // TextUtils.isEmpty treats null and "" alike; when addressLine has text, addressExtra is
        // force-unwrapped, so it must be non-null at that point.
        if (!TextUtils.isEmpty(viewModel.addressLine.value)) {
            addrs = viewModel.addressLine.value!!.split(" ")
            extras = viewModel.addressExtra.value!!.split(" ")
        } else {
            addrs = emptyList()
            extras = emptyList()
        }

        // Each level gets a name and id pair by position, e.g. "P C D T" with "1 2 3 4" gives
        // (P,1)…(T,4); missing entries become "".
        dialog.setPreselected(
            addrs.getOrElse(0) {""}, extras.getOrElse(0) {""},
                                addrs.getOrElse(1) {""}, extras.getOrElse(1) {""},
                                addrs.getOrElse(2) {""}, extras.getOrElse(2) {""},
                                addrs.getOrElse(3) {""}, extras.getOrElse(3) {""}
        )

        // town may be null, so addressLine then holds three names, while addressExtra always gets
        // a fourth id, written as 0, e.g. "11 22 33 0".
        dialog.setSubmitCallback { prov, city, dist, town ->
            viewModel.addressLine.value = prov.name + " " + city.name + " " + dist.name + if (town != null) " " + town.name else ""
            viewModel.addressExtra.value = "${prov.id} ${city.id} ${dist.id}" + if (town != null) " " + town.id else " 0"

            // The dialog is cancelled only after both strings are updated.
            dialog.cancel()
        }

    }
}

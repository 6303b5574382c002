/*
 * Shows and edits the type 3 bank account held in the activity-shared SetInfoViewModel. initData
 * registers observers, then runs queryAccountType3. A successful result copies the first pay_list
 * entry into the bank fields. It also turns the entry's stored province and city ids into a "name
 * name" string and an "id id" string, looked up in the bundled c_areas.json asset. showAreaPicker
 * reads the name string back to preselect the dialog and writes both strings again after a pick,
 * so loaded and picked values share one space-separated format.
 */
package client.comm.baoding.fragment

import app.adapter.BaseBindingFragment
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import client.comm.baoding.api.bean.PayAccount
import client.comm.commlib.comm_ui.bean.Areas
import client.comm.commlib.widget.EmptyLayout
import com.google.gson.JsonSyntaxException
import com.weltario.xipinpuzi.R
import app.databinding.SetxxThreeBinding
import app.dialog.AreaPickerDialog
import java.io.InputStreamReader
import app.storage.GsonHolder
import app.util.ToastUtil
import app.viewmodel.SetInfoViewModel

class SetxxThreeFragment : BaseBindingFragment<SetxxThreeBinding, SetInfoViewModel>() {
    override fun getViewId2(): Int {
        return R.layout.fragment_setxxthree
    }

    override fun initData() {
        binding.fragment = this
        binding.viewModel = viewModel
        // Only a successful submit is acted on here: it shows a toast and closes the activity.
        viewModel!!.bankResult.observe(this) { result ->
            if (result != null) {
                if (result.isSuccess) {
                    ToastUtil.show("成功")
                    requireActivity().finish()
                }
            }
        }
        binding.emptyLayout.setOnClickListener { viewModel!!.queryAccountType3() }
        viewModel!!.queryType3Result.observe(this) { result ->
            if (result != null) {
                if (result.isSuccess) {
                    val data = result.data as PayAccount?
                    if (data != null) {
                        val payList = data.pay_list
                        if (payList != null && payList.isNotEmpty()) {
                            viewModel!!.bankCode.value = payList[0].real_name
                            viewModel!!.bankName.value = payList[0].pay_name
                            viewModel!!.bankBranch.value = payList[0].bank_name
                            viewModel!!.ownerName.value = payList[0].pay_card
                            // values stays null when the asset fails to parse as JSON, which skips
                            // both lookups below and leaves area and address empty.
                            var values: Areas? = null
                            try {
                                val inputStream = requireContext().resources.assets.open("c_areas.json")
                                values = InputStreamReader(inputStream).use { GsonHolder.getGson().fromJson(it, Areas::class.java) }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                            // Resolve the stored province and city ids into "name name" / "id id" pairs
                            val prov = payList[0].prov_id
                            var area = ""
                            var address = ""
                            if (prov != null && values != null) {
                                val records = values.RECORDS
                                if (records != null) {
                                    // Every record whose id equals prov_id appends to both
                                    // strings, so duplicate records would add their name twice; no
                                    // match adds nothing.
                                    for (record in records) {
                                        if (record.id.equals(prov)) {
                                            area += record.name
                                            address += record.id
                                        }
                                    }
                                }
                            }
                            // Example: if prov_id "13" and area_id "1301" match records named "P"
                            // and "C", area ends as "P C" and address as "13 1301". If only the
                            // city matches, area is " C" with a leading space.
                            val city = payList[0].area_id
                            if (city != null && values != null) {
                                val records = values.RECORDS
                                if (records != null) {
                                    for (record in records) {
                                        if (record.id.equals(city)) {
                                            area += " " + record.name
                                            address += " " + record.id
                                        }
                                    }
                                }
                            }
                            // Names go into wechatIdNumber and ids into alipayAccountId;
                            // showAreaPicker depends on this same order and single-space
                            // separator.
                            viewModel!!.wechatIdNumber.value = area
                            viewModel!!.alipayAccountId.value = address
                        }
                    }
                    // The empty layout is hidden on any successful query, even when pay_list gave
                    // nothing to fill.
                    binding.emptyLayout.visibility = View.GONE
                } else {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
        viewModel!!.queryAccountType3()
    }

    override fun createViewModel(): SetInfoViewModel {
        val activity = requireActivity()
        return ViewModelProvider(activity).get(SetInfoViewModel::class.java)
    }

    fun showAreaPicker() {
        val areaPickerDialog = AreaPickerDialog(requireContext())
        var area = ""
        var province = ""
        val x = viewModel!!.wechatIdNumber.value
        // A null or empty value skips the split, so the dialog is given two empty strings and
        // nothing is preselected.
        if (!TextUtils.isEmpty(x)) {
            // For "P C", province is "P" and area is "C". For " C", the split yields ["", "C"], so
            // province is empty. Any missing part falls back to "".
            val split = x!!.split(" ")
            province = split.getOrElse(0) { "" }
            area = split.getOrElse(1) { "" }
        }
        areaPickerDialog.showSelected(province, area)
        // The listener writes names and ids in matching positions with the same separator as the
        // load path, so the next open splits them the same way.
        areaPickerDialog.listener = { p1: Areas.City, p2: Areas.City ->
            viewModel!!.wechatIdNumber.value = p1.name + " " + p2.name
            viewModel!!.alipayAccountId.value = p1.id + " " + p2.id
        }
    }
}

/*
 * Shows the user's addresses and handles delete, edit, default-setting and picking one for the
 * calling activity, all through an activity-scoped view model. The fragment observes three result
 * streams and reloads the list after every successful delete or default change and on each resume.
 */
package client.comm.baoding.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseBindingFragment
import app.adapter2.AddressListAdapter
import app.databinding.AddrOneFragmentBinding
import app.dialog3.DeleteAddressDialog
import app.util.ToastUtil
import app.viewmodel.AddressViewModel3
import client.comm.baoding.api.bean.UserAddress
import client.comm.baoding.ui.AddAddrActivity
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

/// 地址界面
class AddrOneFragment: BaseBindingFragment<AddrOneFragmentBinding, AddressViewModel3>() {


    /**
     * Built lazily on first access in initData, when the fragment's context and host activity are
     * both available.
     */
    val adapter: AddressListAdapter by lazy {
        AddressListAdapter(requireContext()).apply {
            // The "select" extra from the launching intent puts the screen in picking mode.
            defaultEnabled = requireActivity().intent.getBooleanExtra("select", false)
            // Deletion asks for confirmation in a dialog first; only the confirm callback hits the
            // view model.
            onDeleteListener = {
                val dialog = DeleteAddressDialog(requireActivity())
                dialog.onConfirmCallback = {
                    /// 删除地址
                    viewModel.deleteAddress(it)
                }
                dialog.show()
            }
            // Opens the add/edit screen in edit mode with the tapped address passed as "bean".
            onSelectListener = {
                val intent = Intent(requireContext(), AddAddrActivity::class.java)
                intent.putExtra("bean", it)
                intent.putExtra("isEdit", true)
                startActivity(intent)
            }
            // Outside picking mode this callback does nothing.
            onSetDefaultListener = {
                if(requireActivity().intent.getBooleanExtra("select", false)){
                    val intent = Intent()
                    intent.putExtra("address", it)
                    // -1 is Activity.RESULT_OK, so the caller receives the chosen address under
                    // "address" and this screen closes.
                    requireActivity().setResult(-1, intent)
                    requireActivity().finish()
                }
            }

            /// 设置默认地址
            onEditListener = {
                viewModel.setDefaultAddress(it)
            }
        }
    }

    /// 点击空布局，刷新
    fun onEmptyClick(view: View) {
        viewModel.loadAddresses()
    }

    /**
     * Reloading here refreshes the list after returning from the add/edit screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadAddresses()
    }

    override fun initData() {
        binding.fragment = this@AddrOneFragment
        binding.handler = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.emptyLayout.setOnClickListener(::onEmptyClick)
        // Observers are bound to this fragment's view lifecycle, so they are removed when the view
        // is destroyed.
        viewModel.addressListResult.observe(viewLifecycleOwner, ::onAddressListChanged)
        viewModel.deleteResult.observe(viewLifecycleOwner, ::onDeleteResult)
        viewModel.setDefaultResult.observe(viewLifecycleOwner, ::onSetDefaultResult)
    }


    /// 地址列表结果
    private fun onAddressListChanged(result: JsonResult<*>?) = result?.apply {
        // A successful response whose data is null changes nothing on screen.
        if(isSuccess) (data as UserAddress?)?.apply {
            adapter.replaceItems(address_list)
            // The adapter is replaced first, so an empty or null list clears stale rows before the
            // empty state appears.
            if(address_list == null || address_list.size <= 0) {
                binding.emptyLayout.errorType = EmptyLayout.emptyState
            } else binding.emptyLayout.visibility = View.GONE
        } else if(adapter.itemCount == 0){
            binding.emptyLayout.errorType = EmptyLayout.errorState
        }
    }

    /// 删除结果
    private fun onDeleteResult(result: JsonResult<*>?) = result?.apply {
        if(isSuccess){
            ToastUtil.showToast("删除成功")
            // Reloading fetches the server's list rather than removing the row locally.
            viewModel.loadAddresses()
        }
    }

    /// 设置默认结果
    private fun onSetDefaultResult(result: JsonResult<*>?) = result?.apply {
        if(isSuccess){
            ToastUtil.showToast("设置成功")
            viewModel.loadAddresses()
        }
    }

    fun openAddAddress(){
        startActivity(Intent(requireContext(), AddAddrActivity::class.java))
    }

    override fun getViewId2(): Int {
        return R.layout.fragment_addrone
    }

    override fun createViewModel(): AddressViewModel3 {
        // Scoping to the activity shares this view model with other fragments of that activity and
        // keeps it across fragment recreation.
        return ViewModelProvider(requireActivity()).get(AddressViewModel3::class.java)
    }


}

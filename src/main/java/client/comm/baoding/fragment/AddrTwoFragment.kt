/*
 * Lists the user's Gyl addresses in a RecyclerView and lets the user delete one, make one the
 * default, open one for editing, or, when the host activity was started with the "select" extra,
 * hand one back to the caller. The view model is shared with the activity. Each successful delete
 * or set-default triggers a reload, and the reload's result refills the adapter and switches the
 * empty layout between hidden, empty and error.
 */
package client.comm.baoding.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseBindingFragment
import app.adapter2.AddressBookAdapter
import app.databinding.AddrTwoFragmentBinding
import app.dialog3.DeleteAddressDialog
import app.viewmodel.AddressViewModel3
import client.comm.baoding.api.bean.UserAddress
import client.comm.baoding.ui.AddGylAddrActivity
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.util.ToastUtil

/**
 * 地址列表Fragment
 */
class AddrTwoFragment : BaseBindingFragment<AddrTwoFragmentBinding, AddressViewModel3>() {

    /**
     * Built lazily because requireContext and requireActivity only work once the fragment is
     * attached; its first access is in initData.
     */
    val adapter by lazy {
        AddressBookAdapter(requireContext()).apply {
            // The "select" extra is read once, when the adapter is created, and defaults to false
            // when it is absent.
            defaultEnabled = requireActivity().intent.getBooleanExtra("select", false)

            // Deletion waits for the dialog's confirm callback; the deleteResult observer below
            // then reloads the list.
            onDeleteListener = { item ->
                val dialog = DeleteAddressDialog(requireActivity())
                dialog.onConfirmCallback = {
                    viewModel.deleteGylAddress(item)
                }
                dialog.show()
            }

            // Opens AddGylAddrActivity with the tapped item and isEdit set to true; onResume
            // reloads the list when the user comes back.
            onSelectListener = { item ->
                startActivity(
                    Intent(requireContext(), AddGylAddrActivity::class.java)
                        .putExtra("bean", item)
                        .putExtra("isEdit", true)
                )
            }

            // Outside select mode this callback does nothing. In select mode it returns the tapped
            // address as RESULT_OK and closes the activity.
            onSetDefaultListener = { item ->
                if (requireActivity().intent.getBooleanExtra("select", false)) {
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("address", item)
                    )
                    requireActivity().finish()
                }
            }

            // On success, the setDefaultResult observer shows a toast and reloads the list.
            onEditListener = { item ->
                viewModel.setDefaultGylAddress(item)
            }
        }
    }

    override fun getViewId2(): Int = R.layout.fragment_addrtwo

    override fun createViewModel(): AddressViewModel3 {
        // Scoped to the activity, so fragments of the same activity share this instance and its
        // LiveData.
        return ViewModelProvider(requireActivity()).get(AddressViewModel3::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on the add or edit screen.
        viewModel.loadGylAddresses()
    }

    override fun initData() {
        binding.fragment = this
        binding.viewModel = viewModel

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // 点击重试
        binding.emptyLayout.setOnClickListener {
            viewModel.loadGylAddresses()
        }

        // 地址列表返回
        viewModel.gylAddressListResult.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            if (result.isSuccess) {
                // A successful result with null data is ignored, so the current rows and
                // empty-layout state stay as they are.
                val data = result.data as UserAddress? ?: return@observe

                adapter.replaceItems(data.address_list)

                if (!data.address_list.isNullOrEmpty()) {
                    binding.emptyLayout.visibility = View.GONE
                } else {
                    // A null or empty address_list shows the empty state instead of hiding the
                    // layout.
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                }
            } else {
                // 列表为空时显示错误页
                if (adapter.itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }

        // 删除地址返回
        viewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            if (result.isSuccess) {
                ToastUtil.showToast("删除成功")
                viewModel.loadGylAddresses()
            }
        }

        // 设置默认地址返回
        viewModel.setDefaultResult.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            if (result.isSuccess) {
                ToastUtil.showToast("设置成功")
                viewModel.loadGylAddresses()
            }
        }
    }

    // 打开地址添加界面
    fun openAddAddressPage() {
        // Started without the bean and isEdit extras that the edit path passes.
        startActivity(Intent(requireContext(), AddGylAddrActivity::class.java))
    }
}

/*
 * Loads the user's type-4 pay account when the screen starts and copies the first pay_list entry
 * into the shared view model. It closes the activity once accountResult reports success. A failed
 * query shows the error layout, and tapping it runs queryAccountType4 again.
 */
package client.comm.baoding.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.databinding.SetxxFourFragmentBinding
import app.viewmodel.SetInfoViewModel
import client.comm.baoding.api.bean.PayAccount
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.util.ToastUtil

/**
 * 修改银行界面Fragment
 */
class SetxxFourFragment : BaseBindingFragment<SetxxFourFragmentBinding, SetInfoViewModel>() {

    override fun getViewId2(): Int = R.layout.fragment_setxxfour

    override fun createViewModel(): SetInfoViewModel {
        // Obtained from the activity, so this fragment shares state with the activity's other
        // fragments.
        return ViewModelProvider(requireActivity()).get(SetInfoViewModel::class.java)
    }

    override fun initData() {
        binding.setFragment(this)
        binding.setPresenter(viewModel)

        // Only success is handled here; a failed accountResult leaves the screen open with no
        // message.
        viewModel.accountResult.observe(this) { result ->
            result ?: return@observe
            if (result.isSuccess) {
                ToastUtil.showToast("成功")
                requireActivity().finish()
            }
        }

        // 点击重试
        binding.emptyLayout.setOnClickListener {
            viewModel.queryAccountType4()
        }

        // 银行信息回显
        viewModel.queryType4Result.observe(this) { result ->
            result ?: return@observe
            if (result.isSuccess) {
                val data = result.data as PayAccount?
                if (data != null) {
                    val payList: List<PayAccount.Pay>? = data.pay_list
                    if (!payList.isNullOrEmpty()) {
                        // Only the first entry is used: real_name, pay_card and bank_name go into
                        // mainAccount, submitEnabled and cardNumber in that order.
                        viewModel.mainAccount.value = payList[0].real_name
                        viewModel.submitEnabled.value = payList[0].pay_card
                        viewModel.cardNumber.value = payList[0].bank_name
                    }
                }

                // Success hides the empty layout even when data or pay_list is null or empty,
                // which leaves the fields unfilled.
                binding.emptyLayout.visibility = View.GONE
            } else {
                binding.emptyLayout.errorType = EmptyLayout.errorState
            }
        }

        // 加载银行信息
        viewModel.queryAccountType4()
    }
}

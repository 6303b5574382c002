/*
 * Drives an exchange form that turns an entered quantity into a total, using a price read from
 * locally stored user info. initData binds the fragment and an activity-scoped
 * WalletTransferViewModel into the layout. It fills the first two text fields from UserInfo and
 * recomputes the third field whenever viewModel.message changes. submitExchange checks the input
 * and that computed total, then asks for a password and calls transfer with it.
 */
package app.ui.list

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.databinding.BasePointsBinding
import app.dialog.PasswordDialog
import app.storage.HashMapHolder
import app.viewmodel.WalletTransferViewModel
import client.comm.baoding.api.bean.UserInfo
import app.util.ToastUtil

class TeaExchangeFragment :
    BaseBindingFragment<BasePointsBinding, WalletTransferViewModel>() {


    override fun getViewId2(): Int = com.weltario.xipinpuzi.R.layout.fragment_zz2_one

    override fun initView() {
        arguments?.let {
            val funcIndex = it.getInt("fragmentID")
        }
    }

    override fun initData() {
        binding?.run {
            setUser(this@TeaExchangeFragment);
            setViewModel(this@TeaExchangeFragment.viewModel);

            val map = HashMapHolder.readObjectFromLocal<UserInfo>(requireContext())
            val dto = map as UserInfo?
            if (dto != null) {
                this@TeaExchangeFragment.viewModel.balance.value = dto;
                setFirstText(dto.integral_fx.toString())
                setSecondText(dto.ticket_price.toString())

                setThirdText("0.0");
            }
        }

        // 输入数量乘以单价得出合计，解析失败时显示空
        viewModel.message.observe(this, TeaCallbackObserver {
            val price = binding.getSecondText()
            val result =   try{
                // For example, a message of "3" with a price of "20" gives "60". Text such as
                // "1.5", a null message or a price that is not an integer throws, and the total
                // becomes "".
                val number = it!!.toInt()
                (number * price!!.toInt()).toString()
            } catch (e:Exception){
                ""
            }
            binding.setThirdText(result);
        });

    }

    override fun createViewModel(): WalletTransferViewModel {
        return ViewModelProvider(requireActivity()).get(WalletTransferViewModel::class.java)
    }

    fun submitExchange() {
        if (TextUtils.isEmpty(viewModel.message.value)) {
            ToastUtil.show("所有不能为空");
            return;
        }
        val doubleNumber = binding.getThirdText()
        // An empty total means the quantity or the price did not parse as an integer.
        if (doubleNumber.isNullOrEmpty()) {
            ToastUtil.show("兑换茶票需为整数");
            return;
        }
        if (binding.getThirdText()!!.equals("0")) {
            ToastUtil.show("兑换茶票需为整数");
            return;
        }

        PasswordDialog(requireContext()).apply {
            password = "需要验证支付密码"
            // The confirm callback sets payPassword to "2", then passes the dialog's value and the
            // total, parsed back to an integer, to transfer.
            onConfirm = {
                viewModel.payPassword.value = "2";
                viewModel.transfer(it, this@TeaExchangeFragment.binding.getThirdText()?.toInt().toString());
            }
        }.show()
    }


}

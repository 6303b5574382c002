/*
 * Shows an exchange form bound to an activity-wide WalletTransferViewModel. initData loads the
 * user's UserInfo, first from the in-memory HashMapHolder map and otherwise from a serialized
 * file, and writes it into the view model and the binding. An observer on status multiplies the
 * entered amount by the stored price and puts the result in the binding's email field. exchange()
 * checks that input and result, then asks for the pay password before calling transfer.
 */
package app.ui.list

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.databinding.ProfileEditBinding
import app.dialog.PasswordDialog
import app.storage.HashMapHolder
import app.viewmodel.WalletTransferViewModel
import client.comm.baoding.api.bean.UserInfo
import com.weltario.xipinpuzi.R
import app.util.ToastUtil
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class ExchangeFragment: BaseBindingFragment<ProfileEditBinding, WalletTransferViewModel>() {
    override fun getViewId2() = R.layout.fragment_zz2_two

    override fun initView() {

    }

    override fun initData() {
        binding?.let {
            it.model = this
            it.viewModel = viewModel
            val activity = requireContext()
            // Cached user info is read from memory first, then from the serialized file
            val userInfo: UserInfo? =
                if (HashMapHolder.getHashMap().containsKey(UserInfo::class.java.name)) {
                    // A hit in the map skips file IO; the cast assumes only a UserInfo is stored
                    // under this key.
                    HashMapHolder.getHashMap()[UserInfo::class.java.name] as UserInfo
                } else {
                    var fis: FileInputStream? = null
                    var ois: ObjectInputStream? = null
                    var obj: UserInfo? = null
                    try {
                        // With no file, or on any read or cast error (swallowed below), obj stays
                        // null and the binding fields keep their defaults.
                        if (File(activity.filesDir, UserInfo::class.java.name).exists()) {
                            fis = activity.openFileInput(UserInfo::class.java.name)
                            ois = ObjectInputStream(fis)
                            obj = ois.readObject() as UserInfo
                            // Caching the deserialized object lets later lookups take the map
                            // branch.
                            HashMapHolder.getHashMap()[UserInfo::class.java.name] = obj
                        }
                    } catch (e: Exception) {

                    } finally {
                        fis?.close()
                        ois?.close()
                    }
                    obj
                }
            if (userInfo != null) {
                viewModel.balance.value = userInfo
                it.userName = userInfo.income_r.toString()
                // mobile holds the multiplier used by the status observer, and email starts at
                // "0.0" until an amount is entered.
                it.mobile = userInfo.ticket_price.toString()
                it.email = "0.0"
            }
        }
        // Example: status "3" with mobile "5" gives email "15". If either string is not an
        // integer, such as "2.5", toInt throws and email becomes empty.
        viewModel.status.observe(this) { num->
            val newValue = try {
                (num.toInt() * binding.mobile!!.toInt()).toString()
            } catch (e: Exception) {
                ""
            }
            binding.email = newValue
        }
    }

    /**
     * Scoping to the activity shares this view model instance with other fragments of the same
     * activity.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity()).get(WalletTransferViewModel::class.java)
    fun exchange() {
        if (TextUtils.isEmpty(viewModel.status.value)) {
            ToastUtil.show("所有不能为空")
            return
        }
        val email = binding.email
        // Empty, or "0", covers both zero input and the non-integer case the observer turns into
        // an empty string.
        if (email == null || email.isEmpty() || email == "0") {
            ToastUtil.show("兑换绿色积分需为整数")
            return
        }
        PasswordDialog(requireContext()).apply {
            password = "需要验证支付密码"
            // transfer receives the password typed into the dialog and the raw status text as the
            // amount.
            onConfirm = { password ->
                viewModel.payPassword.value = "1"
                viewModel.transfer(password, viewModel.status.value.toString())
            }
        }.show()
    }
}

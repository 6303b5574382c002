/*
 * Starts a withdrawal to a bank card. During setup it loads the cached UserInfo to show the
 * withdrawable income. startWithdraw checks the VerifyCodeViewModel inputs, then chains a card-pay
 * dialog into a payment-password dialog whose confirmation calls verifyPayPasswordAlt. The
 * validateResult LiveData feeds handleResult, which on success hands any returned BankBind to
 * Bank3CodeActivity for SMS confirmation.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.BankBind
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import com.blankj.utilcode.util.LogUtils
import com.weltario.xipinpuzi.R
import app.databinding.BaseBankTxBinding
import app.dialog3.BankCardPayDialog
import app.dialog.PasswordDialog
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.VerifyCodeViewModel
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class BankTxActivity : ReceiverActivity<VerifyCodeViewModel, BaseBankTxBinding>() {

    companion object {
        /**
         * On success the screen always finishes. If the data is a BankBind, it first opens
         * Bank3CodeActivity with status "3", and that screen then posts RealNameVerifiedEvent and
         * opens the order page. A failure shows the server message and keeps this screen open.
         */
        fun handleResult(activity: BankTxActivity, result: JsonResult<*>?) {
            if (result == null) {
                return
            }
            if (result.isSuccess) {
                ToastUtil.show("操作成功")
                val bankBind = result.data as BankBind?
                if (null != bankBind) {
                    val intent = Intent(activity, Bank3CodeActivity::class.java).apply {
                        putExtra("bank_bind", bankBind)
                        putExtra("status", "3")
                    }
                    activity.startActivity(intent)
                }
                activity.finish()
            } else {
                ToastUtil.show(result.message)
            }
        }
    }

    fun openOrderPage() {
        val intent = Intent(this, KtOrderActivity::class.java)
        startActivity(intent)
    }

    override fun createViewModel(): VerifyCodeViewModel {
        return ViewModelLazy(
            VerifyCodeViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_banktx
    }

    override fun onInitViews() {
    }

    override fun onInitListeners() {
        (binding as BaseBankTxBinding).run {
            setActivity(this@BankTxActivity)
            setHandler(viewModel as VerifyCodeViewModel)
            // user info from the memory cache, else deserialized from the app's files
            val holder = HashMapHolder
            // The memory map and the file use the same key, the UserInfo class name. A file read
            // here is cached in the map, so later lookups skip the disk.
            val userInfo: UserInfo? = if (holder.getHashMap().containsKey(UserInfo::class.java.name)) {
                holder.getHashMap().get(UserInfo::class.java.name) as UserInfo
            } else {
                var fileStream: FileInputStream? = null
                var objectStream: ObjectInputStream? = null
                // A missing file, an unreadable stream or a wrong object type all end as null, and
                // the income field then stays unset.
                try {
                    if (!File(filesDir, UserInfo::class.java.name).exists()) {
                        null
                    } else {
                        fileStream = openFileInput(UserInfo::class.java.name)
                        objectStream = ObjectInputStream(fileStream)
                        val cached = objectStream.readObject() as UserInfo
                        holder.getHashMap().put(UserInfo::class.java.name, cached)
                        cached
                    }
                } catch (e: Exception) {
                    null
                } finally {
                    // Both streams are closed whatever happened. Each one is null-checked because
                    // the failure may come before it was opened.
                    fileStream?.close()
                    objectStream?.close()
                }
            }
            // Seeding verifyResult hands the loaded user to the view model. income_tx is shown as
            // text, so 12.5 appears as "12.5".
            if (userInfo != null) {
                (viewModel as VerifyCodeViewModel).verifyResult.value = userInfo
                setValue(userInfo.income_tx.toString())
            }
        }

    }

    override fun onInitObservers() {
        (viewModel as VerifyCodeViewModel).validateResult.observe(this) {
            handleResult(this, it)
        }
    }

    fun startWithdraw() {
        (viewModel as VerifyCodeViewModel).run {
            // A withdrawal needs a token and a non-negative verifyType. This check stops before
            // any dialog opens.
            if (token.value == null || verifyType.value!! < 0) {
                ToastUtil.show("所有不得为空")
                return
            }
            // Only verifyType 3 opens the pay dialog. Any other non-negative value does nothing.
            when (verifyType.value) {
                3 -> {
                    val dialog = BankCardPayDialog(this@BankTxActivity, "立即提现")
                    dialog.vm = this@BankTxActivity.viewModel
                    // The token value becomes the amount text, so a token of 100 prefills "100".
                    // Card type 0 is preselected.
                    dialog.amountData.value = token.value.toString()
                    dialog.cardTypeData.value = 0
                    // Confirming the card dialog does not submit anything directly. It opens a
                    // password dialog, and only that dialog's confirmation sends pwd together with
                    // paypwd and then cancels the card dialog.
                    dialog.confirmListener = { money, type, paypwd, token ->
                        LogUtils.d("$money - $type - $paypwd")
                        val dialog2 = PasswordDialog(this@BankTxActivity)
                        dialog2.password = "需要验证支付密码"
                        dialog2.onConfirm = { pwd ->
                            (this@BankTxActivity.viewModel as VerifyCodeViewModel).verifyPayPasswordAlt(
                                pwd,
                                paypwd
                            )
                            dialog.cancel()
                        }
                        dialog2.show()
                    }
                    // Cards are requested before the dialog is shown.
                    dialog.loadCards()
                    dialog.show()
                }
            }
        }
    }
}

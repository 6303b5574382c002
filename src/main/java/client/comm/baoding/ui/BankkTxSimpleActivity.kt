/*
 * Drives a screen bound to VerifyCodeViewModel. When listeners are set up, it fills the layout
 * with UserInfo, taken from the HashMapHolder map or else deserialized from a private file and
 * then cached in that map. showPayPasswordDialog collects a password and sends it to
 * verifyPayPasswordAlt along with the "link_id" intent extra. The validateResult observer then
 * handles the reply. On success it can forward a BankBind to Bank3CodeActivity, and it always
 * closes this screen.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelLazy
import app.base.ReceiverActivity
import app.databinding.BankTxBinding
import app.dialog.PasswordDialog
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.VerifyCodeViewModel
import client.comm.baoding.api.bean.BankBind
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class BankkTxSimpleActivity : ReceiverActivity<VerifyCodeViewModel, BankTxBinding>() {

    override fun getLayoutId() = R.layout.activity_k_tx_1

    override fun onInitListeners() {
        binding?.run {
            this as BankTxBinding
            setActivity(this@BankkTxSimpleActivity)
            setBankInfo(viewModel)
            // Cached user info first, else the serialized copy in the files dir
            val key = UserInfo::class.java.name
            // userInfo is null when neither the map nor the file has an entry, and also when
            // opening, reading or casting throws, because the catch swallows every exception.
            val userInfo: UserInfo? =
                if (HashMapHolder.getHashMap().containsKey(key)) {
                    HashMapHolder.getHashMap()[key] as UserInfo
                } else {
                    var fileStream: FileInputStream? = null
                    var objectStream: ObjectInputStream? = null
                    try {
                        if (File(filesDir, key).exists()) {
                            fileStream = openFileInput(key)
                            objectStream = ObjectInputStream(fileStream)
                            val info = objectStream.readObject() as UserInfo
                            // Storing the deserialized object under the class-name key lets later
                            // reads, including BindJysActivity, skip the file.
                            HashMapHolder.getHashMap()[key] = info
                            info
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    } finally {
                        // This runs whether or not the read succeeded. The safe calls cover the
                        // path where the file was missing and no stream was opened.
                        fileStream?.close()
                        objectStream?.close()
                    }
                }
            // Without user info, verifyResult and the amount field keep whatever the layout and
            // view model already hold.
            if(userInfo!=null){
                viewModel.verifyResult.value=userInfo
                // income_tx is shown through toString, so a null value would appear as the text
                // "null".
                setAmount(userInfo.income_tx.toString())
            }

        }
    }

    override fun createViewModel(): VerifyCodeViewModel {
        // The three providers resolve to an application-based factory, this activity's store and
        // its default creation extras, because the producer passed in is null. The view model is
        // created on first access, at the return.
        val viewModel by ViewModelLazy(
            VerifyCodeViewModel::class,
            factoryProducer = FactoryProvider(this),
            storeProducer = ViewModelStoreProvider(this),
            extrasProducer = CreationExtrasProvider(
                null,
                activity = this
            )
        )
        return viewModel
    }

    fun showPayPasswordDialog() {
        val linkId=intent.getStringExtra("link_id")
        // The dialog opens only when viewModel.token holds non-empty text. Otherwise a toast is
        // shown and nothing is sent.
        if (TextUtils.isEmpty(viewModel.token.value)) {
            ToastUtil.show("所有不能为空")
            return
        }
        val passwordDialog = PasswordDialog(this)
        passwordDialog.password = "需要验证支付密码"
        // The entered password and the link_id extra are both asserted non-null, so a missing
        // extra throws at confirm time, not when the dialog opens.
        passwordDialog.onConfirm = { password ->
            viewModel.verifyPayPasswordAlt(password!!,linkId!!)
        }
        passwordDialog.show()
    }

    override fun onInitObservers() {
        viewModel.validateResult.observe(this) { result: JsonResult<*>? ->
            onBankBindResult(this, result) }
    }

    companion object {
        /**
         * A null result is ignored. On failure the server message is toasted and the screen stays
         * open. On success it toasts and then finishes, whether or not a BankBind came back.
         */
        private fun onBankBindResult(action: BankkTxSimpleActivity, result: JsonResult<*>?) {
            if (result != null) {
                if (result.isSuccess) {
                    ToastUtil.show("操作成功")
                    val bankBind = result.data as BankBind?
                    if (bankBind != null) {
                        val intent =
                            Intent(action, Bank3CodeActivity::class.java)
                        intent.putExtra("bank_bind", bankBind)
                        // The next screen receives the fixed status "3" together with the bind
                        // data.
                        intent.putExtra("status", "3")
                        action.startActivity(intent)
                    }
                    action.finish()
                } else {
                    ToastUtil.show(result.message)
                }
            }
        }
    }
    fun openOrderPage(){
        // Opens KtOrderActivity with no extras and leaves this screen on the back stack.
        startActivity(Intent(this, KtOrderActivity::class.java))
    }
}

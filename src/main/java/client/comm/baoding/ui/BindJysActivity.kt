/*
 * Drives a wallet-binding screen backed by BindWalletViewModel. User info is loaded the same way
 * as in the withdrawal screen, from the shared map or the serialized file. If the user has no
 * merchant_no, the submit button and input are unlocked; otherwise the stored number fills
 * walletInfo. showConfirmBindDialog requires a non-empty walletInfo and opens a MsgTitleDialog
 * whose registered action calls bindWallet. The bindResult observer closes the screen on success.
 */
package client.comm.baoding.ui

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.adapter.BaseActivity
import app.databinding.BindJysActivityBinding
import app.dialog3.MsgTitleDialog
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.BindWalletViewModel
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class BindJysActivity : BaseActivity<BindWalletViewModel, BindJysActivityBinding>() {

    fun showConfirmBindDialog() {
        // TextUtils.isEmpty treats both null and "" as empty, so the dialog never opens without a
        // value.
        if (TextUtils.isEmpty(viewModel.walletInfo.value)) {
            ToastUtil.show("所有不能为空")
            return
        }
        val msgTitleDialog = MsgTitleDialog(this)

        msgTitleDialog.setTitle("确认绑定？")
        // bindWallet is attached through setCancelAction. walletInfo is read when that action
        // runs, not when the dialog is built.
        msgTitleDialog.setCancelAction {
            val walletName = viewModel.walletInfo.value
            viewModel.bindWallet(walletName!!)
        }
        msgTitleDialog.setMessage("确认")
        msgTitleDialog.setCancelText("取消")

        msgTitleDialog.show()
    }

    override fun getLayoutId() = R.layout.activity_bindjys

    override fun onInitListeners() {
        binding?.run {
            this as BindJysActivityBinding
            setActivity(this@BindJysActivity)
            setPresenter(viewModel)
            // Cached user info first, else the serialized copy in the files dir
            val key = UserInfo::class.java.name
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
                            // Caching here means the file is read at most once while the map keeps
                            // the entry.
                            HashMapHolder.getHashMap()[key] = info
                            info
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // Any read or cast failure leaves userInfo null, so the submit button and
                        // input are left in their layout state.
                        null
                    } finally {
                        // Closed in finally, so a failed read still releases whichever stream was
                        // opened.
                        fileStream?.close()
                        objectStream?.close()
                    }
                }
            if(userInfo!=null){
                // A null or empty merchant_no means nothing is bound yet, so entry is unlocked for
                // the user.
                if (TextUtils.isEmpty( userInfo.merchant_no)) {
                    submitButton.visibility=View.VISIBLE
                    inputText.isEnabled=true
                }else{
                    // An existing number is shown through walletInfo, and the submit button and
                    // input stay as the layout defines them.
                    viewModel.walletInfo.value =userInfo.merchant_no
                }
            }
        }
    }

    override fun createViewModel(): BindWalletViewModel {
        // This is built the same way as in BankkTxSimpleActivity: an application factory, this
        // activity's store and its default extras.
        val viewModel by ViewModelLazy(
            BindWalletViewModel::class,
            factoryProducer = FactoryProvider(this),
            storeProducer = ViewModelStoreProvider(this),
            extrasProducer = CreationExtrasProvider(
                null,
                activity = this
            )
        )
        return viewModel
    }

    override fun onInitObservers() {
        viewModel.bindResult.observe(this) { result: JsonResult<*>? ->
            onJysBindResult(this, result) }
    }

    companion object {
        /**
         * A null result does nothing. A failure toasts the message and keeps the screen open for
         * another try.
         */
        private fun onJysBindResult(action: BindJysActivity, result: JsonResult<*>?) {
            if (result != null) {
                if (result.isSuccess) {
                    ToastUtil.show("操作成功")
                    action.finish()
                } else {
                    ToastUtil.show(result.message)
                }
            }
        }
    }
}

/*
 * Shows a transfer screen whose two account fields live in PayPwdViewModel, and on setup loads the
 * current UserInfo to fill the status and keyword bindings. The confirm button checks both
 * accounts, then opens a payment-password dialog that passes the entered password to verifyPayPwd.
 * The outcome arrives later through payResult. On success the screen opens the records activity on
 * tab 3, posts RealNameVerifiedEvent and closes itself.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseActivity
import client.comm.baoding.api.bean.UserInfo
import com.weltario.xipinpuzi.R
import app.databinding.XzhzActivityBinding
import app.dialog.PasswordDialog
import event.RealNameVerifiedEvent
import org.greenrobot.eventbus.EventBus
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.PayPwdViewModel
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class XzhzActivity : BaseActivity<PayPwdViewModel, XzhzActivityBinding>() {

    override fun createViewModel(): PayPwdViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[PayPwdViewModel::class.java]
    }

    fun openRecords() {
        val intent = Intent(this, MxJlActivity::class.java)
        intent.putExtra("index", 3)
        startActivity(intent)
    }

    fun verifyAndShowPasswordDialog() {
        // If either account is null or empty, only a toast appears and no dialog opens.
        if (viewModel.toAccount.value.isNullOrEmpty() || viewModel.fromAccount.value.isNullOrEmpty()){
            ToastUtil.show("所有不能为空")
        } else {
            val passwordDialog = PasswordDialog(this)
                .apply {
                    password = "需要验证支付密码"
                    // The password goes to verifyPayPwd, and its result comes back through the
                    // payResult observer registered in onInitListeners, not as a return value.
                    onConfirm = { password ->
                        viewModel.verifyPayPwd(password)
                    }
                }
            passwordDialog.show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_xzhz
    }

    override fun onInitListeners() {
        binding.apply {
            setActivity(this@XzhzActivity)
            setViewModel(this@XzhzActivity.viewModel)
            // In-memory cache first, then the serialized copy in the app's files directory
            var userInfo: UserInfo? = null
            // The cache key is the class name, which is also the name of the serialized file under
            // filesDir.
            if (HashMapHolder.getHashMap().containsKey(UserInfo::class.java.name)) {
                userInfo = HashMapHolder.getHashMap()[UserInfo::class.java.name] as UserInfo
            } else if (File(filesDir, UserInfo::class.java.name).exists()) {
                var fis: FileInputStream? = null
                var ois: ObjectInputStream? = null
                try {
                    fis = openFileInput(UserInfo::class.java.name)
                    ois = ObjectInputStream(fis)
                    val info = ois.readObject() as UserInfo
                    // Putting the deserialized object in the shared map lets later screens skip
                    // reading the file.
                    HashMapHolder.getHashMap()[UserInfo::class.java.name] = info
                    userInfo = info
                } catch (e: Exception) {
                    // an unreadable copy counts as no user info
                } finally {
                    fis?.close()
                    ois?.close()
                }
            }
            // If neither source gives a user, status and keyword keep whatever values they already
            // had.
            if (userInfo != null) {
                this@XzhzActivity.viewModel.status.postValue(userInfo)
                setKeyword(userInfo.integral_f.toString())
            }

        }
        viewModel.payResult.observe(this) {
            // A null result is ignored, and a non-null failure shows its message.
            if (it?.isSuccess() == true) {
                ToastUtil.show("操作成功")
                val intent = Intent(this, MxJlActivity::class.java)
                intent.putExtra("index", 3)
                startActivity(intent)
                EventBus.getDefault().post(RealNameVerifiedEvent())
                finish()
            } else if (it != null) {
                ToastUtil.show(it.message)
            }
        }
    }

}

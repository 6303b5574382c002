/*
 * Builds the form for adding a bank card in one of two modes, chosen by the "index" intent extra.
 * Mode 0 uses the 银盛 bank list and any other value uses the 汇付 list. Both lists come from the
 * cached user info, which is read from the shared map or, failing that, from its serialized file.
 * Picking a bank writes its name into viewModel.idNumber, and the spinner position goes to
 * cardType. When the view model posts a successful bind result, the screen opens Bank3CodeActivity
 * with extras that depend on the mode, then closes. It also closes on any UpdateBankEvent.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.BankBind
import client.comm.baoding.api.bean.UserInfo
import client.comm.baoding.widget.BankTypePop
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import app.databinding.CreateBank3Binding
import event.UpdateBankEvent
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.BankCardBindViewModel

/**
 * 创建银行卡。填写信息
 */
class CreateBank3Activity : ReceiverActivity<BankCardBindViewModel, CreateBank3Binding>() {

    var dateFormat: SimpleDateFormat? = null

    /**
     * 银盛支持的所有银行列表
     */
    var bankList: List<String>? = null

    /**
     * 汇付支持的所有银行列表
     */
    var hfBankList: List<String>? = null

    override fun createViewModel(): BankCardBindViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[BankCardBindViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setbank3
    }

    /**
     * 绑定结果
     */
    fun onBindResult(result: JsonResult<*>?) {
        // A null or failed result does nothing, so the form stays open for another try.
        if (result?.isSuccess == true) {
            ToastUtil.show("操作成功")
            // Mode 0 forwards the whole BankBind plus status "1". Other modes forward only
            // apply_id, which is null when data is null.
            if (viewModel.bindMode.value == 0) {
                val intent = Intent(this, Bank3CodeActivity::class.java)
                intent.putExtra("bank_bind", result.data as BankBind)
                intent.putExtra("status", "1")
                intent.putExtra("type", viewModel.bindMode.value)
                startActivity(intent)
            } else {
                val intent = Intent(this, Bank3CodeActivity::class.java)
                intent.putExtra("apply_id", (result.data as BankBind?)?.apply_id)
                intent.putExtra("type", viewModel.bindMode.value)
                startActivity(intent)
            }
            // Finishing after starting the next screen takes this form off the back stack.
            finish()
        }
    }

    /**
     * 按当前绑定方式弹出银行选择框
     */
    fun showBankTypePop() {
        // Any non-zero mode picks the 汇付 list. If the chosen list is null, no popup is shown.
        if (viewModel.bindMode.value != 0) {
            hfBankList?.let {
                val bankTypePop = BankTypePop(this, it)
                bankTypePop.setOnPickListener { name ->
                    viewModel.idNumber.setValue(name)
                }
                bankTypePop.show()
            }
        } else {
            bankList?.let {
                val bankTypePop = BankTypePop(this, it)
                bankTypePop.setOnPickListener { name ->
                    viewModel.idNumber.setValue(name)
                }
                bankTypePop.show()
            }
        }
    }

    /**
     * Delivered on the main thread, and the event's content is never read, so any UpdateBankEvent
     * closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBank(event: UpdateBankEvent?) {
        finish()
    }

    override fun onInitObservers() {
        // The observer is bound to this activity's lifecycle, so results stop arriving once it is
        // destroyed.
        viewModel.bindResult.observe(this) { onBindResult(it) }
    }

    override fun onInitViews() {
        val list = HashMapHolder.getHashMap()
        // The map is checked first. Only on a miss is the file read, and the result is put back
        // into the map.
        val userInfo = if (list.containsKey(UserInfo::class.java.name)) {
            list[UserInfo::class.java.name] as UserInfo
        } else {
            var fis: FileInputStream? = null
            var ois: ObjectInputStream? = null
            try {
                if (!File(filesDir, UserInfo::class.java.name).exists()) {
                    null
                } else {
                    fis = openFileInput(UserInfo::class.java.name)
                    ois = ObjectInputStream(fis)
                    val obj = ois.readObject() as UserInfo
                    list[UserInfo::class.java.name] = obj
                    obj
                }
            } catch (e: Exception) {
                // 读取缓存失败时按无用户信息处理
                null
            } finally {
                fis?.close()
                ois?.close()
            }
        }
        // The lists are set only when user info was found. Otherwise they stay null and
        // showBankTypePop shows nothing.
        userInfo?.let {
            this.bankList = userInfo.bank_list
            this.hfBankList = userInfo.hf_bank_list
        }
        // Index 0, which is also the default when the extra is absent, gives the 银盛 title. Any
        // other value, such as 1, gives the 汇付 title.
        binding.setBankName( if (intent.getIntExtra("index", 0) == 0) "添加银盛银行卡" else "添加汇付银行卡")
        // The same extra and default drive bindMode, so the title, bank list and result handling
        // all agree. For example, index 1 gives mode 1.
        viewModel.bindMode.value = intent.getIntExtra("index", 0)
    }

    override fun onInitListeners() {
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        binding.bankSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The 0-based spinner position is stored directly as the card type, so the first
                // item gives 0.
                viewModel.cardType.setValue(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}

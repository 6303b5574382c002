/*
 * Lets the user confirm a delivery address and a remark before submitting an order action chosen
 * by the "type" extra. Types 1 to 5 only set the label text, and submit acts only for type 3
 * (pickOrder) and type 2 (takeOrder). The address defaults to the first entry of the loaded user
 * info and can be replaced with one picked in AddrMangerActivity. A successful pick or take shows
 * the server message, posts GoodsUpdateEvent and closes the screen.
 */
package client.comm.baoding.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserAddress
import client.comm.baoding.api.bean.UserInfo
import com.blankj.utilcode.util.LogUtils
import com.weltario.xipinpuzi.R
import app.databinding.TradeAddressActivityBinding
import event.GoodsUpdateEvent
import org.greenrobot.eventbus.EventBus
import app.util.ToastUtil
import app.viewmodel.TradeViewModel

class TradeAddressActivity : ReceiverActivity<TradeViewModel, TradeAddressActivityBinding>() {

    private var orderId: String? = null
    private var goodsId: String? = null
    private var type: Int = 0

    /**
     * Read by submit as the remark argument; it starts with a value so get() has a value if the
     * user never edits it.
     */
    val remark = ObservableField<String>("")

    override fun createViewModel(): TradeViewModel {
        val model: TradeViewModel by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }

    /**
     * An address must be bound first, otherwise a prompt is shown. Both branches assert goods_id
     * non-null, so that extra must be present for types 2 and 3. orderId is passed only for type 3
     * and may be null.
     */
    fun submit() {
        val address = binding.address
        if (address == null) {
            ToastUtil.show("请填写收货地址")
            return
        }
        val addressId = address.address_id
        LogUtils.d("addressId=" + addressId)
        when (type) {
            3 -> viewModel.pickOrder(orderId, goodsId!!, addressId, remark.get()!!)
            2 -> viewModel.takeOrder(goodsId!!, addressId, remark.get()!!)
        }
    }

    /**
     * Request code 17 must match the check in onActivityResult, or the picked address is ignored.
     */
    fun openAddressPicker() {
        val intent = Intent(this@TradeAddressActivity, AddrMangerActivity::class.java)
        intent.putExtra("select", true)
        startActivityForResult(intent, 17)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a successful return carrying an intent counts, and a missing address extra keeps
        // the current address.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK && intent != null) {
            val address = intent.getSerializableExtra("address") as UserAddress.Address?
            if (address != null) {
                binding.address = address
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trade_select_address
    }

    override fun onInitListeners() {

        orderId = intent.getStringExtra("order_id")
        goodsId = intent.getStringExtra("goods_id")

        binding.activity = this
        binding.presenter = viewModel

        // With no "type" extra this defaults to 0, giving an empty label, and submit does nothing.
        type = intent.getIntExtra("type", 0)
        var text = ""
        when (type) {
            1 -> text = "购买"
            2 -> text = "提货"
            3 -> text = "摘单"
            4 -> text = getString(R.string.aixin_xs)
            5 -> text = "退款"
        }
        binding.text = text

        // Only the first saved address is preselected; a failed result or an empty list leaves the
        // address unset, so submit asks for one.
        viewModel.userInfoResult.observe(this) {
            if (it != null) {
                if (it.isSuccess) {
                    val bean = it.data as UserInfo?
                    if (bean != null) {
                        val list = bean.address_list
                        if (list != null && list.size > 0) {
                            binding.address = list[0]
                        }
                    }
                }
            }
        }

        viewModel.loadUserInfo()

        // The pick and take observers act only on success; a failed result leaves the screen open
        // with no message from these handlers.
        viewModel.pickResult.observe(this) {
            if (it != null) {
                if (it.isSuccess) {
                    ToastUtil.show(it.message)
                    EventBus.getDefault().post(GoodsUpdateEvent())
                    finish()
                }
            }
        }

        viewModel.takeResult.observe(this) {
            if (it != null) {
                if (it.isSuccess) {
                    ToastUtil.show(it.message)
                    EventBus.getDefault().post(GoodsUpdateEvent())
                    finish()
                }
            }
        }
    }

}

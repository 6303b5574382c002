/*
 * Shows one order passed in the launching intent under "bean" and offers the actions that order
 * allows: confirming receipt, deleting, changing the delivery address, viewing logistics or card
 * details, and copying text. onInitViews fills the binding once from the parcelled order, and the
 * layout calls the public methods through the activity set in onInitListeners. Those methods
 * either open dialogs whose actions call OrderViewModel3 or start other activities, and
 * onInitObservers reacts to the view model's cancel, confirm and address results. An address
 * change runs in order: openAddressPicker, onActivityResult with request code 17, a confirmation
 * dialog, changeAddress, then the addressResult observer.
 */
package client.comm.baoding.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.baoding.api.bean.UserAddress
import com.weltario.xipinpuzi.R
import app.databinding.GoodsItemBinding10
import app.databinding.GoodsOrderDetailBinding
import app.dialog3.LookCardDialog
import app.dialog3.MsgTitleDialog
import app.dialog3.QrEditAddressDialog
import app.util.ToastUtil
import app.viewmodel.OrderViewModel3

class GoodsOrderDetailActivity : ReceiverActivity<OrderViewModel3, GoodsOrderDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_goodsorderdetail
    }

    override fun onInitViews() {
        // Without this extra nothing is bound and the screen keeps the layout's defaults.
        val bean = intent.getParcelableExtra<GoodsOrder.Order>("bean")
        if (bean != null) {
            binding.order = bean
            // The loading flag is true only for status 1 with supply_status 0; for example, status
            // 1 with supply_status 1 gives false.
            binding.setLoading(
                (bean.status == 1 && bean.supply_status == 0))

            // Only the first address in the order's list is shown; a null or empty list leaves the
            // address unset.
            if (bean.address_list != null && bean.address_list.size > 0) {
                binding.setAddress(
                    bean.address_list[0])
            }

            // Statuses 0 to 4 each map to a label; any other value leaves the status unset.
            when (bean.status) {
                0 -> binding.setStatus("待付款")
                1 -> binding.setStatus("待发货")
                2 -> binding.setStatus("待收货")
                3 -> binding.setStatus("已完成")
                4 -> binding.setStatus("失败")
            }
            // Uses the same supply_status and delivery test as openLogistics, so the label matches
            // what the button opens.
            binding.mLogisticsButton.text =
                if (bean.supply_status == 1 && bean.delivery == 1) {
                    "查看卡密"
                } else {
                    "查看物流"
                }
            // Price fields are tried in order and the first positive one wins: actual_price 0,
            // integral 50 and lpq_price 20 show the integral text; if all are zero the text stays
            // as the layout sets it.
            if (bean.actual_price > 0f) {
                binding.priceText.text = "￥" + bean.actual_price
            } else if (bean.integral > 0f) {
                binding.priceText.text = "积分" + bean.integral
            } else if (bean.lpq_price > 0f) {
                binding.priceText.text =
                    "勋章" + bean.lpq_price
            }
            // Clearing old item views keeps a rerun from listing the goods twice.
            binding.goodsContainer.removeAllViews()
            for (goods in bean.goods_list) {
                // Inflated without attaching so the item binding can be filled before addView adds
                // its root.
                val itemBinding = DataBindingUtil.inflate<GoodsItemBinding10>(
                    LayoutInflater.from(this),
                    R.layout.layout_goodswrapitem,
                    binding.goodsContainer,
                    false
                )
                glideRequestManager.load(goods.goods_img).into(itemBinding.image)
                itemBinding.goods = goods
                // A goods item with neither price nor integral above zero keeps its layout text.
                if (goods.price > 0f) {
                    itemBinding.textView.text = "￥" + goods.price
                } else if (goods.integral > 0f) {
                    itemBinding.textView.text = "积分" + goods.integral
                }
                binding.goodsContainer.addView(itemBinding.root)
            }
        }
    }

    override fun onInitListeners() {
        binding.setActivity(this)
    }

    override fun onInitObservers() {
        // Cancel and confirm successes both show a toast and close the screen; a failed result
        // does nothing here.
        viewModel.cancelResult.observe(this) { jsonResult ->
            if (jsonResult != null) {
                if (jsonResult.isSuccess) {
                    ToastUtil.showToast("成功")
                    finish()
                }
            }
        }

        viewModel.confirmResult.observe(this) { jsonResult ->
            if (jsonResult != null) {
                if (jsonResult.isSuccess) {
                    ToastUtil.showToast("成功")
                    finish()
                }
            }
        }

        viewModel.addressResult.observe(this) { jsonResult ->
            if (jsonResult != null) {
                if (jsonResult.isSuccess) {
                    ToastUtil.showToast("成功")
                    // Relies on the view model's address holding the chosen address once
                    // addressResult succeeds; its fields are copied into a GoodsOrder.Address, the
                    // same type onInitViews binds.
                    val address = viewModel.address.value!!
                    binding.setAddress(
                        GoodsOrder.Address(
                            address.address_id,
                            address.city,
                            address.district,
                            address.name,
                            address.status,
                            address.phone,
                            address.place,
                            address.province
                        ))
                }
            }
        }
    }

    /**
     * The receipt request is attached through the dialog's cancel-action slot, so that button
     * sends it, with the order id read from the binding.
     */
    fun showConfirmReceiptDialog() {
        val msgTitleDialog =
            MsgTitleDialog(this)
        msgTitleDialog.setTitle("是否确认收货？")
        msgTitleDialog.setMessage("确认")
        msgTitleDialog.setCancelText("取消")
        msgTitleDialog.setCancelAction {
            viewModel.confirmOrder(binding.order!!.order_id)
        }
        msgTitleDialog.show()
    }

    /**
     * Same dialog pattern as the receipt dialog; a successful cancelOrder ends in the cancelResult
     * observer, which closes the screen.
     */
    fun showDeleteDialog() {
        val msgTitleDialog =
            MsgTitleDialog(this)
        msgTitleDialog.setTitle("是否删除订单？")
        msgTitleDialog.setMessage("删除")
        msgTitleDialog.setCancelText("取消")
        msgTitleDialog.setCancelAction {
            viewModel.cancelOrder(
                binding.order!!.order_id
            )
        }
        msgTitleDialog.show()
    }

    fun openAddressPicker() {
        val intent = Intent(this, AddrMangerActivity::class.java)
        intent.putExtra("select", true)
        // Request code 17 is the one matched in onActivityResult.
        startActivityForResult(intent, 17)
    }

    fun openLogistics() {
        // supply_status 1 with delivery 1 opens the card dialog on the current order; any other
        // combination opens the logistics screen by order id.
        if (binding.order != null && binding.order!!.supply_status == 1 && binding.order!!.delivery == 1) {
            val dialog = LookCardDialog(this)
            dialog.order = binding.order
            dialog.show()
        } else {
            val intent = Intent(this, WlDetailActivity::class.java)
            intent.putExtra("orderId", binding.order!!.order_id)
            startActivity(intent)
        }
    }

    fun copyText(v: View, str: String) {
        // An empty string only shows the failure toast and leaves the clipboard unchanged.
        if (str.isEmpty()) {
            ToastUtil.showToast("复制失败")
            return
        }
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label and holds plain text.
        cm.setPrimaryClip(ClipData.newPlainText(null, str))
        ToastUtil.showToast("已复制")
    }

    override fun createViewModel(): OrderViewModel3 {
        // The lazy delegate is read at once, so the view model is created on this call with an
        // application-scoped factory.
        return viewModels<OrderViewModel3> {
            ViewModelProvider.AndroidViewModelFactory(application)
        }.value
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and missing data are ignored.
        if (requestCode == 17 && resultCode == RESULT_OK && data != null) {
            //修改收货地址
            val address =
                data.getSerializableExtra("address")
            val dialog =
                QrEditAddressDialog(this)
            dialog.name = "是否修改收货地址？"
            // A missing extra gives null; the change request runs from the dialog's cancel
            // callback with dialog.address as it stands when that callback fires.
            dialog.address = address as UserAddress.Address?
            dialog.onCancelCallback = {
                viewModel.changeAddress(
                    binding.order!!.order_id,
                    dialog.address
                )
            }
            dialog.confirmText = "确认"
            dialog.cancelText = "取消"
            dialog.show()
        }
    }
}

/*
 * The order screen reads its goods and flags from the intent in onInitListeners, adds one row per
 * item and shows the summed figures. The default address is filled in once loadUserInfo answers.
 * Address and coupon picks come back through onActivityResult with request codes 17 and 18, and a
 * coupon pick recomputes the total. submitOrder chooses one of three PaymentViewModel buy calls. A
 * buy result with a pay URL opens WebPayActivity and stores the trade number, which
 * onResumeWithoutCallback then re-checks. A URL-less buy result or a successful payResult closes
 * the screen.
 */
package client.comm.baoding.ui

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.databinding.ConfirmOrderBinding
import app.databinding.ConfirmOrderBinding2
import app.databinding.ShopItemBinding
import app.dialog.PasswordDialog
import app.dialog3.PayTypeDialog
import app.util.ToastUtil
import app.viewmodel.PaymentViewModel
import client.comm.baoding.api.bean.MeCoupon
import client.comm.baoding.api.bean.PayUrlBean
import client.comm.baoding.api.bean.ShopingBean
import client.comm.baoding.api.bean.UserAddress
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import java.math.BigDecimal

/**
 * Checkout: shows the goods of the "list" extra, the delivery address and coupon, lets the user pick
 * a pay type and places the order. "addrIndex" 1 marks supply-chain goods (supply addresses,
 * supplygoods_buy, whose order carries no coupon, so none is offered); "isAixin" opens the full
 * pay-type menu.
 */
class ConfirmOrderActivity : ReceiverActivity<PaymentViewModel, ConfirmOrderBinding>() {

    /**
     * Filled from the intent in onInitListeners; goodsPrice and showTotal read it, so they must
     * not run before that.
     */
    lateinit var list: ArrayList<ShopingBean>
    var addrIndex = 0
    var isAixin = false
    // Trade of the web payment in progress, checked when the user comes back to this screen.
    var tradeNo = ""

    override fun getLayoutId(): Int = R.layout.activity_confirmorder

    /**
     * The viewModels delegate is resolved at once through .value, so the view model is scoped to
     * this activity and survives rotation.
     */
    override fun createViewModel(): PaymentViewModel {
        return viewModels<PaymentViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    override fun onInitListeners() {
        binding.setActivity(this)
        binding.setPresenter(viewModel)
        @Suppress("UNCHECKED_CAST")
        list = intent.getSerializableExtra("list") as ArrayList<ShopingBean>
        addrIndex = intent.getIntExtra("addrIndex", 0)
        isAixin = intent.getBooleanExtra("isAixin", false)
        if (addrIndex == 1) (binding as ConfirmOrderBinding2).couponLayout.visibility = View.GONE
        binding.setDeliveryTime(getString(R.string.confirm_delivery_time))

        // Cleared first so that running this again does not stack duplicate rows.
        binding.llContent.removeAllViews()
        list.forEach { shop ->
            val item = DataBindingUtil.inflate<ShopItemBinding>(
                LayoutInflater.from(this), R.layout.layout_confirmenterorderitem, binding.llContent, false
            )
            item.setShop(shop)
            glideRequestManager.load(shop.goods_img).into(item.image)
            // The row shows the unit price, not the price multiplied by quantity.
            item.nameText.text = "¥${shop.price}"
            binding.llContent.addView(item.root)
        }
        binding.tvValue4.text = "¥${goodsPrice()}"
        // Each figure is the per-unit value times quantity, summed: items with integral 5 and num
        // 3, and integral 2 and num 1, show 17.
        binding.tvValue1.text = "${list.sumOf { it.integral * it.num }}"
        binding.tvValue2.text = "${list.sumOf { it.medal_price * it.num }}"
        binding.tvValue3.text = "${list.sumOf { it.medal_num * it.num }}"
        showTotal()

        binding.llAction.setOnClickListener { openPayTypeSelector() }
        // Retry shows the loading state before asking for the user info again.
        binding.emptyLayout.click = { binding.emptyLayout.errorType = EmptyLayout.loadingState; viewModel.loadUserInfo() }
    }

    override fun onInitViews() {
        viewModel.loadUserInfo()
    }

    override fun onInitObservers() {
        viewModel.userInfoResult.observe(this) { result ->
            if (result == null) return@observe
            if (result.isSuccess()) {
                val info = result.data as UserInfo
                binding.setUserInfo(info)
                // The first address of the matching list is the default delivery address.
                if (binding.address == null) {
                    // Only set while no address is bound, so an address picked through request 17
                    // survives a reload; an empty list leaves it null, and submitOrder then
                    // refuses the order.
                    binding.setAddress((if (addrIndex == 1) info.supply_address_list else info.address_list).firstOrNull())
                }
                binding.emptyLayout.errorType = EmptyLayout.hiddenState
            } else {
                binding.emptyLayout.errorType = EmptyLayout.errorState
                ToastUtil.show(result.message)
            }
        }
        viewModel.goodsBuyResult.observe(this) { result ->
            if (result == null) return@observe
            if (result.isSuccess()) {
                // A null body or an empty pay_url counts as already paid.
                val pay = result.data as PayUrlBean?
                if (pay != null && pay.pay_url.isNotEmpty()) {
                    // Web payment: the trade is checked when the user returns from the pay page.
                    tradeNo = pay.trade_no
                    val intent = Intent(this, WebPayActivity::class.java)
                    intent.putExtra("adInfo", pay.pay_url)
                    intent.putExtra("title", "杉德支付")
                    startActivity(intent)
                } else {
                    ToastUtil.show("支付成功")
                    finish()
                }
            } else {
                ToastUtil.show(result.message)
            }
        }
        viewModel.payResult.observe(this) { result ->
            if (result == null) return@observe
            if (result.isSuccess()) {
                ToastUtil.show("支付成功")
                finish()
            } else {
                ToastUtil.show(result.message)
            }
        }
    }

    /**
     * Runs on each resume that is not skipped; while tradeNo is set, every return to this screen
     * re-checks that trade.
     */
    override fun onResumeWithoutCallback() {
        if (tradeNo.isNotEmpty()) {
            viewModel.checkOrderPay(tradeNo)
        }
    }

    // Summed in BigDecimal, as the cart tab does, so the shown amount carries no binary rounding.
    fun goodsPrice(): Double =
        list.fold(BigDecimal.ZERO) { sum, it -> sum.add(BigDecimal(it.price.toString()).multiply(BigDecimal(it.num))) }.toDouble()

    // Goods price less the chosen coupon's reduction.
    fun showTotal() {
        // The coupon value goes through toString into BigDecimal, so 5.0 stays exact; no coupon
        // counts as 0. For example, goods at 25.5 less a 5.0 coupon show ¥20.5.
        val minus = BigDecimal((binding.coupon?.minus_price ?: 0.0).toString())
        binding.tvTitle.text = "¥${BigDecimal(goodsPrice().toString()).subtract(minus).toDouble()}"
    }

    fun openAddressManager() {
        val intent = Intent(this, AddrMangerActivity::class.java)
        intent.putExtra("select", true)
        intent.putExtra("index", addrIndex)
        // 17 pairs with the address branch of onActivityResult.
        startActivityForResult(intent, 17)
    }

    fun openCouponSelector() {
        val intent = Intent(this, MeCouponActivity::class.java)
        intent.putExtra("select", true)
        intent.putExtra("price", goodsPrice())
        // 18 pairs with the coupon branch of onActivityResult.
        startActivityForResult(intent, 18)
    }

    fun openPayTypeSelector() {
        val dialog = PayTypeDialog(this)
        dialog.showFullMenu = isAixin
        dialog.onPayType = { type, text ->
            viewModel.payType.value = type
            viewModel.payTypeHint.value = text
        }
        dialog.show()
    }

    fun submitOrder() {
        val address = binding.address
        if (address == null) {
            ToastUtil.show("请选择收货地址")
            return
        }
        // Type 0 means no pay type has been picked yet, so the current hint text is shown as the
        // message.
        if (viewModel.payType.value == 0) {
            ToastUtil.show(viewModel.payTypeHint.value)
            return
        }
        // Null when no coupon was picked.
        val couponId = binding.coupon?.user_coupons_id
        // Card payment (3) of shop goods goes straight to the pay page; every other order needs
        // the pay password first.
        if (addrIndex != 1 && viewModel.payType.value == 3) {
            viewModel.buyGoodsWithCoupon(list, address.address_id, couponId)
            return
        }
        val dialog = PasswordDialog(this)
        dialog.password = "需要验证支付密码"
        // Supply goods ignore couponId; the password reaches the buy call only after the dialog is
        // confirmed.
        dialog.onConfirm = { pwd ->
            if (addrIndex == 1) {
                viewModel.buySupplyGoods(pwd, list, address.address_id)
            } else {
                viewModel.buySupplyGoodsWithCoupon(pwd, list, address.address_id, couponId)
            }
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one that returns no data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == 17) {
            val address = data.getSerializableExtra("address") as UserAddress.Address?
            if (address != null) {
                binding.setAddress(address)
            }
        } else if (requestCode == 18) {
            // A null coupon clears the chosen one, and the total returns to the plain goods price.
            binding.setCoupon(data.getSerializableExtra("coupon") as MeCoupon.Coupons?)
            showTotal()
        }
    }
}

/*
 * Shows a bottom sheet where the user picks one SKU of a goods item and a quantity, and reports
 * both back. The `goods` and `imgUrl` fields are lateinit and read in setupViews, so they must be
 * assigned before it runs. setupViews turns each entry of `goods.goods_sku_list` into a SkuObj and
 * hands the list to skuTypeLayout. Its selection callback updates the label, total and image, and
 * stores the chosen SKU in `viewModel`. Each change to `quantity` recomputes the total from that
 * SKU, and confirm passes the quantity text and the SKU to `confirmListener`.
 */
package app.dialog3

import android.widget.LinearLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.adapter.BaseActivity
import app.databinding.SkuDetailBinding
import app.dialog2.BottomBindingDialog
import app.update.DisplayUtils
import app.util.ToastUtil
import com.blankj.utilcode.util.BarUtils
import client.comm.baoding.api.bean.GoodsGylDetail
import client.comm.commlib.comm_ui.bean.SkuObj
import com.weltario.xipinpuzi.R
import java.math.BigDecimal
import kotlin.properties.Delegates

class GylSkuDialog(
        context: BaseActivity<*, *>,
        private val type: String
) : BottomBindingDialog(context) {
    private val hostContext = context
    val ownerContext = context
    lateinit var goods: GoodsGylDetail
    lateinit var imgUrl: String
    lateinit var name: String
    lateinit var id: String
    /**
     * Quantity is kept as text because the layout binds to it. It starts at "1", and every set
     * fires the callback in init.
     */
    val quantity = ObservableField("1")
    var price: Double by Delegates.notNull()
    /**
     * Holds the currently selected SKU, and null means none is chosen; both total calculations and
     * confirm read it.
     */
    val viewModel: MutableLiveData<SkuObj> by lazy {
        MutableLiveData<SkuObj>()
    }
    var confirmListener: ((String, SkuObj?) -> Unit)? = null

    init {
        quantity.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                if (sender != null) {
                    val binding = binding as SkuDetailBinding
                    var quantity = 0
                    try {
                        // Empty text counts as 0. Non-numeric text throws, the catch swallows it,
                        // and `quantity` keeps 0, so the total is left unchanged.
                        quantity = (sender as ObservableField<String>).get()?.let {
                            if (it.isNotEmpty()) it.toInt() else 0
                        } ?: 0
                        viewModel.value?.let { sku ->
                            val price = if (sku.medalPrice > 0)  sku.medalPrice else sku.goodsMarkprice
                            // Going through BigDecimal strings keeps the product exact: price 19.9
                            // times quantity 3 gives 59.7, where Double multiplication would give
                            // 59.699999999999996.
                            val countValue = BigDecimal(price.toString()).multiply(BigDecimal(quantity.toString()))
                            binding.countView.text = "${if (sku.medalPrice > 0) "勋章：" else "￥"}${countValue}"
                        }
                    } catch (ex: Exception) {
                    }
                    // Runs even when parsing failed, so priceView is enabled only for a parsed
                    // quantity above 1: "2" enables it, while "1", "" or "abc" disable it.
                    binding.priceView.isEnabled = quantity > 1
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_selectgylsku
    }

    override fun setupViews() {
        val binding = binding as SkuDetailBinding
        binding.setItem(this)
        window?.setWindowAnimations(R.style.dialogWindowAnimButtomToTop)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        ownerContext.createGlideRequestManager()
                .load(imgUrl)
                .into(binding.cornerImage)
        if (type.isNotEmpty() && type == "1") {
            binding.actionButton.apply {
                val layoutParams = layoutParams as LinearLayout.LayoutParams
                // With the navigation bar hidden, the margin is 0. Otherwise it is the bar height
                // plus 20dp converted to pixels.
                if (!BarUtils.isNavBarVisible(hostContext)) layoutParams.bottomMargin = 0 else layoutParams.bottomMargin = BarUtils.getNavBarHeight() + DisplayUtils.dpToPx(hostContext.resources, 20f).toInt()
                this.layoutParams = layoutParams
            }
        }
        binding.skuTypeLayout.apply {
            selectSkuChange = { sku ->
                if (sku != null) {
                    binding.labelView.text = "已选：${sku.goodsSpec}"
                    val price = if (sku.medalPrice > 0)  sku.medalPrice else sku.goodsMarkprice
                    // An empty quantity is multiplied as "0", so choosing a SKU with an empty
                    // quantity shows a total of 0.
                    val countValue = BigDecimal(price.toString()).multiply(BigDecimal(quantity.get()?.takeIf { it.isNotEmpty() } ?: "0"))
                    binding.countView.text = "${if (sku.medalPrice > 0) "勋章：" else "￥"}${countValue}"
                    ownerContext.createGlideRequestManager().load(sku.goodsImage).into(binding.cornerImage)
                } else {
                    binding.labelView.text = "请选择"
                    binding.countView.text = "0"
                    ownerContext.createGlideRequestManager().load(imgUrl).into(binding.cornerImage)
                }
                viewModel.value = sku
            }
            val list = mutableListOf<SkuObj>().apply {
                // Each SKU is copied field by field, with the goods name and the constant 5 added
                // to every SkuObj.
                goods.goods_sku_list.forEach { sku ->
                    add(SkuObj(
                            sku.id.toString(),
                            sku.goods_id.toString(),
                            "${sku.spu_code}",
                            sku.price,
                            sku.medal_price,
                            sku.medal_num,
                            sku.status,
                            sku.sku_spec,
                            sku.sku_img,
                            goods.name,
                            5
                    ))
                }
            }
            setData(list)
        }
    }

    /**
     * Unparseable or null text counts as 0 before the delta is added, and the result is clamped to
     * at least 1. For example, "1" with -1 stays "1", and "abc" with +1 becomes "1".
     */
    fun changeQuantity(value: Int) {
        val quantity = try {
            quantity.get()!!.toInt()
        } catch (ex: Exception) {
            0
        }
        var latest = quantity + value
        if (latest < 1) latest = 1
        this.quantity.set(latest.toString())
    }

    /**
     * Without a selected SKU, a toast is shown and the dialog stays open. Otherwise the dialog is
     * cancelled before the listener receives the quantity text and the SKU.
     */
    fun confirm() {
        if (viewModel.value == null) {
            ToastUtil.show("请选择规格后操作")
            return
        }
        cancel()
        confirmListener?.invoke(quantity.get() as String, viewModel.value)
    }
}

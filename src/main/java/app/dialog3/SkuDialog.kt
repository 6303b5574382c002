/*
 * Shows a bottom sheet for choosing only a quantity of a goods item that has no SKU selection, and
 * returns the quantity text. The `goods` and `imgUrl` fields are lateinit and read in setupViews,
 * so they must be set before it runs. setupViews loads the image and shows one price taken from
 * the goods. A callback on `quantity` enables priceText only above 1. changeQuantity keeps the
 * value at 1 or more, and confirm closes the dialog and passes the text to `onConfirm`.
 */
package app.dialog3

import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.adapter.BaseActivity
import app.databinding.SkuTypeBinding
import app.dialog2.BottomBindingDialog
import app.update.DisplayUtils
import com.blankj.utilcode.util.BarUtils
import client.comm.baoding.api.bean.GoodsDetail
import com.weltario.xipinpuzi.R
import kotlin.properties.Delegates

class SkuDialog(context: BaseActivity<*, *>, private val type: String)
    : BottomBindingDialog(context) {
    private val host = context
    private val hostContext = context
    lateinit var goods: GoodsDetail
    lateinit var imgUrl: String
    lateinit var name: String
    lateinit var goodsId: String
    val quantity = ObservableField("1")
    var price: Double by Delegates.notNull()

    var onConfirm: ((String) -> Unit)? = null

    init {
        quantity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender != null) {
                    // Null, empty or non-numeric text all count as 0, which disables priceText
                    // just like a quantity of 1.
                    val quantity = try {
                        (sender as ObservableField<String>).get()?.let {
                            if (it.isNotEmpty()) it.toInt() else 0
                        } ?: 0
                    } catch (ex: Exception) {
                        0
                    }
                    (binding as SkuTypeBinding).priceText.isEnabled = quantity > 1
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_selectsku
    }

    override fun setupViews() {
        val binding = binding as SkuTypeBinding
        binding.setProductItem(this)
        window?.setWindowAnimations(R.style.dialogWindowAnimButtomToTop)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        hostContext.createGlideRequestManager()
                .load(imgUrl)
                .into(binding.cornerImage)
        if (type.isNotEmpty() && type == "1") {
            binding.actionButton.apply {
                val layoutParams = layoutParams as LinearLayout.LayoutParams
                // The bottom margin is 0 when the navigation bar is hidden, otherwise the bar
                // height plus 20dp in pixels.
                if (!BarUtils.isNavBarVisible(host)) layoutParams.bottomMargin = 0 else layoutParams.bottomMargin = BarUtils.getNavBarHeight() + DisplayUtils.dpToPx(host.resources, 20f).toInt()
                this.layoutParams = layoutParams
            }
        }

        // Only the first positive amount is shown, in the order cash price, points, then medal
        // price. For example, price 0 with integral 50 shows the points label. If none is
        // positive, countText keeps its layout text.
        if (goods.price > 0) {
            binding.countText.text = "￥${goods.price}"
        } else if (goods.integral > 0){
            binding.countText.text = "积分${goods.integral}"
        } else if (goods.medal_price > 0){
            binding.countText.text = "勋章${goods.medal_price}"
        }
    }

    /**
     * Unparseable text counts as 0, and the sum is clamped to at least 1, so "abc" with -1 becomes
     * "1".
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
     * Unlike the SKU variant, there is no selection check: the dialog always closes and reports
     * the current quantity text.
     */
    fun confirm() {
        cancel()
        onConfirm?.invoke(quantity.get() as String)
    }
}

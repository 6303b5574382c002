/*
 * Shows one product's detail page, loading it by the "goodsId" intent extra and retrying the load
 * when the empty layout is tapped. The view model's goodsDetailResult feeds the adapter and error
 * state, and the add-to-cart and buy-now dialogs read that same cached result. Both dialogs do
 * nothing until a detail with data has arrived or while the view model reports submitting. Buy-now
 * skips the cart: it passes a one-item list to ConfirmOrderActivity and closes this screen.
 */
package client.comm.baoding.ui

import app.adapter2.ProductDetailAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.ShopingBean
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.GoodsDetailBinding2
import app.dialog3.SkuDialog
import app.util.ToastUtil
import app.viewmodel.GoodsViewModel2

class GoodsDetailActivity : ReceiverActivity<GoodsViewModel2, GoodsDetailBinding2>() {

    /**
     * Built on first access, which is the adapter assignment in onInitListeners.
     */
    private val adapterLazy: Lazy<ProductDetailAdapter> =  lazy{ProductDetailAdapter(this, glideRequestManager)}
    private val adapter: ProductDetailAdapter
        get() = adapterLazy.value

    /**
     * The clicked view is unused; without a "goodsId" extra nothing is requested.
     */
    private fun loadGoodsFromIntent(view: View) {
        intent?.getStringExtra("goodsId")?.let {
            viewModel.loadGoodsDetail(it)
        }
    }
    override fun onInitListeners() {
        binding.handler = viewModel
        binding.recyclerView.adapter = adapter
        binding.activity = this
        binding.emptyLayout.setOnClickListener(::loadGoodsFromIntent)
        intent?.getStringExtra("goodsId")?.let {
            viewModel.loadGoodsDetail(it)
        }
    }

    override fun onInitObservers() {
        // A successful result with data refreshes the adapter and hides the empty layout; any
        // other result shows the message and sets the error state.
        viewModel.goodsDetailResult.observe(this) {
            it?.let {
                if (it.isSuccess && it.data != null) {
                    val data = it.data
                    data?.let {
                        // A null or empty detail_list becomes an empty list, so the adapter still
                        // gets the goods data.
                        if (it.detail_list != null && it.detail_list!!.size > 0)
                            adapter.setGoodsData(it.detail_list as MutableList<Any?>, data)
                        else
                            adapter.setGoodsData(ArrayList(), data)
                    }
                    binding.emptyLayout.visibility = View.GONE
                } else {
                    // Code 400 closes the screen, but the toast and error state below still run.
                    if (it.code == 400) {
                        finish()
                    }
                    ToastUtil.show(it.message)
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
        // The handler ignores null results and toasts success or the server message.
        viewModel.addCartResult.observe(this, AddToCartResultHandler::invoke)
    }

    fun switchToMainTab() {
        val reloadIntent = Intent("zwlst.main.switch")
        // Tab index 2 travels with the broadcast; this screen closes right after sending it.
        reloadIntent.putExtra("tabIndex", 2)
        sendBroadcast(reloadIntent)
        finish()
    }
    fun showAddToCartDialog() {
        // Returns early until a detail with data has loaded.
        viewModel.goodsDetailResult.value?.data ?: return
        // Goods with a positive lpq_price cannot go into the cart.
        if (viewModel.goodsDetailResult.value!!.data!!.lpq_price > 0) {
            ToastUtil.show("体验专区不能加入购物车")
            return
        }
        if (viewModel.submitting.value!!) {
            return
        }
        val dialog = SkuDialog(this, "")
        dialog.goodsId = viewModel.goodsDetailResult.value!!.data!!.goods_id
        dialog.goods = viewModel.goodsDetailResult.value!!.data!!
        dialog.imgUrl = viewModel.goodsDetailResult.value!!.data!!.goods_img.toString()
        dialog.name = viewModel.goodsDetailResult.value!!.data!!.name.toString()
        dialog.onConfirm = {
            if (with(it) { try { toInt() } catch (ex: Exception) { 0 } } > 0) {
                viewModel.addToCart(dialog.goodsId, it)
            } else {
                ToastUtil.show("请输入数量")
            }
        }
        dialog.show()
    }

    fun showBuyNowDialog() {
        viewModel.goodsDetailResult.value?.data ?: return
        if (viewModel.submitting.value!!) {
            return
        }
        val dialog = SkuDialog(this, "")
        dialog.goodsId = viewModel.goodsDetailResult.value!!.data!!.goods_id
        dialog.goods = viewModel.goodsDetailResult.value!!.data!!
        dialog.imgUrl = viewModel.goodsDetailResult.value!!.data!!.goods_img.toString()
        dialog.name = viewModel.goodsDetailResult.value!!.data!!.name.toString()
        dialog.onConfirm = {
            if (with(it) { try { toInt() } catch (ex: Exception) { 0 } } > 0) {

                // The quantity is parsed again here, which cannot fail because the check above
                // already accepted it; sku_id and store_id are sent empty.
                val list = ArrayList<ShopingBean>()
                list.add(
                    ShopingBean(
                        dialog.name,
                        dialog.imgUrl,
                        it.toInt(),
                        viewModel.goodsDetailResult.value!!.data!!.price,
                        "",
                        dialog.goodsId,
                        sku_id = "",
                        store_id = "",
                        sku = viewModel.goodsDetailResult.value!!.data!!.sku,
                        integral=viewModel.goodsDetailResult.value!!.data!!.integral,
                        medal_price = viewModel.goodsDetailResult.value!!.data!!.medal_price
                    )
                )
                val context: Context = this@GoodsDetailActivity
                val intent = Intent(context, ConfirmOrderActivity::class.java)
                intent.putExtra("list", list)
                context.startActivity(intent)
                // Closing here means backing out of order confirmation does not return to this
                // page.
                finish()

            } else {
                ToastUtil.show("请输入数量")
            }
        }

        dialog.show()
    }

    override fun createViewModel(): GoodsViewModel2 {
        // The view model is scoped to this activity's viewModelStore and built by the
        // application-backed factory.
        return ViewModelLazy(
            GoodsViewModel2::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int = R.layout.activity_goodsdetail
}

/*
 * Shows one traded goods item, chosen by the "goodsId" intent extra, and lets the user buy it out,
 * hang orders, add it to the cart or go straight to order confirmation. reloadGoods asks
 * TradeViewModel for the detail, and the goodsDetailResult observer, bindGoodsDetail, fills the
 * banner, prices and order list and keeps the data in trade, which the dialog and navigation
 * methods read. A successful hang result posts GoodsUpdateEvent, which this activity also receives
 * through EventBus and answers by reloading. The EventBus registration in onCreate and
 * unregistration in onDestroy bracket that subscription.
 */
package client.comm.baoding.ui

import app.adapter.RoundedBannerAdapter
import app.adapter2.GuadNewItemAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.GoodsDetail
import client.comm.baoding.api.bean.GoodsDetailTrade
import client.comm.baoding.api.bean.ShopingBean
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import com.youth.banner.indicator.CircleIndicator
import app.databinding.GoodsDetailTradeActivityBinding
import app.dialog3.InputNumDialog
import app.dialog3.SkuDialog
import event.GoodsUpdateEvent
import com.bumptech.glide.request.RequestOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.text.SpanTextBuilder
import app.update.DisplayUtils
import app.util.ToastUtil
import app.viewmodel.TradeViewModel

class GoodsDetailTradeActivity : ReceiverActivity<TradeViewModel, GoodsDetailTradeActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_goodsdetail_trade
    
    override fun createViewModel(): TradeViewModel {
        // The viewModels delegate is resolved at once through .value, so the view model is scoped
        // to this activity and built with the application-aware factory.
        return viewModels<TradeViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }
    
    /**
     * Each call installs a new adapter, so a reload replaces the previous pages; every page loads
     * goods_img through Glide with the launcher icon as placeholder.
     */
    private fun setupBanner(bannerList: List<GoodsDetail.Banner>) {
        binding.banner.setAdapter(object : RoundedBannerAdapter<GoodsDetail.Banner?>(bannerList) {
            override fun onBindView(holder: RoundedImageHolder?, data: GoodsDetail.Banner?, position: Int, size: Int) {
                glideRequestManager.load(data?.goods_img)
                    .apply(RequestOptions().placeholder(R.mipmap.ic_launcher))
                    .into(holder!!.imageView)
            }
        })
        // start() comes after setAdapter so the banner runs with the pages just set.
        binding.banner.start()
    }

    override fun onInitObservers() { //观察数据变化
        // Results from the view model drive all screen updates; each observer ignores a null
        // result.
        viewModel.hangResult.observe(this, ::onOrderResult)

        viewModel.goodsDetailResult.observe(this, ::bindGoodsDetail)
        viewModel.addCartResult.observe(this, ::bindGoodsAddCart)

        viewModel.orderResult.observe(this, ::bindOrderResult)
    }

    override fun onInitListeners() {
        // Exposing the view model and this activity to the binding lets layout bindings reach
        // their public methods.
        binding.presenter = viewModel
        binding.activity = this

        val layoutParams: ViewGroup.LayoutParams = binding.banner.getLayoutParams()
        val screenWidth = DisplayUtils.getScreenWidth(this)
        val height = screenWidth.toInt()
        // Height is set to the screen width in pixels, e.g. a 1080 px wide screen gives a 1080 px
        // tall banner.
        layoutParams.height = height
        binding.banner.setLayoutParams(layoutParams)
        binding.banner.setIndicator(CircleIndicator(this))

        // Tapping the empty layout retries the load, which matters after bindGoodsDetail puts it
        // into the error state.
        binding.emptyLayout.setOnClickListener(::onReloadClick)

        reloadGoods()
    }


    override fun onResume() {
        super.onResume()
        // User info is fetched again on every resume, not only at creation.
        viewModel.loadUserInfo()
    }
    /**
     * Last successfully loaded detail; while it is null the navigation and quantity methods do
     * nothing.
     */
    var trade: GoodsDetailTrade? = null

    /**
     * Runs on the main thread for any GoodsUpdateEvent, including the one this activity posts from
     * onOrderResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(event: GoodsUpdateEvent) {
        reloadGoods()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Without a "goodsId" string extra nothing is requested and the screen stays as it is.
     */
    fun reloadGoods() {
        intent?.also {intent->
            intent.getStringExtra("goodsId")?.also {
                viewModel.loadGoodsDetail(it)
            }
        }
    }
    /**
     * Created on first use and reused across reloads; clicking an order opens TradeAddressActivity
     * with the order id, the goods id and type 3.
     */
    val tradeDialog by lazy {
        GuadNewItemAdapter(this).apply {
            setItemClickListener { order ->
                this@GoodsDetailTradeActivity.also { context ->
                    context.startActivity(Intent(context, TradeAddressActivity::class.java).also {intent ->
                        intent.putExtra("order_id",order.id)
                        // Reads trade, which bindGoodsDetail assigns before this adapter is
                        // attached to the list.
                        intent.putExtra("goods_id",context.trade!!.goods_info.goods_id)
                        intent.putExtra("type",3)
                    })
                }
            }
        }
    }
    private fun onReloadClick(view: View) {
        reloadGoods()
    }

    /**
     * On success the posted event makes this screen reload; inputNum is cleared whether the
     * request succeeded or not.
     */
    private fun onOrderResult(result: JsonResult<*>?) {
        result?.also {
            if (it.isSuccess) {
                ToastUtil.show("成功")
                EventBus.getDefault().post(GoodsUpdateEvent())
            } else {
                ToastUtil.show(it.message)
            }
            viewModel.inputNum.value = ""
        }
    }

    private fun bindGoodsDetail(results: JsonResult<GoodsDetailTrade>?) {
        results?.also {

            if (it.isSuccess && it.data != null) {
                binding.trade = it.data
                trade = it.data
                // The banner is rebuilt only when the response carries a banner list.
                trade?.goods_info?.banner_list?.let { it1 -> setupBanner(it1) }
                trade?.also {
                    it.goods_info?.also {
                        binding.titleText.text = it.name
                        // Both price lines use the same pattern: label at size 16, currency sign
                        // at 12 and the number at 16 in one color, e.g. price 12.5 renders label,
                        // sign, then "12.5".
                        SpanTextBuilder
                            .getBuilder("原价：").setFontSize(16)
                            .append("¥").setForegroundColor(Color.parseColor("#E81837")).setFontSize(12)
                            .append(it.price.toString()).setForegroundColor(Color.parseColor("#E81837")).setFontSize(16)
                            .into(binding.originalPriceText)
                        SpanTextBuilder
                            .getBuilder("特价：").setFontSize(16)
                            .append("¥").setForegroundColor(Color.parseColor("#E81837")).setFontSize(12)
                            .append(it.special_price.toString()).setForegroundColor(Color.parseColor("#E81837")).setFontSize(16)
                            .into(binding.specialPriceText)
                    }
                }

                // A null or empty order list hides the whole content section.
                if (trade?.order_list==null || trade?.order_list?.isEmpty()!!){
                    binding.contentLayout.visibility = View.GONE
                }else{
                    binding.contentLayout.visibility = View.VISIBLE

                    trade?.also {
                        it.order_list?.also {
                            // The same lazy adapter is reattached and its items replaced, so
                            // repeated reloads do not create new adapters.
                            binding.orderList.adapter = tradeDialog
                            tradeDialog.replaceItems(it)

                        }
                    }
                }

                // Any server message is shown even when the load succeeded.
                it.message?.also { ToastUtil.show(it) }
                binding.emptyLayout.visibility = View.GONE
            } else {
                // A failed response or missing data switches the empty layout to its error state;
                // the previous trade value is kept.
                binding.emptyLayout.errorType = EmptyLayout.errorState
            }
        }
    }

    private fun bindGoodsAddCart(results: JsonResult<*>?) {
        results?.also {
            if (it.isSuccess) {
                ToastUtil.show("加入购物车成功")
            } else {
                ToastUtil.show(it.message)
            }
        }
    }
    /**
     * Failures are silent here; success shows the server message and reloads the goods.
     */
    private fun bindOrderResult(result: JsonResult<*>?) {
        result?.also {
            if (it.isSuccess){
                ToastUtil.show(it.message)
                reloadGoods()
            }
        }
    }
    /**
     * Does nothing until a detail has loaded or while a request is in progress.
     */
    fun showBuyNowDialog() {
        viewModel.goodsDetailResult.value?.data ?: return
        if (viewModel.loading.value!!) {
            return;
        }

        SkuDialog(this, "").also {
            it.goodsId = viewModel.goodsDetailResult.value!!.data!!.goods_info.goods_id
            it.price = viewModel.goodsDetailResult.value!!.data!!.goods_info.price.toDouble()
            // The dialog's GoodsDetail carries only price, integral and medal_price; its lists are
            // empty.
            it.goods = GoodsDetail(price= viewModel.goodsDetailResult.value!!.data!!.goods_info.price.toDouble(),integral = viewModel.goodsDetailResult.value!!.data!!.goods_info.integral, medal_price = viewModel.goodsDetailResult.value!!.data!!.goods_info.medal_price, banner_list = ArrayList(), detail_list = ArrayList(), goods_label = ArrayList())
            it.imgUrl = viewModel.goodsDetailResult.value!!.data!!.goods_info.goods_img.toString()
            it.name = viewModel.goodsDetailResult.value!!.data!!.goods_info.name.toString()
            it.onConfirm = {quantity->

                var num = try {
                    quantity.toInt()
                } catch (e:Exception) {
                    0
                }
                if (num>0){
                    //加入购物车
                    viewModel.addToCart(it.goodsId, quantity)
                }
                else ToastUtil.show("请输入数量")
            }
            it.show()
        }
    }
    //显示数量操作弹窗
    fun showQuantityAction(action: Int){
        // Action 1 opens InputNumDialog with type 1 and calls buyNow; action 2 uses type 4 and
        // calls hangOrder; any other action does nothing. Each dialog closes after submitting.
        trade?.also{trade->
            when(action){
                1->{//买断
                    InputNumDialog(this,1).also {
                        it.submitAction={ quantity->
                          viewModel.buyNow(trade,quantity)
                            it.dismiss()
                        }
                    }.show()


                }
                2->{//挂单
                    InputNumDialog(this,4).also {
                        it.submitAction={ quantity->
                            viewModel.hangOrder(trade,quantity)
                            it.dismiss()
                        }
                    }.show()
                }

            }
        }
    }
    /**
     * Same guards and dialog as showBuyNowDialog, but confirming goes to order confirmation
     * instead of the cart.
     */
    fun showCartDialog() {
        viewModel.goodsDetailResult.value?.data ?: return

        if (viewModel.loading.value!!) {
            return;
        }

        SkuDialog(this, "").also {
            it.goodsId = viewModel.goodsDetailResult.value!!.data!!.goods_info.goods_id
            it.price = viewModel.goodsDetailResult.value!!.data!!.goods_info.price.toDouble()
            it.goods = GoodsDetail(price= viewModel.goodsDetailResult.value!!.data!!.goods_info.price.toDouble(),integral = viewModel.goodsDetailResult.value!!.data!!.goods_info.integral, medal_price = viewModel.goodsDetailResult.value!!.data!!.goods_info.medal_price, banner_list = ArrayList(), detail_list = ArrayList(), goods_label = ArrayList())
            it.imgUrl = viewModel.goodsDetailResult.value!!.data!!.goods_info.goods_img.toString()
            it.name = viewModel.goodsDetailResult.value!!.data!!.goods_info.name.toString()
            it.onConfirm = {quantity->

                    var num = try {
                        quantity.toInt()
                    } catch (e:Exception) {
                        0
                    }
                    if (num>0){
                        //加入订单
                        val list = ArrayList<ShopingBean>()
                        val goodsId = it.goodsId
                        val imgUrl = it.imgUrl
                        val name = it.name
                        val price = viewModel.goodsDetailResult.value?.data?.goods_info?.price!!.toDouble()
                        // Parsing again is safe here because num > 0 already proved the text
                        // converts.
                        val parseInt = quantity.toInt()
                        val sku = viewModel.goodsDetailResult.value?.data?.goods_info?.sku!!
                        val integral = viewModel.goodsDetailResult.value!!.data!!.goods_info.integral
                        val medal_price = viewModel.goodsDetailResult.value!!.data!!.goods_info.medal_price
                        // One ShopingBean is built from the dialog fields plus integral,
                        // medal_price and sku from the loaded detail.
                        val shopingBean = ShopingBean(name, imgUrl, parseInt, price, "", goodsId, store_id = "", integral = integral, medal_price = medal_price, sku = sku)
                        list.add(shopingBean)
                        val intent = Intent(this, ConfirmOrderActivity::class.java)
                        intent.putExtra("list",list)
                        // The list is passed as an extra together with isAixin set to true.
                        intent.putExtra("isAixin",true)
                        this.startActivity(intent)
                        // This screen closes once the confirmation screen is started.
                        finish()

                    }
                    else ToastUtil.show("请输入数量")


            }
            it.show()
        }
    }

    fun doOpenZcJl2(){
        trade?.also{trade->
            startActivity(Intent(this,ZcJl2Activity::class.java).also {
                // Only the goods id is passed.
                it.putExtra("goodsId",trade.goods_info.goods_id)
            })
        }
    }
    fun open(){
        trade?.also{trade->
            startActivity(Intent(this,MyGuaDan2Activity::class.java).also {
                // Opens MyGuaDan2Activity with the same goods id extra.
                it.putExtra("goodsId",trade.goods_info.goods_id)
            })
        }

    }

    fun gotodetailimgs(){
        trade?.also{trade->
            startActivity(Intent(this,GoodDetailImgsActivity::class.java).also {
                // The casts turn the lists into ArrayList, which is Serializable and so fits this
                // putExtra overload; they assume the detail holds ArrayList instances.
                it.putExtra("banner_list",trade.goods_info.banner_list as ArrayList<GoodsDetail.Banner>)
                it.putExtra("detail_list",trade.goods_info.detail_list as ArrayList<GoodsDetail.Detail>)
            })
        }
    }

    fun switchTab() {
        // A broadcast with tab index 2 is sent for a receiver registered for this action, then
        // this screen finishes.
        Intent("zwlst.main.switch").let { intent ->
              intent.putExtra("tabIndex",2)
            sendBroadcast(intent)
        }
        finish()
    }
}

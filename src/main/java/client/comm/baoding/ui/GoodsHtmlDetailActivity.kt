/*
 * Shows one product's details: the "goodsId" intent extra drives GoodsViewModel2.loadGoodsDetail,
 * and the goodsDetailResult observer fills the banner, text, labels and price views from the
 * returned data. A WebView separately renders a fixed HTML block of images that does not depend on
 * the loaded goods. Both purchase entry points read the latest goodsDetailResult and open a
 * SkuDialog. The dialog's quantity either starts ConfirmOrderActivity with a one-item list, or
 * goes to viewModel.addToCart, whose result addCartResult reports as a toast.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.GoodsDetail
import client.comm.baoding.api.bean.ShopingBean
import client.comm.commlib.widget.EmptyLayout
import com.bumptech.glide.request.RequestOptions
import com.weltario.xipinpuzi.R
import app.adapter.RoundedBannerAdapter
import app.databinding.GoodsHtmlDetailBinding
import app.dialog3.SkuDialog
import app.update.DisplayUtils
import app.util.ToastUtil
import app.viewmodel.GoodsViewModel2

/**
 * 商品详情
 */
class GoodsHtmlDetailActivity : ReceiverActivity<GoodsViewModel2, GoodsHtmlDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_goodshtmldetail
    }

    override fun onInitListeners() {
        binding.viewModel = viewModel
        binding.activity = this

        // Tapping the empty/error layout repeats the same request; if the activity was started
        // without a "goodsId" extra, neither this retry nor the initial load sends anything.
        binding.emptyLayout.setOnClickListener {
            intent?.getStringExtra("goodsId")?.let { viewModel.loadGoodsDetail(it) }
        }
        intent?.getStringExtra("goodsId")?.let { viewModel.loadGoodsDetail(it) }

        //富文本格式
        val html:String="<img src='//img30.360buyimg.com/sku/jfs/t1/173485/20/15318/253656/60cbfa02E5ef5b4f5/9639e6d26c31a562.jpg' style='width:100%;display: block;height: auto;'/>" +
                "<img src='//img30.360buyimg.com/sku/jfs/t1/196408/9/8754/255769/60cbfa02E99a99bac/89d9c78118fee0cd.jpg' style='width:100%;display: block;height: auto;'/>" +
                "<img src='//img30.360buyimg.com/sku/jfs/t1/173409/19/15489/316583/60cbfa02Ebafe677f/f32bb05820c0917f.jpg' style='width:100%;display: block;height: auto;'/>" +
                "<img src='//img30.360buyimg.com/sku/jfs/t1/190772/1/8867/382703/60cbfa02E03687f6b/b4d5dffdf8ab19bd.jpg' style='width:100%;display: block;height: auto;'/>" +
                "<img src='//img30.360buyimg.com/sku/jfs/t1/177761/3/9729/459524/60cbfa02Ec700b662/c85bbbe01ad8c2f5.jpg' style='width:100%;display: block;height: auto;'/>"

        val htmlDetail = html.replace("src='//", "src='http://")
        binding.webView.settings.mixedContentMode=android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW//重要选项，允许http与https混合
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.settings.loadsImagesAutomatically=true
        // Both the base URL and the history URL are null, so the page is identified only by its
        // inline content.
        binding.webView. loadDataWithBaseURL(null, htmlDetail, "text/html", "utf-8",null);

    }
    override fun onInitObservers() {
        // Null results are ignored. A success with data fills the views and hides the empty
        // layout. Any other result shows its message and puts the empty layout into its error
        // state, and code 400 also finishes the activity.
        viewModel.goodsDetailResult.observe(this) {
            if(it!=null) {
                if (it.isSuccess && it.data != null) {
                    it.data?.let {
                        // The banner adapter is replaced only when banner_list is non-null, but
                        // start() below runs in either case.
                        it.banner_list?.let { binding.banner.setAdapter(object :
                            RoundedBannerAdapter<GoodsDetail.Banner>(it){
                            override fun onBindView(
                                holder: RoundedBannerAdapter.RoundedImageHolder?,
                                banner: GoodsDetail.Banner?,
                                position: Int,
                                pageSize: Int
                            ) {
                                // Each banner page loads goods_img with the launcher icon as a
                                // placeholder; the holder!! throws if the banner supplies a null
                                // holder.
                                glideRequestManager.load(banner?.goods_img)
                                    .apply(RequestOptions().placeholder(R.mipmap.ic_launcher))
                                    .into(holder!!.imageView)
                            }
                        }) }

                        binding.banner.start()

                        binding.activity = this
                        binding.goodsDescription.setText(it.name)
                        binding.tvStock.setText(it.sku)

                        binding.tvSubsidy.setText("库存：" + it.stock_c)

                        // The label container is cleared before refilling, so a repeated result
                        // does not duplicate labels; a null goods_label leaves earlier labels in
                        // place.
                        it.goods_label?.let {
                            binding.layout2.removeAllViews()
                            for (label in it) {
                                binding.layout2.addView(createLabelView(label))
                            }
                        }
                        // Each check overwrites tvSeller, so the last positive value wins: price
                        // 10, integral 0, medal_price 5 shows "勋章5". If none is positive, tvSeller
                        // keeps its previous text.
                        if (it.price > 0) {
                            binding.tvSeller.text = ("￥" + it.price)
                        }
                        if (it.integral > 0) {
                            binding.tvSeller.text = ("积分" + it.integral)
                        }
                        if (it.medal_price > 0) {
                            binding.tvSeller.text = ("勋章" + it.medal_price)
                        }
                        // tvTitle is only ever made visible here, never hidden again, so a later
                        // result with medal_num 0 leaves it showing.
                        if (it.medal_num > 0) {
                            binding.tvTitle.text = ("购买赠送勋章：" + it.medal_num)
                            binding.tvTitle.visibility = View.VISIBLE
                        }


                    }
                    binding.emptyLayout.visibility = View.GONE
                } else {
                    if (it.code == 400) {
                        finish()
                    }
                    ToastUtil.show(it.message)
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
        viewModel.addCartResult.observe(this) {
            if(it!=null) {
                if (it.isSuccess) {
                    ToastUtil.show("加入购物车成功")
                } else {
                    ToastUtil.show(it.message)
                }
            }
        }
    }

    /**
     * The AndroidViewModelFactory is built from the application, so the view model can take an
     * Application constructor argument.
     */
    override fun createViewModel(): GoodsViewModel2 {
        return viewModels<GoodsViewModel2> {
            ViewModelProvider.AndroidViewModelFactory(application)
        }.value
    }


    /**
     * 立即购买
     */
    fun showAddToCart() {
        // The method returns silently when no detail has loaded yet or a load is running;
        // loading.value!! throws if loading holds null.
        viewModel.goodsDetailResult.value?.data ?: return
        if (viewModel.loading.value!!) {
            return
        }
        val dialog = SkuDialog(this, "")
        dialog.goodsId = viewModel.goodsDetailResult.value!!.data!!.goods_id
        dialog.goods=viewModel.goodsDetailResult.value!!.data!!

        dialog.imgUrl = viewModel.goodsDetailResult.value!!.data!!.goods_img.toString()
        dialog.name = viewModel.goodsDetailResult.value!!.data!!.name.toString()
        // The dialog returns the quantity as a string; text that does not parse, or "0", gives 0
        // and a prompt. For "3", a single ShopingBean with num 3 and the current price, integral,
        // medal_price and sku is sent as the "list" extra, and this screen then closes.
        dialog.onConfirm = { sku ->
            val num = try {
                sku.toInt()
            } catch (e: Exception) {
                0
            }
            if (num > 0) {
                val vector = ArrayList<ShopingBean>()

                vector.add(ShopingBean(dialog.name, dialog.imgUrl, num, viewModel.goodsDetailResult.value!!.data!!.price, "", dialog.goodsId, "", "",
                    viewModel.goodsDetailResult.value!!.data!!.integral,
                    viewModel.goodsDetailResult.value!!.data!!.medal_price, 0.0,
                    viewModel.goodsDetailResult.value!!.data!!.sku))
                startActivity(Intent(
                    this@GoodsHtmlDetailActivity,
                    ConfirmOrderActivity::class.java
                ).putExtra("list", vector)
                )
                finish()
            } else {
                ToastUtil.show("请输入数量")
            }
        }
        dialog.show()
    }

  fun showAddToCartDialogChecked() {
        // This check runs before the loading check, so goods with a positive lpq_price are always
        // refused with a toast.
        val goods = viewModel.goodsDetailResult.value?.data ?: return
        if (goods.lpq_price > 0) {
            ToastUtil.show("体验专区不能加入购物车")
            return
        }
        if (viewModel.loading.value!!) {
            return
        }
        val dialog = SkuDialog(this, "")
        dialog.goodsId = viewModel.goodsDetailResult.value!!.data!!.goods_id
        dialog.goods=viewModel.goodsDetailResult.value!!.data!!
        dialog.imgUrl = viewModel.goodsDetailResult.value!!.data!!.goods_img.toString()
        dialog.name = viewModel.goodsDetailResult.value!!.data!!.name.toString()
        // The parsed number is used only to validate the input; addToCart receives the original
        // string, so " 3" would fail parsing and be rejected even though the raw text is what
        // would be sent.
        dialog.onConfirm = { num ->
            val num1 = try {
                num.toInt()
            } catch (e: Exception) {
                0
            }
            if (num1 > 0) {
                viewModel.addToCart(dialog.goodsId, num)
            } else {
                ToastUtil.show("请输入数量")
            }
        }
        dialog.show()
    }

    /**
     * Builds one label chip: 12sp white text with 2dp padding and a 10dp right margin. Only "热卖",
     * "新品" and "爱心商品" get a coloured background; any other label text keeps TextView's default
     * background.
     */
    private fun createLabelView(str: String): View {
        val tv = TextView(this)
        tv.textSize = 12f
        var bgResid: Int? = null
        when (str) {
            "热卖" -> bgResid = R.drawable.label_bg_red1_0
            "新品" -> bgResid = R.drawable.label_bg_green1_0
            "爱心商品" -> bgResid = R.drawable.label_bg_blue1_0
        }
        if (bgResid != null) tv.background = ContextCompat.getDrawable(this, bgResid)
        tv.setTextColor(ContextCompat.getColor(this, R.color.white))
        tv.text = str
        val p = DisplayUtils.dpToPx(resources, 2f).toInt()
        tv.setPadding(p, p, p, p)

        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        lp.rightMargin = DisplayUtils.dpToPx(resources, 10f).toInt()

        tv.layoutParams = lp

        return tv
    }
    fun switchToMainTab() {
        // The broadcast carries tabIndex 2 under the action "zwlst.main.switch", and the activity
        // then finishes.
        val i = Intent("zwlst.main.switch")
        i.putExtra("tabIndex", 2)
        sendBroadcast(i)

        this@GoodsHtmlDetailActivity.finish()
    }
}

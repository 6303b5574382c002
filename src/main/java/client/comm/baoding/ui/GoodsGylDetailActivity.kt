/*
 * Shows one goods record fetched by the view model as a square image banner, name, sku, stock,
 * colored labels, a price line and an HTML description rendered in a WebView. onInitListeners
 * binds the view model, starts the first load from the "goodsId" intent extra and sizes the
 * banner. onInitObservers renders each skuDetailResult and reports cachedSku outcomes as toasts.
 * showSkuDialog reads the already loaded detail, opens a GylSkuDialog, and on a positive quantity
 * passes a one-item ShopingBean list to ConfirmOrderActivity, then closes this screen. A failed
 * load switches the empty layout to its error state, and tapping it reloads.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.ShopingBean
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import com.youth.banner.indicator.CircleIndicator
import app.adapter.RoundedBannerAdapter
import app.databinding.GoodsDetailBindingBase
import app.dialog3.GylSkuDialog
import com.bumptech.glide.request.RequestOptions
import app.util.ToastUtil
import app.update.DisplayUtils
import app.viewmodel.SkuDetailViewModel

class GoodsGylDetailActivity : ReceiverActivity<SkuDetailViewModel, GoodsDetailBindingBase>() {

    override fun getLayoutId() = R.layout.activity_goodsgyldetail

    /**
     * The viewModels delegate scopes the view model to this activity, and AndroidViewModelFactory
     * supplies the application to it.
     */
    override fun createViewModel(): SkuDetailViewModel {
        return viewModels<SkuDetailViewModel> {
            ViewModelProvider.AndroidViewModelFactory(application)
        }.value
    }

    override fun onInitListeners() {
        binding.setViewModel(viewModel)
        binding.setActivity(this)

        binding.emptyLayout.setOnClickListener {
            reloadDetail()
        }

        // Without a "goodsId" extra no request is made, so neither observer ever fires.
        intent?.getStringExtra("goodsId")?.let { goodsId ->
            viewModel.loadSkuDetail(goodsId)
        }

        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true

        // Making the banner height equal to the screen width in pixels keeps the banner square
        // when it spans the screen, for example 1080 px wide and 1080 px tall.
        val screenWidth = DisplayUtils.getScreenWidth(this)
        val layoutParams = binding.banner.layoutParams
        layoutParams.height = screenWidth
        binding.banner.layoutParams = layoutParams
        binding.banner.setIndicator(CircleIndicator(this))

    }

    override fun onInitObservers() {
        viewModel.skuDetailResult.observe(this) {
            it?.let { it ->
                if (it.isSuccess && it.data != null) {
                    val data = it.data
                    data?.apply {
                        val bannerList = data.banner_list
                        // When banner_list is null the previous adapter stays in place, but the
                        // banner is still started below.
                        bannerList?.let {
                            binding.banner.setAdapter(object : RoundedBannerAdapter<String>(it) {
                                override fun onBindView(holder: RoundedBannerAdapter.RoundedImageHolder?, data: String?, position: Int, size: Int) {
                                    glideRequestManager.load(data).apply(RequestOptions().placeholder(R.mipmap.ic_launcher)).into(holder!!.imageView)
                                }
                            })
                        }
                        binding.banner.start()

                        binding.setActivity(this@GoodsGylDetailActivity)
                        binding.tvName.text = name
                        binding.tvSku.text = sku
                        binding.tvStock.text ="库存：" + stock_c
                        // Old labels are removed first so that a reload does not add a second copy
                        // of each label.
                        goods_label?.let { labels ->
                            binding.labelLayout.removeAllViews()
                            for (label in labels){
                                binding.labelLayout.addView(createLabel(label))
                            }
                        }
                        // Medal price is written after the cash price, so it wins when both are
                        // positive: price 10.0 with medal_price 5.0 shows "勋章：5.0". When both are
                        // zero, tvPrice keeps its earlier text.
                        if(price!! > 0.0) {
                            binding.tvPrice.text ="￥" + price
                        }
                        if(medal_price!! > 0.0) {
                            binding.tvPrice.text ="勋章：" + medal_price
                        }
                        // 补全协议相对的图片地址
                        binding.webView.loadDataWithBaseURL(null, buildHtml(goods_detail.replace("src='//","src='http://")), "text/html", "utf-8", null)
                    }
                    binding.emptyLayout.visibility = View.GONE
                } else {
                    // finish() only schedules the close, so the toast and the error state below
                    // still run for code 400.
                    if (it.code == 400) finish()

                    ToastUtil.show(it.message)
                    binding.emptyLayout.errorType = EmptyLayout.errorState

                }
            }
        }

        viewModel.cachedSku.observe(this){
            it?.let {
                if(it.isSuccess){
                    ToastUtil.show("加入购物车成功")
                }else{
                    ToastUtil.show(it.message)
                }
            }
        }
    }

    private fun reloadDetail() {

        intent?.getStringExtra("goodsId")?.let { goodsId ->
            viewModel.loadSkuDetail(goodsId)
        }

    }

    fun showSkuDialog() {
        // Returns quietly when no detail has loaded yet or a request is still in progress.
        viewModel.skuDetailResult.value?.data ?: return
        if (viewModel.loading.value!!) return
        val dialog = GylSkuDialog(this, "")
        dialog.id = viewModel.skuDetailResult.value!!.data!!.goods_id
        dialog.goods = viewModel.skuDetailResult.value!!.data!!
        dialog.imgUrl = viewModel.skuDetailResult.value!!.data!!.goods_img.toString()
        dialog.name = viewModel.skuDetailResult.value!!.data!!.name.toString()
        // A quantity that does not parse falls back to 0, so "abc" or "0" shows the prompt toast,
        // while "3" places an order for 3 items.
        dialog.confirmListener = { count, sku ->
            var num = 0
            try {
                num = count.toInt()
            } catch (e: Exception) {
            }
            if (num > 0) {
                val list = ArrayList<ShopingBean>()
                list.add(
                    ShopingBean(
                        dialog.name, sku!!.goodsImage, count.toInt(), sku.goodsMarkprice, "",
                        dialog.id, sku.id, "", 0.0, sku.medalPrice, sku.medalNum, sku.goodsSpec
                    )
                )
                val orderIntent = Intent(this, ConfirmOrderActivity::class.java)
                orderIntent.putExtra("list", list)
                orderIntent.putExtra("addrIndex", 1)
                startActivity(orderIntent)
                // Closing here means going back from the order screen skips this detail page.
                finish()
            } else {
                ToastUtil.show("请输入数量")
            }
        }
        dialog.show()
    }


    /**
     * Wraps the fragment in a full page whose viewport tag and styles fit the text and images to
     * the WebView width. The body is inserted as-is.
     */
    fun buildHtml(body: String): String {
        return ("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;" +
                "color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style></head><body>"
                + body + "</body></html>")
    }

    fun createLabel(labelText: String): View {
        val checkCode = TextView(this)
        checkCode.textSize = 12f


        // Only these three label texts get a colored background. Any other label is white text
        // with no background.
        val backgroundResId = when (labelText) {
            "新品" -> R.drawable.label_bg_green1_0
            "爱心商品" -> R.drawable.label_bg_blue1_0
            "热卖" -> R.drawable.label_bg_red1_0
            else -> null
        }

        backgroundResId?.let {
            checkCode.background = ContextCompat.getDrawable(this, it)
        }

        checkCode.setTextColor(ContextCompat.getColor(this, R.color.white))
        checkCode.text = labelText
        checkCode.setPadding(
            dpToPx(this.resources, 2f).toInt(),  // 左内边距
            dpToPx(this.resources, 2f).toInt(),  // 上内边距
            dpToPx(this.resources, 2f).toInt(),  // 右内边距
            dpToPx(this.resources, 2f).toInt()   // 下内边距
        )

        // The label gets wrap-content params with a 10 dp right margin, so the labels sit apart
        // from each other.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.rightMargin = dpToPx(this.resources,10f).toInt() // 设置右边距
        checkCode.layoutParams = layoutParams

        return checkCode
    }


}

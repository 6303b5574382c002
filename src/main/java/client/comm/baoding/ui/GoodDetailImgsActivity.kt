/*
 * Shows a goods item's pictures from two parcelable lists in the intent. Pictures from
 * "banner_list" go into a looping banner, and pictures from "detail_list" go into a RecyclerView.
 * onInitViews fills both. The banner adapter loads each picture with the activity's Glide request
 * manager. The detail list is first reduced to its goods_img strings. onInitListeners binds the
 * activity to the layout, attaches the list adapter, sizes the banner by screen width and adds a
 * circle indicator.
 */
package client.comm.baoding.ui

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BannerImageAdapter
import app.adapter2.GoodDetailImageAdapter
import app.base.ReceiverActivity
import app.databinding.GoodDetailImgsBinding
import app.update.DisplayUtils
import app.viewmodel.RefreshViewModel
import client.comm.baoding.api.bean.GoodsDetail
import com.bumptech.glide.request.RequestOptions
import com.weltario.xipinpuzi.R
import com.youth.banner.indicator.CircleIndicator

//商品详情图片
class GoodDetailImgsActivity : ReceiverActivity<RefreshViewModel, GoodDetailImgsBinding>() {
    /**
     * Each banner slide is loaded from the Banner's goods_img, with the launcher icon as
     * placeholder; the holder is asserted non-null with !!.
     */
    class GoodDetailBannerAdapter(
        datas: MutableList<GoodsDetail.Banner>,
        private val activity: GoodDetailImgsActivity
    ) : BannerImageAdapter<GoodsDetail.Banner>(datas) {
        //大图
        override fun onBindView(
            holder: BannerImageAdapter.ImageHolder?,
            data: GoodsDetail.Banner?,
            position: Int,
            size: Int
        ) {
            activity.glideRequestManager
                .load(data?.goods_img).apply(RequestOptions().placeholder(R.mipmap.ic_launcher))
                .into(holder!!.imageView)
        }
    }

    private val adapterLazy = lazy { GoodDetailImageAdapter(this, glideRequestManager) }
    val adapter: GoodDetailImageAdapter by adapterLazy


    override fun createViewModel(): RefreshViewModel {
        // viewModels() returns a Lazy, and reading value resolves it at once to the
        // activity-scoped RefreshViewModel.
        return viewModels<RefreshViewModel>().value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_good_detailimg
    }

    override fun onInitViews() {

        val mBanner = intent.getParcelableArrayListExtra<GoodsDetail.Banner>("banner_list")
        val mDetail = intent.getParcelableArrayListExtra<GoodsDetail.Detail>("detail_list")
        // Without "banner_list" no banner adapter is set, but start() below is still called.
        mBanner?.let {
            binding.banner.setAdapter(GoodDetailBannerAdapter(it, this))
        }
        binding.banner.start()


        // Null Detail entries are skipped, but a Detail whose goods_img is null still adds a null,
        // so [d1 with "a", null, d2 with null] gives ["a", null].
        val mDetailList = mutableListOf<String?>()
        mDetail?.let {


            it.forEach { detail ->
                detail?.let {
                    mDetailList.add(detail.goods_img)
                }


            }
        }
        // A missing "detail_list" replaces the items with an empty list.
        adapter.replaceItems(mDetailList)

    }

    override fun onInitListeners() {
        binding.apply {
            activity = this@GoodDetailImgsActivity
            LinearLayoutManager(this@GoodDetailImgsActivity).apply {

            }

            recyclerView.adapter = adapter
        }
        // The banner height is set equal to the screen width, so a width of 1080 gives a height of
        // 1080.
        val width = DisplayUtils.getScreenWidth(this@GoodDetailImgsActivity)
        // Assigning layoutParams back makes the view lay out again with the new height.
        binding.banner.layoutParams =
            binding.banner.layoutParams.apply {
                this.height = width
            }
        binding.banner.indicator = CircleIndicator(this)
    }
}

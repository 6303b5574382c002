/*
 * Binds a list of AssetsRecode2.MyGoodsInfo records into item_my_asset rows and loads each
 * record's goods_image through the injected Glide RequestManager. Each bound row gets its record
 * and this adapter. Through the adapter, the layout can reach openDetail or one of the three
 * notify methods. Each notify method forwards the record to the listener last registered through
 * its matching setter, and does nothing while that listener is null.
 */
package app.cate.adapter

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.AssetsRecode2
import app.databinding.GoodsInfoBinding
import client.comm.baoding.ui.DjtjqMxActivity
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class AssetsAdapter(context: Context, private val glideManager: RequestManager) :
    LoadMoreAdapter(context) {

    private var firstClickListener: ((AssetsRecode2.MyGoodsInfo) -> Unit)? = null

    private var secondClickListener: ((AssetsRecode2.MyGoodsInfo) -> Unit)? = null

    private var thirdClickListener: ((AssetsRecode2.MyGoodsInfo) -> Unit)? = null

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {

        // The casts hold only for holders made by createItemViewHolder and items of type
        // MyGoodsInfo; any other holder or item throws ClassCastException.
        val binding = (holder as ItemBindingHolder).binding as GoodsInfoBinding

        val bean = getItem(position) as AssetsRecode2.MyGoodsInfo

        binding.goodsInfo = bean

        // Gives the row a reference to this adapter, so click bindings in the layout can call the
        // methods below with the row's record.
        binding.model = this

        // The launcher icon is shown while the image request is pending.
        glideManager.load(bean.goods_image)
            .placeholder(R.mipmap.ic_launcher)
            .into(binding.image)


    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_my_asset, parent, false
            )
        )
    }

    fun openDetail(bean: AssetsRecode2.MyGoodsInfo) {

        // The record travels in the Intent extras under the key "bean", so DjtjqMxActivity has to
        // read it back under that same key.
        this.context.startActivity(
            Intent(this.context, DjtjqMxActivity::class.java)
                .apply {
                    putExtra("bean", bean)
                }
        )

    }

    fun notifyFirstClick(bean: AssetsRecode2.MyGoodsInfo) {

        this.firstClickListener?.invoke(bean)

    }

    fun notifySecondClick(bean: AssetsRecode2.MyGoodsInfo) {

        this.secondClickListener?.invoke(bean)

    }

    fun notifyThirdClick(bean: AssetsRecode2.MyGoodsInfo) {

        this.thirdClickListener?.invoke(bean)

    }

    /**
     * Passing null removes the listener, which turns notifyFirstClick into a no-op; the second and
     * third setters work the same way.
     */
    fun setOnFirstClickListener(listener: ((AssetsRecode2.MyGoodsInfo) -> Unit)?) {
        this.firstClickListener = listener
    }

    fun setOnSecondClickListener(listener: ((AssetsRecode2.MyGoodsInfo) -> Unit)?) {
        this.secondClickListener = listener
    }

    fun setOnThirdClickListener(listener: ((AssetsRecode2.MyGoodsInfo) -> Unit)?) {
        this.thirdClickListener = listener
    }

}

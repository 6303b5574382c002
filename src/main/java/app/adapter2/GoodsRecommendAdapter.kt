/*
 * Feeds recommended goods into a paging list. The diff callback lets the base adapter match items
 * by goods_id and redraw them only when equals reports a change. bindItem fills each row and loads
 * its image with the shared Glide manager, and the row's click calls openGoodsDetail, which starts
 * one of two detail screens.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.DiffUtil
import client.comm.baoding.api.bean.GoodsIndex
import client.comm.baoding.ui.GoodsDetailActivity
import client.comm.baoding.ui.GoodsDetailTradeActivity
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import app.databinding.TjGoodsBinding2

class GoodsRecommendAdapter(val context:Context,val glideManager: RequestManager):PagingLoadAdapter<GoodsIndex.TjGoods>(
        object : DiffUtil.ItemCallback<GoodsIndex.TjGoods>() {
            override fun areContentsTheSame(oldItem: GoodsIndex.TjGoods, newItem: GoodsIndex.TjGoods): Boolean {
                return oldItem==newItem
            }

            override fun areItemsTheSame(oldItem: GoodsIndex.TjGoods, newItem: GoodsIndex.TjGoods): Boolean {
                // The same goods_id means the same row, so an updated price keeps the row in place
                // and only rebinds it.
                return oldItem.goods_id==newItem.goods_id
            }
        }
){
    override fun getLayoutId(): Int {
        return R.layout.layout_syitem
    }

    override fun bindItem(holder: LoadStateHolder, t: Any) {
        val binding = holder.binding as TjGoodsBinding2
        binding.mTjGoods = t as GoodsIndex.TjGoods
        binding.mHandler = this
        // The binding has no setters: invalidateAll marks the name, price and click for redraw.
        binding.invalidateAll()
        glideManager.load(t.goods_img).into(binding.imgGoods)
    }
    fun openGoodsDetail(bean:GoodsIndex.TjGoods){
        // is_type 1 opens the trade detail screen, and every other value, including 0, opens the
        // regular one. Either way goods_id travels as a string extra, so 42 becomes "42".
        if(bean.is_type==1){
            context.startActivity(Intent(this.context, GoodsDetailTradeActivity::class.java).apply {
                putExtra("goodsId",bean.goods_id.toString() )
            })
        }else{
            context.startActivity(Intent(this.context, GoodsDetailActivity::class.java).apply {
                putExtra("goodsId",bean.goods_id.toString() )
            })
        }

    }



}

/*
 * Binds CateGoods.TypeInfo items into item_gyl_cate_good cells and opens a goods list screen for a
 * tapped one. Each binding receives the item and this adapter as viewModel, so the layout can call
 * openGoodsList. That method starts GylCateGoodsListActivity with the item's name and category_id
 * as extras. Images load through the passed Glide manager, falling back to the launcher icon.
 */
package app.cate.adapter

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import app.adapter.ItemBindingHolder
import client.comm.baoding.api.bean.CateGoods
import app.databinding.CateGoodsTypeBinding
import client.comm.baoding.ui.GylCateGoodsListActivity
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class GoodsAdapter(context: Context, manager: RequestManager) : BaseAdapter(context) {
    private val glideManager: RequestManager = manager

    fun openGoodsList(bean:CateGoods.TypeInfo){
        context.startActivity(Intent(context, GylCateGoodsListActivity::class.java).apply {
            putExtra("title_name", bean.name)
            putExtra("cate_id",bean.category_id)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_gyl_cate_good, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemBindingHolder).binding.apply {
            (this as CateGoodsTypeBinding).let {
                // The cast throws ClassCastException if the list holds anything other than
                // TypeInfo.
                val typeInfo = getItem(position) as CateGoods.TypeInfo
                it.setTypeInfo(typeInfo)
                it.setViewModel(this@GoodsAdapter)
                glideManager.load(typeInfo.small_img).error(R.mipmap.ic_launcher).into(it.cornerImage)
            }
        }
    }
}

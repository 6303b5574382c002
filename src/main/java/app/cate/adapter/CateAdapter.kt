/*
 * Shows category entries in a RecyclerView: onCreateViewHolder inflates item_jy_cate_good through
 * data binding, and onBindViewHolder gives each TradeIndex.Cate and the adapter itself to that
 * binding, then loads the small image with Glide. openCateList starts JyCateListActivity carrying
 * the chosen category, and the layout can reach it through the viewModel variable.
 */
package app.cate.adapter

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import app.adapter.ItemBindingHolder
import app.databinding.CateItemBinding
import client.comm.baoding.api.bean.TradeIndex
import client.comm.baoding.ui.JyCateListActivity
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class CateAdapter constructor(context: Context, private val requestManager: RequestManager)
    : BaseAdapter(context) {
    fun openCateList(bean: TradeIndex.Cate) {
        context.startActivity(Intent(context, JyCateListActivity::class.java)
            .apply {
                // The whole Cate object travels as the "bean" extra, so the receiving screen gets
                // the category itself rather than just an id.
                putExtra("bean", bean)
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder must be an ItemBindingHolder and the item a TradeIndex.Cate; any other type
        // makes the cast throw.
        holder as ItemBindingHolder
        val binding: CateItemBinding = holder.binding as CateItemBinding
        val bean = getItem(position) as TradeIndex.Cate
        binding.cate = bean
        binding.viewModel = this
        requestManager
                .load(bean.small_img)
                .placeholder(R.mipmap.ic_launcher)
                .into(binding.cateImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(DataBindingUtil
                .inflate<ViewDataBinding>(layoutInflater, R.layout.item_jy_cate_good, parent, false))
    }
}

/*
 * Binds HomeCateRet.Category items into item_home_cate_good rows and relays taps to a callback.
 * The binding gets this adapter as handler, so the layout can call dispatchClick, which invokes
 * the lambda from setOnClick; with none set, the tap is dropped. Each cover image comes from
 * small_img through the shared Glide manager, with the launcher icon on error.
 */
package app.cate.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import app.adapter.ItemBindingHolder
import client.comm.baoding.api.bean.HomeCateRet
import app.databinding.HomeCategoryBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class HomeCategoryAdapter(context: Context, manager: RequestManager) : BaseAdapter(context) {
    private var onClick: ((HomeCateRet.Category) -> Unit)? = null
    private val glideManager =manager

    fun dispatchClick(data:HomeCateRet.Category){
        onClick?.invoke(data)
    }
    fun setOnClick(onClick: ((HomeCateRet.Category) -> Unit)?) {
        this.onClick = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemBindingHolder( DataBindingUtil.inflate(layoutInflater,R.layout.item_home_cate_good,parent,false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemBindingHolder).binding.apply {
            (this as HomeCategoryBinding).let {
                // The result of getItem is cast, so the list must hold only HomeCateRet.Category.
                val category = getItem(position) as HomeCateRet.Category
                it.setCategory(category)
                it.setHandler(this@HomeCategoryAdapter)
                glideManager.load(category.small_img).error(R.mipmap.ic_launcher).into(it.imgCover)
            }
        }
    }
}

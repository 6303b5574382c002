/*
 * Binds Category items from BaseAdapter's list into item_cate_cate_good rows, loading each
 * small_img through the shared Glide RequestManager with the launcher icon shown on failure. Each
 * row's binding gets this adapter as viewModel plus its position, so the layout can call
 * dispatchClick. That method forwards to whatever CategoryClickListener setListener last stored.
 */
package app.cate.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import app.adapter.ItemBindingHolder
import app.databinding.CategoryItemBinding
import app.functions.CategoryClickListener
import client.comm.baoding.api.bean.Category
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class CategoryAdapter(context: Context, manager: RequestManager) : BaseAdapter(context) {
    private val glideManager: RequestManager = manager
    private var listener: CategoryClickListener<Category>? = null

    fun dispatchClick(bean:Category,position:Int){
        // Does nothing while no listener is set; the position passed on is the one stored in the
        // binding at onBindViewHolder time.
        listener?.onClick(bean,position)
    }

    fun setListener(listener: CategoryClickListener<Category>?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_cate_cate_good, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemBindingHolder).binding.apply {
            (this as CategoryItemBinding).let {
                val bean = getItem(position) as Category
                it.category = bean
                it.viewModel = this@CategoryAdapter
                it.position = position
                glideManager.load(bean.small_img).error(R.mipmap.ic_launcher).into(it.mImage)
            }
        }
    }
}

/*
 * Adapts a load-more list of String items and inflates layout_searchstoreitem rows holding a
 * SingleImageBinding. Its DiffUtil callback is declared for String and cast to ItemCallback<Any>
 * to fit LoadMoreAdapter's constructor. Every item handed to DiffUtil must therefore be a String,
 * or the callback throws a ClassCastException.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import app.databinding.SingleImageBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

/**
 * 店铺搜索结果
 */
class SearchStoreAdapter(context: Context, val manager: RequestManager) :
        LoadMoreAdapter(context, object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return isSameContent(oldItem, newItem)
    }

    /**
     * Identity and content both use String equality, so an edited string counts as one removed
     * item plus one inserted item, never as a changed item.
     */
    fun isSameItem(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    fun isSameContent(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
} as DiffUtil.ItemCallback<Any>) {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val singleImageBinding = (holder as ItemBindingHolder).binding as SingleImageBinding
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(
            DataBindingUtil.inflate(layoutInflater, R.layout.layout_searchstoreitem, parent, false)
        )
    }
}

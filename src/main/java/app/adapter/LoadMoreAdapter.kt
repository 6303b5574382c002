/*
 * Keeps the rows plus one footer row at the end, held as a trailing null, and shows that footer
 * with the load-more layout, whose presenter is this adapter. replaceItems appends the null marker
 * and appendItems inserts new rows just before it. Each change to hasMore redraws the last
 * position. Subclasses create and bind the ordinary rows.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.ItemBaseBinding
import com.weltario.xipinpuzi.R

abstract class LoadMoreAdapter(context: Context, diffCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }
    }) : BaseAdapter(context, diffCallback) {
    val hasMore = MutableLiveData(true)
    // The context must be a LifecycleOwner, such as an activity, or this cast throws; LiveData
    // drops the observer once that owner is destroyed.
    init {
        // Refresh the footer row whenever the "has more" flag changes
        hasMore.observe(context as LifecycleOwner) { notifyItemChanged(itemCount-1) }
    }

    override fun replaceItems(list: List<Any?>?) {
        list?:return
        // Example: [a, b] is stored as [a, b, null], which is three rows with the footer at
        // position 2. A non-empty list that already ends in null changes nothing.
        if (list.size > 0 && list.get(list.lastIndex) != null){
            // A trailing null entry stands for the footer row; the caller's list is left as it is
            super.replaceItems(list + null)
        }else if (list.size == 0){
            // An empty list clears the footer marker as well, so no footer row is left.
            items.clear()
            notifyDataSetChanged()
        }
    }
    fun appendItems(list: List<Any?>?) {
        list ?: return
        // A list holding any null is ignored, which keeps a second footer marker out of the items.
        if (list.size > 0 && !list.contains(null)){
            // With no rows there is no footer to insert before, so the list goes through
            // replaceItems to gain one.
            if (itemCount == 0) {
                replaceItems(list)
                return
            }
            // Example: [a, b, null] gives position 2, and [c, d] then yields [a, b, c, d, null].
            val position = itemCount-1
            items.addAll(position, list)
            notifyItemRangeInserted(position, list.size)
        }
    }
    override fun getItemViewType(position: Int): Int {
        // Only the last position gets type 2, and it is the footer.
        if (itemCount > 0 && position == itemCount-1){
            return 2
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 2){
            ((holder as ItemBindingHolder).binding as ItemBaseBinding).setPresenter(this)
        }else {
            bindItem(holder, position)
        }
    }

    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2){
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_rc_loadmore, parent, false)
            val holder = ItemBindingHolder(binding)
            holder.itemView.layoutParams?:return holder
            // In a staggered grid the footer spans every column instead of filling a single cell.
            if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams){
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            }
            return holder
        }
        return createItemViewHolder(parent, viewType)
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
}

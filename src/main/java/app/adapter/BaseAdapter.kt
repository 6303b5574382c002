/*
 * Base RecyclerView adapter that holds its rows in a lazily created mutable list of untyped items
 * and refreshes the whole list whenever the items are replaced.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter(
    /** Used for inflating layouts and obtaining resources.  */
    val context: Context,
    /** Accepted for callers but not used by this adapter. */
    diffCallback: DiffUtil.ItemCallback<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(context: Context) : this(context, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }
    })

    private val inflaterLazy: Lazy<LayoutInflater> = lazy { LayoutInflater.from(context) }
    val layoutInflater by inflaterLazy

    private val itemsLazy = lazy { mutableListOf<Any?>() }
    val items by itemsLazy

    fun getItem(position: Int): Any {
        // A null entry throws NullPointerException here, and a position outside the list throws
        // IndexOutOfBoundsException.
        return items[position]!!
    }

    /**
     * Returns the same backing list as a read-only view, not a snapshot.
     */
    val itemList: List<Any?>
        get() = items

    override fun getItemCount(): Int {
        return items.size
    }

    open fun replaceItems(itemList: List<Any?>?) {
        // The input is copied before clearing, so passing this adapter's own list still works;
        // null input leaves the list empty.
        val newItems = itemList?.toList()
        items.clear()
        if (newItems != null) items.addAll(newItems)
        notifyDataSetChanged()
    }

}

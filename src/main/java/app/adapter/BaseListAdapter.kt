/*
 * Base for list adapters over untyped items that also gives subclasses a layout inflater built
 * from the given context. currentItems exposes the list last submitted through ListAdapter.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter(val context: Context, diffCallback: DiffUtil.ItemCallback<Any>) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * This default diff callback never matches two items, so every submitted list is diffed as all
     * removals and insertions rather than as moves or changes.
     */
    constructor(context:Context): this(context, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }
    })
    val currentItems:List<Any>
        get() = currentList
    /**
     * The inflater is built on the first read of layoutInflater and reused after that; lazy's
     * default mode synchronizes that first build.
     */
    private val inflaterLazy = lazy(InflaterProvider(this))
    val layoutInflater:LayoutInflater
        get() = inflaterLazy.value
    private class InflaterProvider(owner2:BaseListAdapter) : Function0<LayoutInflater> {
        private val owner = owner2
        override fun invoke(): LayoutInflater {
            return LayoutInflater.from(owner.context)
        }
    }
}

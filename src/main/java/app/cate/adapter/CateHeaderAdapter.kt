/*
 * Shows one header item inside a paged list. The LoadStateAdapter's state item inflates
 * layout_gylheader and holds a nested three-column grid driven by a shared GoodsAdapter. Callers
 * store category data with setCateGoods, but the list reaches the grid only when the header is
 * bound, through bindHeader replacing the child adapter's items. When attached, the header is
 * stretched across all columns of a staggered grid.
 */
package app.cate.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.LoadStateHolder
import decoration.GridSpaceDecoration
import client.comm.baoding.api.bean.CateGoods
import app.databinding.RecyclerPageBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class CateHeaderAdapter(manager: RequestManager, context: Context) : LoadStateAdapter<RecyclerView.ViewHolder>() {
    /**
     * Lazy so that glideManager and context, which are assigned after this line in declaration
     * order, are already set when GoodsAdapter is built; every header holder shares this one
     * instance.
     */
    val childAdapter: GoodsAdapter by lazy { GoodsAdapter(context,glideManager) }
    private var cateGoods: CateGoods? = null
    val glideManager: RequestManager = manager
    val context: Context = context

    companion object{
        val headerViewType : Int= -9
    }
    /**
     * Adds the end-of-paging NotLoading state to the default Loading and Error states, so the
     * header stays visible once paging finishes; only NotLoading with more pages to come hides it.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return super.displayLoadStateAsItem(loadState)||loadState.endOfPaginationReached
    }

    override fun getStateViewType(loadState: LoadState): Int {
        return headerViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        bindHeader(holder as LoadStateHolder,loadState)
    }

    fun bindHeader(holder: LoadStateHolder, loadState: LoadState){
        // Calling setCateGoods alone doesn't refresh the grid; a null cateGoods or a null
        // category_list leaves the child adapter's earlier items in place.
        cateGoods?.let {
            if (it.category_list != null) {
                childAdapter.replaceItems(it.category_list)
            }
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateHolder {
        val binding :ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.layout_gylheader, parent, false)
        return LoadStateHolder(binding).apply {
            (binding as RecyclerPageBinding).apply {
                setViewModel(this@CateHeaderAdapter)

                recyclerView.layoutManager = GridLayoutManager(context,3)
                // Spacing is 10dp converted to pixels and truncated, for example 30 at density
                // 3.0.
                recyclerView.addItemDecoration(GridSpaceDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10.0f,
                    context.resources.displayMetrics).toInt()))

                recyclerView.adapter = childAdapter
            }
        }

    }

    fun onHeaderAttached(holder: LoadStateHolder){
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if(layoutParams is StaggeredGridLayoutManager.LayoutParams){
            layoutParams.isFullSpan = true
        }
    }
    fun setCateGoods(cateGoods: CateGoods?) {
        this.cateGoods = cateGoods
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        return onHeaderAttached(holder as LoadStateHolder)
    }
}

/*
 * Draws a Paging footer row for loading, error and end-of-list states from one layout whose
 * spinner and text follow the state. Besides the Loading and Error states that the base adapter
 * shows, it also keeps the row for NotLoading once pagination has ended, so that an end message
 * appears. Each holder is set to full span in staggered grids when it is attached.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.LayoutRcPagingloadmoreBinding
import com.weltario.xipinpuzi.R

class LoadStateFooterAdapter : LoadStateAdapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        bindLoadState(holder as LoadStateHolder , loadState)
    }

    fun bindLoadState(holder: LoadStateHolder, loadState: LoadState) {
        (holder.binding as LayoutRcPagingloadmoreBinding).let { viewBinding ->
            viewBinding.loading.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            // The end check runs first, so a finished NotLoading state shows the no-more-data text
            // and not the loading text.
            if (loadState.endOfPaginationReached) {
                viewBinding.text.text = "没有更多数据了"
            }else{
                // The row is shown only for Loading, Error or end-of-list, so this branch only
                // ever receives Loading or Error.
                viewBinding.text.text = if (loadState is LoadState.Error) "网络错误" else "加载中..."
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.layout_rc_pagingloadmore, parent, false)
        return LoadStateHolder(binding)
    }

    companion object{
        /**
         * Every state returns this same type, so all footer states share one kind of recycled
         * holder.
         */
        val viewType = -8
    }

    override fun getStateViewType(loadState: LoadState): Int {
        return viewType
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return super.displayLoadStateAsItem(loadState) || loadState is LoadState.NotLoading && loadState.endOfPaginationReached
    }

    fun setFullSpan(holder: LoadStateHolder) {
        // The base attach handling runs first. onViewAttachedToWindow routes every holder here, so
        // each holder must be a LoadStateHolder.
        super.onViewAttachedToWindow(holder)
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams){
            (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        setFullSpan(holder as LoadStateHolder)
    }
}

/*
 * Base Paging adapter that turns combined load-state updates into four optional callbacks, and
 * inflates each row from the subclass's layout into a LoadStateHolder. The listener maps the
 * refresh states NotLoading, Loading and Error to their callbacks, then separately reports append
 * errors, so one update can fire two callbacks. Subclasses supply getLayoutId and bindItem.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class PagingLoadAdapter<T : Any>(diff: DiffUtil.ItemCallback<T>) : PagingDataAdapter<T, RecyclerView.ViewHolder>(diff) {
    init {
        // The listener reads the callback fields only when it is invoked, so setters called after
        // construction still take effect.
        addLoadStateListener(LoadStateListener())
    }
    /**
     * Each callback stays null until its setter runs, and an unset callback is skipped. Calling a
     * setter again replaces the earlier callback.
     */
    private var onLoadingCallback : (() -> Unit)? = null
    private var onNotLoadingCallback : (() -> Unit)? = null
    private var onRefreshErrorCallback : ((LoadState.Error) -> Unit)? = null
    private var onAppendErrorCallback : ((LoadState.Error) -> Unit)? = null
    fun setLoadingCallback(callback: () -> Unit) { onLoadingCallback = callback }
    fun setNotLoadingCallback(callback: () -> Unit) { onNotLoadingCallback = callback }
    fun setRefreshErrorCallback(callback: (LoadState.Error) -> Unit) { onRefreshErrorCallback = callback }
    fun setAppendErrorCallback(callback: (LoadState.Error) -> Unit) { onAppendErrorCallback = callback }
    private inner class LoadStateListener : Function1<CombinedLoadStates, Unit> {
        override fun invoke(loadStates: CombinedLoadStates) {
            dispatchLoadState(loadStates)
        }

        private fun dispatchLoadState(loadStates: CombinedLoadStates) {
            val refreshState = loadStates.refresh
            when(refreshState){
                is LoadState.NotLoading ->{
                    onNotLoadingCallback?.invoke()
                }
                is LoadState.Loading ->{
                    onLoadingCallback?.invoke()
                }
                is LoadState.Error ->{
                    onRefreshErrorCallback?.invoke(refreshState)
                }
            }
            val appendState = loadStates.append
            // Only append errors are reported; append Loading and NotLoading are ignored, and
            // prepend states are never read.
            if (appendState is LoadState.Error){
                onAppendErrorCallback?.invoke(appendState)
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns LoadStateHolder, which is what makes this cast
        // hold.
        onBindItem(holder as LoadStateHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadStateHolder {
        //平常的item视图
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return LoadStateHolder(binding)
    }

    abstract fun getLayoutId(): Int

    abstract fun bindItem(holder: LoadStateHolder, item: Any)

    open fun onBindItem(holder: LoadStateHolder, position: Int) {
        // Precondition: the position must hold a loaded item, because the cast to Any does not
        // accept a null placeholder.
        val item = getItem(position) as Any
        bindItem(holder, item)
    }
}

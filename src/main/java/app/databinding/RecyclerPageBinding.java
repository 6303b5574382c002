/*
 * Page binding that keeps a single load-more RecyclerView and holds a CateHeaderAdapter as its
 * view-model variable, set through the abstract setViewModel in a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.CateHeaderAdapter;

import client.comm.commlib.widget.LoadMoreRecyclerView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    public final LoadMoreRecyclerView recyclerView;
    public CateHeaderAdapter mViewModel;

    public RecyclerPageBinding(Object obj, View view, int localFieldCount, LoadMoreRecyclerView loadMoreRecyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = loadMoreRecyclerView;
    }

    public abstract void setViewModel(CateHeaderAdapter viewModel);
}

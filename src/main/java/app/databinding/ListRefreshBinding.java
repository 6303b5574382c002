/*
 * Abstract data-binding base for a refreshable list made of a SwipeRefreshLayout, a
 * LoadMoreRecyclerView and an EmptyLayout for the empty state. It holds no bound variables, and
 * the constructor stores the three views in the given order and passes the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

public abstract class ListRefreshBinding extends ViewDataBinding {
    public final EmptyLayout emptyLayout;
    public final LoadMoreRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public ListRefreshBinding(Object obj, View view, int i, EmptyLayout emptyLayout2, LoadMoreRecyclerView loadMoreRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.emptyLayout = emptyLayout2;
        this.recyclerView = loadMoreRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}

/*
 * Abstract binding base for a pull-to-refresh list screen, keeping the EmptyLayout, the
 * LoadMoreRecyclerView and the SwipeRefreshLayout passed in by a subclass; it declares no
 * variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

public abstract class BaseRefreshListBinding extends ViewDataBinding {

    public final EmptyLayout emptyLayout;
    public final LoadMoreRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Views are matched to fields by position, so they must come in the order empty layout,
     * recycler view, refresh layout.
     */
    public BaseRefreshListBinding(Object bindingComponent, View root, int localFieldCount
        , EmptyLayout emptyLayout
        , LoadMoreRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}

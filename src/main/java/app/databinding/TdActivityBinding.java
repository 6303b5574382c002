/*
 * Declares an abstract view binding with an EmptyLayout, a load-more RecyclerView and a
 * SwipeRefreshLayout, holding an activity and a status string as public fields that no setter here
 * writes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.TdActivity;

public abstract class TdActivityBinding extends ViewDataBinding {
    public final client.comm.commlib.widget.EmptyLayout emptyLayout;
    public final client.comm.commlib.widget.LoadMoreRecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public TdActivity mActivity;
    public String mStatus;

    /**
     * Only the three views are taken here, so mActivity and mStatus start as null.
     */
    public TdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,client.comm.commlib.widget.EmptyLayout emptyLayout
        ,client.comm.commlib.widget.LoadMoreRecyclerView recyclerView
        ,androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}

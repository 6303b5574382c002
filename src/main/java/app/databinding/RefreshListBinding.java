/*
 * Abstract binding base for a refreshable list with loading and empty states. It keeps an
 * ImageView, EmptyLayout, LoadingMsgLayout, LoadMoreRecyclerView and SwipeRefreshLayout passed in
 * by a subclass, plus a public CountdownViewModel2 handler field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.CountdownViewModel2;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * No setter is declared here for handler; it is a plain public field.
     */
    public CountdownViewModel2 handler;
    public final ImageView emptyImage;
    public final EmptyLayout emptyLayout;
    public final LoadingMsgLayout loadingLayout;
    public final LoadMoreRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Views are matched to fields by position, so a subclass must pass them in this parameter
     * order.
     */
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView emptyImage
        , EmptyLayout emptyLayout
        , LoadingMsgLayout loadingLayout
        , LoadMoreRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}

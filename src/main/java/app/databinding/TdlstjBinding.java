/*
 * Abstract binding for a list screen: an empty-state layout, a load-more list and a swipe-refresh
 * container. It carries the screen's activity and a query string as variables, set through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.TdlstjActivity;

public abstract class TdlstjBinding extends ViewDataBinding {

    // variables
    public TdlstjActivity activity;
    public String query;
    // views
    public final client.comm.commlib.widget.EmptyLayout emptyLayout;
    public final client.comm.commlib.widget.LoadMoreRecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * The three views have distinct types and are stored as final fields; the superclass receives
     * the component, root and observed-field count unchanged.
     */
    public TdlstjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , client.comm.commlib.widget.EmptyLayout emptyLayout
        , client.comm.commlib.widget.LoadMoreRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
            super(_bindingComponent, _root, _localFieldCount);
            this.emptyLayout = emptyLayout;
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
    }
    public abstract void setActivity(TdlstjActivity activity);
    public abstract void setQuery(String query);
}

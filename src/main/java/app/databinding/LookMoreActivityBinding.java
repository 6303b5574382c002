/*
 * Abstract binding for a paged list screen. It holds an empty-state view, a load-more list and the
 * swipe-refresh container around it as final fields, each set once by the constructor. An activity
 * variable is updated through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.ui.LookMoreActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

public abstract class LookMoreActivityBinding extends ViewDataBinding {


    public LookMoreActivity activity;


    public final EmptyLayout emptyLayout;

    public final LoadMoreRecyclerView loadMoreRecycler;

    public final SwipeRefreshLayout refreshLayout;

    public LookMoreActivityBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, EmptyLayout emptyLayout, LoadMoreRecyclerView loadMoreRecycler, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.emptyLayout = emptyLayout;

        this.loadMoreRecycler = loadMoreRecycler;

        this.refreshLayout = refreshLayout;
    }


    public abstract void setActivity(LookMoreActivity activity);

}

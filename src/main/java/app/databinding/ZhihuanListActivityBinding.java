/*
 * Abstract binding for the ZhihuanListActivity layout. The constructor stores the back button, the
 * empty layout, the LoadMoreRecyclerView list and the swipe-refresh layout. The activity and
 * OrderViewModel2 presenter fields stay null until set elsewhere, and bindActivity is the only
 * abstract method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.ui.ZhihuanListActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import app.viewmodel.OrderViewModel2;

public abstract class ZhihuanListActivityBinding extends ViewDataBinding {
    public ZhihuanListActivity activity;
    public final ImageView ivBack;
    public final EmptyLayout emptyLayout;
    public final LoadMoreRecyclerView listView;
    public OrderViewModel2 presenter;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void bindActivity(ZhihuanListActivity zhihuanListActivity);

    public ZhihuanListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, EmptyLayout emptyLayout, LoadMoreRecyclerView listView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}

/*
 * Abstract binding for a wallet detail screen: an image view, an empty-state layout, a loading
 * overlay, a load-more list and a swipe-refresh container. It carries the activity and a points
 * view model as variables. Subclasses supply the views and implement the two setters, and screen
 * code reaches each view through these final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PointsViewModel;
import client.comm.baoding.ui.WalletDetailActivity;

public abstract class WalletDetailBinding extends ViewDataBinding {

    // variables
    public WalletDetailActivity activity;
    public PointsViewModel viewModel;
    // views
    public final android.widget.ImageView imageView;
    public final client.comm.commlib.widget.EmptyLayout emptyLayout;
    public final client.comm.commlib.widget.LoadingMsgLayout loadingLayout;
    public final client.comm.commlib.widget.LoadMoreRecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * The views are passed positionally in this order and stored without checks, so a null
     * argument stays null in the matching field.
     */
    public WalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , client.comm.commlib.widget.EmptyLayout emptyLayout
        , client.comm.commlib.widget.LoadingMsgLayout loadingLayout
        , client.comm.commlib.widget.LoadMoreRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.emptyLayout = emptyLayout;
            this.loadingLayout = loadingLayout;
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
    }
    public abstract void setActivity(WalletDetailActivity activity);
    public abstract void setViewModel(PointsViewModel viewModel);
}

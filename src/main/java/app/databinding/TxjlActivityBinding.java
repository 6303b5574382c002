/*
 * Declares an abstract view binding for a paged record list. It has an empty-state image, an
 * EmptyLayout, a LoadingMsgLayout, a load-more RecyclerView, a SwipeRefreshLayout and a total
 * TextView, plus an activity and a wallet model whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.WalletViewModel;
import client.comm.baoding.ui.TxjlActivity;

public abstract class TxjlActivityBinding extends ViewDataBinding {
    public final android.widget.ImageView imgEmpty;
    public final client.comm.commlib.widget.EmptyLayout emptyLayout;
    public final client.comm.commlib.widget.LoadingMsgLayout loadingLayout;
    public final client.comm.commlib.widget.LoadMoreRecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView tvTotal;

    public TxjlActivity mActivity;
    public WalletViewModel mHandler;

    /**
     * Each parameter lands in the final field of the same name, so a subclass must pass the six
     * views in exactly this order.
     */
    public TxjlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView imgEmpty
        ,client.comm.commlib.widget.EmptyLayout emptyLayout
        ,client.comm.commlib.widget.LoadingMsgLayout loadingLayout
        ,client.comm.commlib.widget.LoadMoreRecyclerView recyclerView
        ,androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        ,android.widget.TextView tvTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEmpty = imgEmpty;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvTotal = tvTotal;
    }
    public abstract void setActivity(TxjlActivity Activity);
    public abstract void setHandler(WalletViewModel Handler);
}

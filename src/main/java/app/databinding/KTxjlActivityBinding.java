/*
 * Abstract binding for a KTxjlActivity list screen: a back icon, a title and a SwipeRefreshLayout
 * around a LoadMoreRecyclerView, with EmptyLayout and LoadingMsgLayout for the empty and loading
 * states. The activity and a WalletViewModel presenter are kept as variables whose setters a
 * subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.WalletViewModel;
import client.comm.baoding.ui.KTxjlActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class KTxjlActivityBinding extends ViewDataBinding {

    /**
     * After the base constructor runs, the six views are stored into final fields, so each
     * reference is fixed for the binding's lifetime.
     */
    public KTxjlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView2, EmptyLayout emptyLayout, LoadingMsgLayout loadingMsgLayout
        , LoadMoreRecyclerView loadMoreRecyclerView, SwipeRefreshLayout swipeRefreshLayout
        , TextView textView13) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackIcon = imageView2;
        this.mEmptyLayout = emptyLayout;
        this.mLoadingLayout = loadingMsgLayout;
        this.mRecyclerView = loadMoreRecyclerView;
        this.mRefreshLayout = swipeRefreshLayout;
        this.mTitleView = textView13;
    }

    public abstract void setActivity(KTxjlActivity activity);

    public abstract void setPresenter(WalletViewModel presenter);

    /**
     * No getters are declared here, so these public fields are read directly.
     */
    public KTxjlActivity mActivity;
    public WalletViewModel mPresenter;
    public final ImageView mBackIcon;
    public final EmptyLayout mEmptyLayout;
    public final LoadingMsgLayout mLoadingLayout;
    public final LoadMoreRecyclerView mRecyclerView;
    public final SwipeRefreshLayout mRefreshLayout;
    public final TextView mTitleView;
}

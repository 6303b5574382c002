/*
 * Abstract binding for a list screen: a back image, title, empty layout, loading layout and a
 * load-more list inside a swipe-refresh container. Its variables are a TiShuijlActivity and a
 * WalletViewModel; only the activity has an abstract setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.WalletViewModel;
import client.comm.baoding.ui.TiShuijlActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class TiShuijlBinding extends ViewDataBinding {
  public TiShuijlActivity mActivity;

  public WalletViewModel mViewModel;

  public final ImageView imageBack;

  public final EmptyLayout emptyLayout;

  public final LoadingMsgLayout loadingLayout;

  public final LoadMoreRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView titleView;

  public TiShuijlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, EmptyLayout emptyLayout, LoadingMsgLayout loadingLayout,
      LoadMoreRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setActivity(TiShuijlActivity activity);

  /**
   * Returns the stored field as is, which is null until something assigns mActivity.
   */
  public TiShuijlActivity getActivity() {
    return mActivity;
  }
}

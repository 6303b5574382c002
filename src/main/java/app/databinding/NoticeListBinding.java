/*
 * Abstract binding base for a notice list screen. It holds an icon, an empty-state layout, a
 * loading layout, a load-more recycler view, a swipe refresh layout and a title text, all passed
 * in by the subclass constructor. The activity and a WithdrawViewModel2 named notice are kept in
 * fields filled through setActivity and setNotice.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.WithdrawViewModel2;
import client.comm.baoding.ui.NoticeActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class NoticeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final EmptyLayout emptyLayout;
  @NonNull
  public final LoadingMsgLayout loadingLayout;
  @NonNull
  public final LoadMoreRecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final TextView titleText;

  public NoticeActivity mActivity;

  public WithdrawViewModel2 mNotice;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then keeps each
   * view in its final field.
   */
  public NoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, EmptyLayout emptyLayout, LoadingMsgLayout loadingLayout,
      LoadMoreRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  public abstract void setActivity(@Nullable NoticeActivity activity);

  public abstract void setNotice(@Nullable WithdrawViewModel2 notice);
}

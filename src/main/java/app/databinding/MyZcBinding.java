/*
 * Binds an assets screen that shows a total bean beside a pull-to-refresh, load-more list with an
 * empty-state layout. The constructor keeps the four views in final fields; the activity, total
 * and view model are public fields written by a subclass's setters and read by getters that return
 * them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.api.bean.AssetsRecode2;
import client.comm.baoding.ui.MyZcActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import app.viewmodel.AssetsViewModel;

public abstract class MyZcBinding extends ViewDataBinding {

  public MyZcActivity mActivity;

  public AssetsRecode2.Total mTotal;

  public AssetsViewModel mViewModel;

  public final ImageView icon;

  public final EmptyLayout emptyLayout;

  public final LoadMoreRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public MyZcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, EmptyLayout emptyLayout, LoadMoreRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setActivity(MyZcActivity activity);

  public abstract void setTotal(AssetsRecode2.Total total);

  public abstract void setViewModel(AssetsViewModel viewModel);

  public MyZcActivity getActivity() {
    return mActivity;
  }

  /**
   * Returns mTotal unchanged; it is null until a value is assigned, so callers that read it before
   * data arrives must handle null.
   */
  public AssetsRecode2.Total getTotal() {
    return mTotal;
  }

  public AssetsViewModel getViewModel() {
    return mViewModel;
  }
}

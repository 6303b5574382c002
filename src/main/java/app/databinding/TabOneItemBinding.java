/*
 * Abstract binding for a tab page fragment: an empty layout, a swipe-refresh container and a
 * load-more list, plus a header with a title, divider and three tab texts. The TabOneItemFragment
 * is its only variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.fragment.TabOneItemFragment;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

public abstract class TabOneItemBinding extends ViewDataBinding {
  public TabOneItemFragment mFragment;

  public final EmptyLayout emptyLayout;

  public final LoadMoreRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final View dividerView;

  public final TextView titleText;

  public final LinearLayout headerLayout;

  public final TextView tabOneText;

  public final TextView tabTwoText;

  public final TextView tabThreeText;

  /**
   * Views are stored by position. Four are TextViews (title and three tabs), so a subclass must
   * keep this order or the tabs get wired to the wrong views.
   */
  public TabOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, LoadMoreRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      View dividerView, TextView titleText, LinearLayout headerLayout, TextView tabOneText,
      TextView tabTwoText, TextView tabThreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.tabOneText = tabOneText;
    this.tabTwoText = tabTwoText;
    this.tabThreeText = tabThreeText;
  }

  public abstract void setFragment(TabOneItemFragment fragment);
}

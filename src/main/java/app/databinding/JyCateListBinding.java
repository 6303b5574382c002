/*
 * Binds a category list screen: a top bar with a back icon, a floating action button, an
 * empty-state layout and a load-more recycler view, plus the activity and a keyword string. Views
 * are final and set once by the constructor; the activity and keyword are written through abstract
 * setters and read back by plain getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.JyCateListActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class JyCateListBinding extends ViewDataBinding {

  public JyCateListActivity mActivity;

  public String mKeyword;

  public final ImageView backIcon;

  public final FloatingActionButton fab;

  public final EmptyLayout emptyLayout;

  public final RelativeLayout layoutTop;

  public final LoadMoreRecyclerView recyclerView;

  public JyCateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, FloatingActionButton fab, EmptyLayout emptyLayout,
      RelativeLayout layoutTop, LoadMoreRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.fab = fab;
    this.emptyLayout = emptyLayout;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(JyCateListActivity activity);

  public JyCateListActivity getActivity() {
    return mActivity;
  }

  public abstract void setKeyword(String keyword);

  /**
   * Returns mKeyword as is; null until something assigns it.
   */
  public String getKeyword() {
    return mKeyword;
  }
}

/*
 * Binds a notice list screen: it finds the layout's views, sends back-icon clicks to the bound
 * activity, and shows or hides the loading layout from the view model's in-progress LiveData. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind, while LiveData
 * changes arrive through onFieldChange and set bit 0x1. executeBindings takes and clears the bits
 * under the lock, then redoes only the view writes whose mask matches. The bits are 0x1 for a
 * LiveData change, 0x2 for a new view model, 0x4 for a new activity and 0x8 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import client.comm.baoding.ui.NoticeActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.WithdrawViewModel2;

public class NoticeListBinding2 extends NoticeListBinding implements ClickHandler.Listener {
  /**
   * Views without binding expressions get slots 3 to 6, after the tagged views 0 to 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final FrameLayout mboundView0;
  public final View.OnClickListener mCallback1;
  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x8
   * alone.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.weltario.xipinpuzi.R.id.title, 3);
    sViewsWithIds.put(com.weltario.xipinpuzi.R.id.emptyLayout, 4);
    sViewsWithIds.put(com.weltario.xipinpuzi.R.id.refreshLayout, 5);
    sViewsWithIds.put(com.weltario.xipinpuzi.R.id.recyclerView, 6);
  }

  public NoticeListBinding2(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the tagged views 0 to 2 plus the ids 3 to 6 placed by sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  public NoticeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, and only id 0, the in-progress LiveData, is
    // registered.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (EmptyLayout) bindings[4]
        , (LoadingMsgLayout) bindings[2]
        , (LoadMoreRecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[5]
        , (TextView) bindings[3]
        );
    this.icon.setTag(null);
    this.loadingLayout.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The id 1 is handed back to onClick, which has a single action and does not check the id.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a full rebind replaces earlier bits; 0x8 is in both write
        // masks, so both view writes run on the next pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (15 == variableId) {
      setActivity((NoticeActivity) variable);
    } else if (85 == variableId) {
      setNotice((WithdrawViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Bit 0x4 is in no mask; onClick reads mActivity at click time.
   */
  @Override
  public void setActivity(NoticeActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setNotice(WithdrawViewModel2 Notice) {
    this.mNotice = Notice;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings; returning true marks the
        // binding dirty with bit 0x1.
        return onChangeNoticeLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeNoticeLoading(MutableLiveData<Boolean> NoticeLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int i, View view) {
    NoticeActivity activity = mActivity;
    boolean activityJavaLangObjectNull = false;


    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {




        activity.finish();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    WithdrawViewModel2 notice = mNotice;
    int noticeLoadingVisibility = 0;

    // Mask 0xb covers a LiveData change, a new view model and a full rebind. Example: setNotice
    // with a model whose in-progress value is true gives flags 0x2, and visibility stays 0
    // (VISIBLE); a null model or a null value unboxes to false and gives GONE.
    long loadingFlags = dirtyFlags & 0xbL;
    if (loadingFlags != 0L) {
        LiveData<Boolean> noticeLoading;
        if (notice != null) {
            noticeLoading = notice.getInProgress();
        } else {
            noticeLoading = null;
        }
        // Registering under id 0 is what routes later value changes to onFieldChange case 0, and a
        // new view model's LiveData takes over that id.
        updateLiveDataRegistration(0, noticeLoading);
        boolean noticeLoadingValue = ViewDataBinding.safeUnbox(noticeLoading != null ? noticeLoading.getValue() : null);
        if (loadingFlags != 0L) {
            dirtyFlags |= noticeLoadingValue ? 32L : 16L;
        }
        if (!noticeLoadingValue) {
            noticeLoadingVisibility = View.GONE;
        }
    }
    // Only a full rebind attaches the listener; it needs no data because onClick reads mActivity
    // when clicked.
    if ((dirtyFlags & 0x8L) != 0L) {
        this.icon.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xbL) != 0L) {
        // Same mask as the computation above, so the default 0 is written only when the visibility
        // was actually computed.
        this.loadingLayout.setVisibility(noticeLoadingVisibility);
    }
  }
}

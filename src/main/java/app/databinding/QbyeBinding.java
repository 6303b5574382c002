/*
 * Binds a screen with a back image, a title, a loading layout and a refreshable area to a
 * CountdownViewModel and its activity. The view model's loading LiveData is observed as local
 * field 0, and its value decides whether the loading layout shows. A back-image click finishes the
 * activity and a title click opens the wallet detail.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import client.comm.baoding.ui.QbyeActivity;

import com.weltario.xipinpuzi.R;

import app.viewmodel.CountdownViewModel;

@SuppressWarnings("unchecked")
public class QbyeBinding extends QbyeActivityBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyLayout, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.itemWrap, 6);
    // Views found by id take slots 4 to 7. Slots 0 to 3 are the root FrameLayout, the back image,
    // the title and the loading layout, found through their binding tags.
    sViewsWithIds.put(R.id.zwView, 7);
  }
  public final android.widget.FrameLayout mboundView0;
  public final android.widget.TextView titleView;
  public final android.view.View.OnClickListener mCallback1;
  public final android.view.View.OnClickListener mCallback2;

  public QbyeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  public QbyeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, matching the single LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      , (client.comm.commlib.widget.EmptyLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (client.comm.commlib.widget.LoadingMsgLayout) bindings[3]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
      , (android.widget.TextView) bindings[7]
      );
    this.ivBack.setTag(null);
    this.loadingLayout.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    // The ids cross the field names: mCallback1 carries source id 2 and is set on titleView, while
    // mCallback2 carries id 1 and is set on ivBack.
    mCallback1 = new ClickHandler(this, 2);
    mCallback2 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (15 == variableId) {
      bindActivity((QbyeActivity) variable);
    } else if (85 == variableId) {
      bindPresenter((CountdownViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Flag bits: 0x1 loading value changed, 0x4 presenter replaced, 0x8 activity replaced,
        // 0x10 full rebind.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void bindActivity(QbyeActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Nothing in executeBindings checks 0x8; the activity is read only inside onClick.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void bindPresenter(CountdownViewModel Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  public final boolean onChangeViewModelPikeCodeResult(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    // Only local field 0 exists, so any other id is ignored; within it, only fieldId 0 sets 0x1.
    return onChangeViewModelPikeCodeResult((androidx.lifecycle.MutableLiveData) object, fieldId);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CountdownViewModel presenter = this.presenter;
    int loadingVisibility = 0;
    // 0x15 combines a loading change, a new presenter and a full rebind, and any of them requires
    // the LiveData to be read again.
    long codeResultFlags = dirtyFlags & 0x15L;
    if (codeResultFlags != 0) {
        LiveData viewModelPikeCodeResult;
        if (presenter != null) {
            viewModelPikeCodeResult = presenter.getLoading();
        } else {
            viewModelPikeCodeResult = null;
        }
        // Registering on every pass keeps the observer on the current presenter's LiveData. With a
        // null presenter nothing is observed and the value reads as false.
        updateLiveDataRegistration(0, viewModelPikeCodeResult);
        boolean viewModelPikeCodeResultGetValue = safeUnbox(viewModelPikeCodeResult != null ? (Boolean) viewModelPikeCodeResult.getValue() : null);
        if (codeResultFlags != 0) {
            dirtyFlags |= viewModelPikeCodeResultGetValue ? 0x40L : 0x20L;
        }
        // Example: a true loading value keeps visibility 0 (View.VISIBLE); false or null sets 8
        // (View.GONE).
        if (!viewModelPikeCodeResultGetValue) {
            loadingVisibility = 8;
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        this.ivBack.setOnClickListener(mCallback2);
        this.titleView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        this.loadingLayout.setVisibility(loadingVisibility);
    }
  }
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads activity at click time, and a null activity means the click is ignored.
    switch(sourceId) {
      case 1: {
        QbyeActivity activity = this.activity;
        if (activity != null) {
          activity.finish();
        }
        break;
      }
      case 2: {
        QbyeActivity activity = this.activity;
        if (activity != null) {
          activity.openWalletDetail();
        }
        break;
      }
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a list screen with an empty layout, a swipe-refresh container and a load-more list. Its
 * only bound behaviour is the back image, which finishes the LookMoreActivity on click. The
 * constructor's invalidateAll sets 0x4, the one bit executeBindings checks, so the listener is
 * attached on the first pass. Setting the activity marks 0x2 and requests a rebind, but changes no
 * view because onClick reads the activity at click time.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import client.comm.baoding.ui.LookMoreActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.weltario.xipinpuzi.R;

public class LookMoreBinding extends LookMoreActivityBinding implements ClickHandler.Listener {
  /**
   * Slots 2 to 4 are found by layout id. Slot 0, the root frame, and slot 1, the back image, come
   * from tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.emptyLayout, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }


  /**
   * Bits: 0x2 activity, 0x4 full rebind. The initial -1 is replaced by 0x4 in the constructor.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout rootFrame;

  public final ImageView backImage;

  public final View.OnClickListener mCallback1;

  public LookMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count: indices 0 and 1 by tag, 2 to 4 by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  public LookMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, so no LiveData is observed and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (EmptyLayout) bindings[2]
        , (LoadMoreRecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[3]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.backImage = (ImageView) bindings[1];
    this.backImage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    // binding
    invalidateAll();
  }
  // Marks every binding dirty and schedules a rebind
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
      setActivity((LookMoreActivity) variable);
    } else {
      return false;
    }
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setActivity(LookMoreActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.backImage.setOnClickListener(mCallback1);
    }
  }
  @Override
  public final void onClick(int callbackId, View callbackArg_0) {
    // Every click finishes the activity when one is set; a click before setActivity does nothing.
    Activity activity = this.activity;
    if (activity != null) {
      activity.finish();
    }
  }
}

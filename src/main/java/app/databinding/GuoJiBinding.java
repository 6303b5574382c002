/*
 * Binds a header with a back image and a title. Setting the title updates the title text, and a
 * click on the back image finishes the bound activity. Changes are recorded as bits in mDirtyFlags
 * and applied in executeBindings; no LiveData is observed, so onFieldChange always reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.ui.GuoJiActivity;

import com.weltario.xipinpuzi.R;

@SuppressWarnings("unchecked")
public class GuoJiBinding extends GuoJiActivityBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // ll_header is the only view found by id, at slot 3. Slots 0 to 2 hold the outer LinearLayout,
    // the back image and the title, giving the 4 slots passed to mapBindings.
    sViewsWithIds.put(R.id.ll_header, 3);
  }
  public final android.widget.LinearLayout mboundView0;
  public final TextView titleView;
  public final android.view.View.OnClickListener mCallback3;

  public GuoJiBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  public GuoJiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.RelativeLayout) bindings[3]
      );
    this.ivBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    mCallback3 = new ClickHandler(this, 1);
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 stands for a full rebind, 0x1 marks the title and 0x2 the activity. Assigning
        // instead of OR-ing drops older bits, and the title check matches 0x4 anyway.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (15 == variableId) {
      bindActivity((GuoJiActivity) variable);
    } else if (76 == variableId) {
      bindTitle((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void bindActivity(GuoJiActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Only the field is stored and 0x2 marked; executeBindings never reads the activity, because
    // onClick looks it up at click time.
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void bindTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.title;
          // The click listener is attached only on a full rebind, since mCallback3 never changes.
          if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback3);
        }
        // Example: after bindTitle("Help") the flags hold 0x1, so 0x1 & 0x5 is nonzero and
        // titleView shows the new text. A null title is handed to setText as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
  }
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    boolean activityJavaLangObjectNull = false;
    GuoJiActivity activity = this.activity;



    // sourceId is not checked, so every click through this handler lands here; a null activity
    // makes the click do nothing.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {



        activity.finish();
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a goods-list screen whose only bound behaviour is the back image: clicking it finishes the
 * GylGoodsListActivity. The header, spinner, list, empty layout and button go to the parent class,
 * and the keyword and activity setters only store values. The constructor's invalidateAll sets the
 * one bit executeBindings acts on, so the click listener is attached on the first pass.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import client.comm.baoding.ui.GylGoodsListActivity;
import client.comm.commlib.widget.EmptyLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weltario.xipinpuzi.R;

public class GylGoodsListBinding extends GylGoodsListActivityBinding implements ClickHandler.Listener {
  /**
   * Maps layout ids to slots 2 to 6 for views found by id. Slots 0 and 1 come from tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_header, 2);
    sViewsWithIds.put(R.id.spinner, 3);
    sViewsWithIds.put(R.id.recyclerView_list, 4);
    sViewsWithIds.put(R.id.emptyLayout, 5);
    sViewsWithIds.put(R.id.changBtn, 6);
  }


  /**
   * Bits: 0x2 activity, 0x4 full rebind. It stays -1 until the constructor's invalidateAll sets
   * 0x4.
   */
  public long mDirtyFlags = -1L;

  public final RelativeLayout rootLayout;

  public final View.OnClickListener mCallback1;

  public GylGoodsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  public GylGoodsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: nothing here observes LiveData, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (FloatingActionButton) bindings[6]
        , (EmptyLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (AppCompatSpinner) bindings[3]
        );
    this.imageView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      setActivity((GylGoodsListActivity) variable);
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
  public void setKeyword(String Keyword) {
    // No dirty bit or rebind, since no view in this binding reads keyword.
    this.keyword = Keyword;
  }
  @Override
  public void setActivity(GylGoodsListActivity Activity) {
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
    // Only the full-rebind bit matters. Setting the activity changes no view because onClick reads
    // activity at click time.
    if ((dirtyFlags & 0x4L) != 0) {
        this.imageView.setOnClickListener(mCallback1);
    }
  }
  @Override
  public final void onClick(int callbackId, View callbackArg_0) {
    // callbackId is ignored because only one callback exists.
    Activity activity = this.activity;
    if (activity != null) {
      activity.finish();
    }
  }
}

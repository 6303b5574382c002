/*
 * Binds a list screen's back button and loading overlay to its activity and a WalletViewModel.
 * Setters and the cancelling LiveData set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them under the lock, re-registers the cancelling LiveData as
 * local field 0, and shows loadingLayout only while it holds true. The back button's click reaches
 * onClick, which finishes the activity.
 */
package app.databinding;

import android.app.Activity;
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
import client.comm.baoding.ui.TiShuijlActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.WalletViewModel;

public class TiShuijlBinding2 extends TiShuijlBinding implements ClickHandler.Listener {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Bits: 1 cancelling data, 4 activity, 8 full rebind; mask 0xb also includes bit 2.
    */
   public long mDirtyFlags = -1L;
   public final FrameLayout mboundView0;
   public final View.OnClickListener mCallback11;

   static {
      // Views without binding tags go to slots 3 to 6 of the 7-slot bindings array.
      viewIdMap.put(com.youth.banner.R.id.title, 3);
      viewIdMap.put(com.weltario.xipinpuzi.R.id.emptyLayout, 4);
      viewIdMap.put(com.weltario.xipinpuzi.R.id.refreshLayout, 5);
      viewIdMap.put(com.weltario.xipinpuzi.R.id.recyclerView, 6);
   }

   public TiShuijlBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
   }

   public TiShuijlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ImageView) bindings[1], (EmptyLayout) bindings[4], (LoadingMsgLayout) bindings[2],
            (LoadMoreRecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (TextView) bindings[3]);
      this.imageBack.setTag(null);
      this.loadingLayout.setTag(null);
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      // onClick ignores sourceId and finishes the activity for any click.
      this.mCallback11 = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public void setActivity(TiShuijlActivity activity) {
      this.mActivity = activity;
      synchronized (this) {
         // Bit 4 lies outside 0xb, so an activity change alone updates no view; onClick reads
         // mActivity when clicked.
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(15);
      super.requestRebind();
   }

   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   public final boolean onChangeCancellingData(MutableLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onClick(int sourceId, View view) {
      Activity activity = this.mActivity;
      if (activity != null) {
         activity.finish();
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      WalletViewModel viewModel = this.mViewModel;
      int loadingVisibility = 0;
      // 0xb means full rebind (8), bit 2 or cancelling (1); on the first pass after invalidateAll
      // the flags are 8, so cancelling is read, and a null value unboxes to false and hides the
      // overlay.
      long cancellingFlags = dirtyFlags & 0xbL;
      if (cancellingFlags != 0L) {
         LiveData data;
         if (viewModel != null) {
            data = viewModel.getCancelling();
         } else {
            data = null;
         }
         // Registered as local field 0, the only one this binding declares, so changes reach
         // onChangeCancellingData.
         this.updateLiveDataRegistration(0, data);
         boolean cancelling = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
         if (cancellingFlags != 0L) {
            dirtyFlags |= cancelling ? 32L : 16L;
         }
         // loadingVisibility stays 0 (VISIBLE) only when cancelling is true.
         if (!cancelling) {
            loadingVisibility = 8;
         }
      }
      // The click listener is set only on the full rebind.
      if ((8L & dirtyFlags) != 0L) {
         this.imageBack.setOnClickListener(this.mCallback11);
      }
      if ((dirtyFlags & 0xbL) != 0L) {
         this.loadingLayout.setVisibility(loadingVisibility);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 15 matches the id setActivity passes to notifyPropertyChanged; other ids return false.
      if (15 == variableId) {
         setActivity((TiShuijlActivity) variable);
      } else {
         return false;
      }
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 is registered, so any other id is ignored.
      if (localFieldId != 0) {
         return false;
      }
      return this.onChangeCancellingData((MutableLiveData) object, fieldId);
   }
}

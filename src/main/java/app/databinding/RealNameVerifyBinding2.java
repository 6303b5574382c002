/*
 * Binds a real-name verification screen's views to a RegisterViewModel and its activity, and sends
 * clicks back to them. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * only the LiveData whose bits are set, re-registers each under a local field id from 0 to 6, and
 * pushes the values to the views. onFieldChange maps those ids back to the onChange methods, and
 * onClick dispatches numbered sourceIds from ClickHandler, reading activity and viewModel at click
 * time.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.ui.me.RealNameVerifyActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.RegisterViewModel;

/**
 * Implements ClickHandler.Listener so that a single onClick receives the clicks of this layout,
 * told apart by sourceId.
 */
public class RealNameVerifyBinding2 extends RealNameVerifyBinding implements ClickHandler.Listener {
   /**
    * Maps layout ids of views that carry no binding tag to slots in the bindings array; fontTv
    * goes to slot 15, the last of the 16 slots passed to mapBindings.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   // Writes text typed into nameEdit back to the view model
   public InverseBindingListener nameCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(nameEdit);
         // The view model is read through the enclosing instance on each change, so one set after
         // construction is seen; with none set, the typed text is dropped.
         RegisterViewModel viewModel = RealNameVerifyBinding2.this.viewModel;
         if (viewModel != null) {
            MutableLiveData startDate = viewModel.getStartDate();
            if (startDate != null) {
               startDate.setValue(text);
            }
         }
      }
   };
   // Writes text typed into codeEdit back to the view model
   public InverseBindingListener codeCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(codeEdit);
         // Same pattern as nameCallback, this time for codeEdit; a null view model or null
         // LiveData drops the text.
         RegisterViewModel viewModel = RealNameVerifyBinding2.this.viewModel;
         if (viewModel != null) {
            MutableLiveData name = viewModel.getName();
            if (name != null) {
               name.setValue(text);
            }
         }
      }
   };
   /**
    * Bits: 1 endDateLong, 2 endDate, 4 validityLabel, 8 and 16 the loading LiveData under local
    * fields 3 and 4, 32 startDate, 64 name, 128 viewModel, 256 activity, 512 full rebind. It
    * starts with all bits set until the constructor's invalidateAll narrows it to 512.
    */
   public long mDirtyFlags = -1L;
   public final FrameLayout mboundView0;
   public final TextView mboundView10;
   public final TextView mboundView11;
   public final TextView mboundView12;
   public final Button mboundView13;
   public final EditText nameEdit;
   public final EditText codeEdit;
   public final FrameLayout mboundView5;
   public final CheckBox mboundView6;
   public final FrameLayout mboundView7;
   public final CheckBox mboundView8;
   public final LinearLayout mboundView9;
   /**
    * Each is a ClickHandler carrying its sourceId; for example mCallback84 carries 1 and is set on
    * imageBack, so a tap there finishes the activity.
    */
   public final View.OnClickListener mCallback86;
   public final View.OnClickListener mCallback90;
   public final View.OnClickListener mCallback84;
   public final View.OnClickListener mCallback88;
   public final View.OnClickListener mCallback92;
   public final View.OnClickListener mCallback85;

   static {
      viewIdMap.put(com.weltario.xipinpuzi.R.id.fontTv, 15);
   }

   public RealNameVerifyBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
   }

   public RealNameVerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1, 15, 4 and 14 go to the base class's views; 7 is the count of LiveData local
      // fields, ids 0 to 6, used by updateLiveDataRegistration.
      super(bindingComponent, root, 7, (ImageView) bindings[1], (TextView) bindings[15], (ImageView) bindings[4], (LoadingMsgLayout) bindings[14]);
      // Tags on the bound views are cleared once they are mapped to fields.
      this.imageBack.setTag(null);
      this.imageAvatar.setTag(null);
      this.loadingLayout.setTag(null);
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView10 = (TextView) bindings[10];
      this.mboundView10.setTag(null);
      this.mboundView11 = (TextView) bindings[11];
      this.mboundView11.setTag(null);
      this.mboundView12 = (TextView) bindings[12];
      this.mboundView12.setTag(null);
      this.mboundView13 = (Button) bindings[13];
      this.mboundView13.setTag(null);
      this.nameEdit = (EditText) bindings[2];
      this.nameEdit.setTag(null);
      this.codeEdit = (EditText) bindings[3];
      this.codeEdit.setTag(null);
      this.mboundView5 = (FrameLayout) bindings[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (CheckBox) bindings[6];
      this.mboundView6.setTag(null);
      this.mboundView7 = (FrameLayout) bindings[7];
      this.mboundView7.setTag(null);
      this.mboundView8 = (CheckBox) bindings[8];
      this.mboundView8.setTag(null);
      this.mboundView9 = (LinearLayout) bindings[9];
      this.mboundView9.setTag(null);
      this.setRootTag(root);
      // The second ClickHandler argument is the sourceId that onClick switches on, so each
      // number must match a case there.
      this.mCallback86 = new ClickHandler(this, 5);
      this.mCallback90 = new ClickHandler(this, 3);
      this.mCallback84 = new ClickHandler(this, 1);
      this.mCallback88 = new ClickHandler(this, 4);
      this.mCallback92 = new ClickHandler(this, 6);
      this.mCallback85 = new ClickHandler(this, 2);
      // Sets only bit 512, so the first executeBindings reads every LiveData and attaches all
      // listeners.
      this.invalidateAll();
   }

   @Override
   public void setActivity(RealNameVerifyActivity activity) {
      this.activity = activity;
      // The bit is set under the lock because executeBindings reads and clears mDirtyFlags under
      // the same lock.
      synchronized (this) {
         // Bit 256 lies outside mask 0x2ff, so an activity change alone recomputes no view; the
         // click handlers read this.activity only when clicked.
         this.mDirtyFlags |= 256L;
      }
      // 43 is the same id that setVariable routes to this setter.
      this.notifyPropertyChanged(43);
      super.requestRebind();
   }

   @Override
   public void setViewModel(RegisterViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 128 is in every LiveData mask, so a new view model makes executeBindings fetch and
         // re-register all seven LiveData.
         this.mDirtyFlags |= 128L;
      }
      this.notifyPropertyChanged(85);
      super.requestRebind();
   }

   /**
    * Replaces the flags rather than ORing them; 512 is part of every mask in executeBindings, so a
    * full pass follows.
    */
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 512L;
      }
      this.requestRebind();
   }

   /**
    * Reached through onFieldChange for local field 0; only fieldId 0 marks bit 1, and returning
    * true lets the binding schedule a rebind.
    */
   public final boolean onChangeViewModelEndDateLong(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local field 6; bit 64 drives the 0x2c0 checks that refill codeEdit.
    */
   public final boolean onChangeViewModelName(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local field 3; bit 8 drives the 0x288 checks that set the submit button's enabled state.
    */
   public final boolean onChangeViewModelSubmitLoading(MutableLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local field 4; bit 16 drives the 0x290 checks for loadingLayout visibility.
    */
   public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local field 5; bit 32 drives the 0x2a0 checks that refill nameEdit.
    */
   public final boolean onChangeViewModelStartDate(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local field 2; bit 4 drives the 0x284 checks for both checkboxes and the two end-date texts.
    */
   public final boolean onChangeViewModelValidityLabel(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Local field 1; bit 2 drives the 0x282 checks that set mboundView10's text.
    */
   public final boolean onChangeViewModelEndDate(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onClick(int sourceId, View view) {
      switch (sourceId) {
      case 1: {
         // The field is copied into a local once so the null check and the call see the same
         // object.
         Activity activity = this.activity;
         if (activity != null) {
            activity.finish();
         }
         break;
      }
      case 2: {
         RealNameVerifyActivity activity = this.activity;
         if (activity != null) {
            activity.showAvatarPicker();
         }
         break;
      }
      case 3: {
         RegisterViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            // Cases 3 and 4 set validity type 0 and 1 from the mboundView5 and mboundView7
            // containers.
            viewModel.setValidityType(0);
         }
         break;
      }
      case 4: {
         RegisterViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.setValidityType(1);
         }
         break;
      }
      case 5: {
         RealNameVerifyActivity activity = this.activity;
         if (activity != null) {
            activity.showNameEditDialog();
         }
         break;
      }
      case 6: {
         RegisterViewModel viewModel = this.viewModel;
         RealNameVerifyActivity activity = this.activity;
         // Only the view model is checked here; the activity is passed on even when it is null.
         if (viewModel != null) {
            viewModel.submitIdentity(activity);
         }
         break;
      }
      default:
         break;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Flags are snapshotted and cleared under the lock, so a change that arrives while views are
      // updated sets a fresh bit and triggers another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      RegisterViewModel viewModel = this.viewModel;
      String endDateLong;
      boolean longTerm;
      boolean hasValidity;
      int validityVisibility;
      String name;
      String startDate;
      boolean submitEnabled;
      String endDate;
      int loadingVisibility;
      // 0x2ff covers every LiveData bit plus 128 and 512, so only an activity-only change (256)
      // skips this block.
      if ((0x2ffL & dirtyFlags) != 0L) {
         // 0x281 means full rebind, view model or endDateLong changed; for example a new view
         // model (128) passes every such test, so all seven LiveData are read.
         if ((dirtyFlags & 0x281L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getEndDateLong();
            } else {
               data = null;
            }
            // Registers the LiveData as local field 0, so its later changes reach onFieldChange
            // case 0 and set bit 1.
            this.updateLiveDataRegistration(0, data);
            if (data != null) {
               endDateLong = (String) data.getValue();
            } else {
               endDateLong = null;
            }
         } else {
            endDateLong = null;
         }
         if ((dirtyFlags & 0x282L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getEndDate();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(1, data);
            if (data != null) {
               endDate = (String) data.getValue();
            } else {
               endDate = null;
            }
         } else {
            endDate = null;
         }
         long validityFlags = dirtyFlags & 0x284L;
         if (validityFlags != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getValidityLabel();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(2, data);
            String validityLabel;
            if (data != null) {
               validityLabel = (String) data.getValue();
            } else {
               validityLabel = null;
            }
            // The label is compared with two fixed strings; a null or unmatched label leaves both
            // checkboxes unchecked.
            if (validityLabel != null) {
               longTerm = validityLabel.equals("\u957f\u671f");
               hasValidity = validityLabel.equals("\u6709\u6548\u671f");
            } else {
               hasValidity = false;
               longTerm = false;
            }
            if (validityFlags != 0L) {
               dirtyFlags |= hasValidity ? 8192L : 4096L;
            }
            // Visibility 0 is VISIBLE and 8 is GONE, so the two end-date texts show only when the
            // label matches the string tested into hasValidity.
            if (hasValidity) {
               validityVisibility = 0;
            } else {
               validityVisibility = 8;
            }
         } else {
            hasValidity = false;
            validityVisibility = 0;
            longTerm = false;
         }
         if ((dirtyFlags & 0x288L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getLoading();
            } else {
               data = null;
            }
            // Local field 3; safeUnbox turns a null value into false, so with no loading value the
            // button is enabled: null gives false, negated to true.
            this.updateLiveDataRegistration(3, data);
            // The submit button is enabled only while not loading
            submitEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null));
         } else {
            submitEnabled = false;
         }
         long loadingFlags = dirtyFlags & 0x290L;
         if (loadingFlags != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getLoading();
            } else {
               data = null;
            }
            // The loading LiveData is fetched again and registered as local field 4, whose bit 16
            // controls loadingLayout.
            this.updateLiveDataRegistration(4, data);
            boolean loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            if (loadingFlags != 0L) {
               dirtyFlags |= loading ? 2048L : 1024L;
            }
            // A true value shows loadingLayout (0); false or null hides it (8).
            if (!loading) {
               loadingVisibility = 8;
            } else {
               loadingVisibility = 0;
            }
         } else {
            loadingVisibility = 0;
         }
         if ((dirtyFlags & 0x2a0L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getStartDate();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(5, data);
            if (data != null) {
               startDate = (String) data.getValue();
            } else {
               startDate = null;
            }
         } else {
            startDate = null;
         }
         if ((dirtyFlags & 0x2c0L) != 0L) {
            LiveData data;
            if (viewModel != null) {
               data = viewModel.getName();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(6, data);
            if (data != null) {
               name = (String) data.getValue();
            } else {
               name = null;
            }
         } else {
            name = null;
         }
      } else {
         // These defaults are never written to views, because each update below tests the same
         // mask that guarded its computation.
         name = null;
         endDateLong = null;
         endDate = null;
         loadingVisibility = 0;
         hasValidity = false;
         submitEnabled = false;
         startDate = null;
         validityVisibility = 0;
         longTerm = false;
      }
      // Listeners are attached only on a full rebind
      if ((dirtyFlags & 0x200L) != 0L) {
         this.imageBack.setOnClickListener(this.mCallback84);
         this.imageAvatar.setOnClickListener(this.mCallback85);
         this.mboundView13.setOnClickListener(this.mCallback92);
         TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameCallback);
         TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, this.codeCallback);
         this.mboundView5.setOnClickListener(this.mCallback90);
         this.mboundView7.setOnClickListener(this.mCallback88);
         this.mboundView9.setOnClickListener(this.mCallback86);
      }
      // Each view update repeats the mask used to compute its value, so a view is touched only
      // when its input was recomputed.
      if ((dirtyFlags & 0x290L) != 0L) {
         this.loadingLayout.setVisibility(loadingVisibility);
      }
      if ((dirtyFlags & 0x282L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView10, endDate);
      }
      if ((0x284L & dirtyFlags) != 0L) {
         this.mboundView11.setVisibility(validityVisibility);
         this.mboundView12.setVisibility(validityVisibility);
         // mboundView6 is checked for the hasValidity string and mboundView8 for the longTerm
         // string, so at most one is checked.
         CompoundButtonBindingAdapter.setChecked(this.mboundView6, hasValidity);
         CompoundButtonBindingAdapter.setChecked(this.mboundView8, longTerm);
      }
      if ((dirtyFlags & 0x281L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView12, endDateLong);
      }
      if ((0x288L & dirtyFlags) != 0L) {
         this.mboundView13.setEnabled(submitEnabled);
      }
      if ((0x2a0L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.nameEdit, startDate);
      }
      if ((dirtyFlags & 0x2c0L) != 0L) {
         TextViewBindingAdapter.setText(this.codeEdit, name);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      // True while any bit is set, including bit 256, which executeBindings uses for no view.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 43 and 85 are the ids the setters pass to notifyPropertyChanged; other ids return false so
      // the caller knows this layout lacks that variable.
      if (43 == variableId) {
         setActivity((RealNameVerifyActivity) variable);
      } else if (85 == variableId) {
         setViewModel((RegisterViewModel) variable);
      } else {
         return false;
      }
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Maps local field ids, as registered in executeBindings, to the per-LiveData handlers;
      // unknown ids return false.
      switch (localFieldId) {
      case 0:
         return this.onChangeViewModelEndDateLong((MutableLiveData) object, fieldId);
      case 1:
         return this.onChangeViewModelEndDate((MutableLiveData) object, fieldId);
      case 2:
         return this.onChangeViewModelValidityLabel((MutableLiveData) object, fieldId);
      case 3:
         return this.onChangeViewModelSubmitLoading((MutableLiveData) object, fieldId);
      case 4:
         return this.onChangeViewModelLoading((MutableLiveData) object, fieldId);
      case 5:
         return this.onChangeViewModelStartDate((MutableLiveData) object, fieldId);
      case 6:
         return this.onChangeViewModelName((MutableLiveData) object, fieldId);
      default:
         return false;
      }
   }
}

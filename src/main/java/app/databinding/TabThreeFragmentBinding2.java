/*
 * Binds a screen with a select-all row, an edit toggle, two action buttons and a list. Four
 * view-model LiveData values are observed under local field ids 0 to 3: loading, selectAll,
 * enabled and editLabel. Each change sets its own dirty bit through onFieldChange, and
 * executeBindings recomputes only the views whose masks include that bit. The enabled value swaps
 * which action views are shown, loading disables both action buttons, and clicks reach the
 * fragment through four ClickHandler source ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import client.comm.baoding.fragment.TabThreeFragment;
import client.comm.commlib.widget.EmptyLayout;
import callback.ClickHandler;
import app.viewmodel.ShopViewModel;

public class TabThreeFragmentBinding2 extends TabThreeFragmentBinding implements ClickHandler.Listener {

    /**
     * Slots 9 to 12 are resolved by view id; slots 0 to 8 come from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.statusBar, 9);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.emptyLayout, 10);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.recyclerView, 11);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tv_price, 12);
    }

    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final CheckBox mboundView2;
    public final TextView mboundView3;
    public final LinearLayout mboundView4;
    public final TextView mboundView5;
    public final LinearLayout mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    public TabThreeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public TabThreeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four cases in onFieldChange
        // and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (EmptyLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (View) bindings[9]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 4);
        // Source ids map to views as wired in executeBindings: 1 is mboundView1 (toggleSelectAll),
        // 2 is mboundView3 (toggleEditMode), 3 is mboundView7 (goToCheckout) and 4, held by
        // mCallback5, is mboundView8 (submitSelected).
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Called last so the first pass sees bit 0x40 and attaches all four listeners.
        invalidateAll();
    }

    public void invalidateAll() {
            synchronized(this) {
                    // Replaces all pending bits with 0x40; since 0x40 is inside every mask
                    // executeBindings tests, the next pass recomputes every view.
                    mDirtyFlags = 0x40L;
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
        // Id 15 sets the fragment and id 85 the view model; any other id returns false and changes
        // nothing.
        if (15 == variableId) {
            setFragment((TabThreeFragment) variable);
        } else if (85 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(TabThreeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 is in none of the masks executeBindings tests, so a new fragment re-applies
            // nothing; onClick reads mFragment on each click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every LiveData mask, so a new view model re-reads and re-registers
            // all four values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public final boolean onChangeViewModelSelectAllChecked(MutableLiveData<Boolean> ViewModelSelectAllChecked, int fieldId) {
        // fieldId 0 signals a new value in the LiveData; returning true makes the base class
        // schedule a rebind. The three handlers below differ only in the bit they set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEditLabel(MutableLiveData<String> ViewModelEditLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads mFragment at click time and ignores the click when it is null.
        switch(sourceId) {
            case 1: {
                TabThreeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleSelectAll();
                }
                break;
            }
            case 2: {
                TabThreeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleEditMode();
                }
                break;
            }
            case 3: {
                TabThreeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.goToCheckout();
                }
                break;
            }
            case 4: {
                TabThreeFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.submitSelected();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the bits under the lock lets a change that arrives while views are updated
            // queue another pass.
            mDirtyFlags = 0;
        }
        // viewModel
        ShopViewModel viewModel = mViewModel;
        // viewModel.editLabel.getValue()
        String viewModelEditLabelGetValue = null;
        // These locals are assigned on every branch below before use, so they need no initial
        // value.
        int mboundView8Visibility;
        int mboundView5Visibility;
        boolean viewModelSelectAllCheckedGetValue;
        // !viewModel.loading
        boolean buttonsEnabled;
        int mboundView7Visibility;

        // 0x5f joins the four LiveData bits with 0x10 and 0x40; for example a lone editLabel
        // change leaves 0x8, so only the 0x58 branch reads anything and the other branches fall
        // back to defaults that are never applied.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                // Id 0 matches onFieldChange case 0; registering null when there is no view model
                // drops the previous observer.
                updateLiveDataRegistration(0, viewModelLoading);
                // Buttons are enabled when loading is false; a null value unboxes to false, so a
                // missing loading value leaves them enabled.
                buttonsEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null));
            } else {
                buttonsEnabled = false;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData viewModelSelectAllChecked;
                if (viewModel != null) {
                    viewModelSelectAllChecked = viewModel.getSelectAll();
                } else {
                    viewModelSelectAllChecked = null;
                }
                // Registered under id 1, so changes arrive in onFieldChange case 1 and set bit
                // 0x2.
                updateLiveDataRegistration(1, viewModelSelectAllChecked);
                viewModelSelectAllCheckedGetValue = ViewDataBinding.safeUnbox(viewModelSelectAllChecked != null ? (Boolean) viewModelSelectAllChecked.getValue() : null);
            } else {
                viewModelSelectAllCheckedGetValue = false;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getEnabled();
                } else {
                    viewModelEnabled = null;
                }
                // Registered under id 2; changes set bit 0x4.
                updateLiveDataRegistration(2, viewModelEnabled);
                boolean vmEnabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
                if ((dirtyFlags & 0x54L) != 0) {
                    if (vmEnabled) {
                        dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                    }
                }
                // With enabled true, mboundView5 and mboundView6 are VISIBLE, mboundView7 is
                // VISIBLE and mboundView8 is GONE; with false or null, 5 and 6 become INVISIBLE, 7
                // GONE and 8 VISIBLE.
                mboundView8Visibility = vmEnabled ? View.GONE : View.VISIBLE;
                mboundView7Visibility = vmEnabled ? View.VISIBLE : View.GONE;
                mboundView5Visibility = vmEnabled ? View.VISIBLE : View.INVISIBLE;
            } else {
                mboundView5Visibility = 0;
                mboundView8Visibility = 0;
                mboundView7Visibility = 0;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData viewModelEditLabel;
                if (viewModel != null) {
                    viewModelEditLabel = viewModel.getEditLabel();
                } else {
                    viewModelEditLabel = null;
                }
                // Registered under id 3; a null LiveData leaves the label text null.
                updateLiveDataRegistration(3, viewModelEditLabel);
                if (viewModelEditLabel != null) {
                    viewModelEditLabelGetValue = (String) viewModelEditLabel.getValue();
                }
            }
        } else {
            // No watched bit is set, so every value takes its default; none is applied, because
            // each view update below is guarded by a mask that also missed.
            viewModelEditLabelGetValue = null;
            mboundView5Visibility = 0;
            mboundView7Visibility = 0;
            buttonsEnabled = false;
            viewModelSelectAllCheckedGetValue = false;
            mboundView8Visibility = 0;
        }
        // Listeners are attached only on the full-rebind pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Mask 0x52 fires for a selectAll change, a new view model or a full rebind.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelSelectAllCheckedGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEditLabelGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // mboundView6 reuses mboundView5's visibility, so the two always appear or hide
            // together.
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView5Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Enabled state follows its own mask 0x51, independent of the visibility swap driven
            // by 0x54.
            this.mboundView7.setEnabled(buttonsEnabled);
            this.mboundView8.setEnabled(buttonsEnabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id leads to its handler; ids without a case report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectAllChecked((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEditLabel((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel.selectAllChecked
        0x4L: viewModel.enabled
        0x8L: viewModel.editLabel
        0x10L: viewModel
        0x20L: fragment
        0x40L: full rebind
    flag mapping end*/
}

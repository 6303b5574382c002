/*
 * Binds a layout's back image, a text label and a loading layout to an OrderJlActivity and a
 * FreeOrderViewModel. Two ClickHandler listeners feed onClick: flag 1 from the back image finishes
 * the activity, and flag 2 from the label calls initTabs. The view model's processing LiveData,
 * observed as local field 0, shows or hides the loading layout. setActivity and the observer set
 * bits in mDirtyFlags, and executeBindings snapshots and clears them and updates only the matching
 * views.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import client.comm.baoding.ui.OrderJlActivity;
import callback.ClickHandler;
import app.viewmodel.FreeOrderViewModel;

public class OrderJlActivityBinding2 extends OrderJlActivityBinding implements ClickHandler.Listener {

    /**
     * Places the tab layout and view pager in slots 4 and 5 by view id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tabLayout, 4);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.viewPager, 5);
    }

    // Dirty bits: 0x1 processing, 0x4 activity, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView labelView;
    public final client.comm.commlib.widget.LoadingMsgLayout loadingLayout;
    /**
     * Flag 2 listener for labelView; mCallback is the flag 1 listener for backImage.
     */
    public final View.OnClickListener mActivityInitTabsAndroidViewViewOnClickListener;
    public final View.OnClickListener mCallback;

    public OrderJlActivityBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    @Override
    public void setActivity(OrderJlActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Handles the processing LiveData at local field 0. A fieldId of 0 sets bit 0x1 and returns
     * true to request a rebind; other ids return false.
     */
    public final boolean onChangeEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int flag, View view) {
        if (flag != 1) {
            if (flag == 2) {
                OrderJlActivity activity = this.activity;
                if (activity != null) {
                    activity.initTabs();
                }
            }
        } else {
            Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeOrderViewModel viewModel = this.viewModel;
        int androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValueBOOLEANFALSETRUE = 0;

        // Mask 0xb covers processing (0x1), viewModel (0x2) and full rebind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData viewModelProcessing = null;
            if (viewModel != null) {
                viewModelProcessing = viewModel.getProcessing();
            }
            // Observes the current LiveData as field 0, replacing any earlier registration; a null
            // clears it.
            updateLiveDataRegistration(0, viewModelProcessing);
            // safeUnbox maps a missing LiveData or a null value to false, so the loading layout
            // stays GONE until processing is true.
            boolean androidDatabindingViewDataBindingSafeUnboxViewModelGetValue = ViewDataBinding.safeUnbox(viewModelProcessing != null ? (Boolean) viewModelProcessing.getValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelGetValue) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValueBOOLEANFALSETRUE = androidDatabindingViewDataBindingSafeUnboxViewModelGetValue ? View.VISIBLE : View.GONE;
        }
        // Both listeners are attached only on a full rebind, and their targets are resolved in
        // onClick.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backImage.setOnClickListener(mCallback);
            this.labelView.setOnClickListener(this.mActivityInitTabsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingLayout.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValueBOOLEANFALSETRUE);
        }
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
            setActivity((OrderJlActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Slot order is 0 root, 1 back image, 2 label, 3 loading layout, 4 tabs, 5 pager. The 1 passed
     * up is the count of observed local fields.
     */
    public OrderJlActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.backImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        this.loadingLayout = (client.comm.commlib.widget.LoadingMsgLayout) bindings[3];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll's rebind attaches them to labelView and
        // backImage.
        this.mActivityInitTabsAndroidViewViewOnClickListener = new ClickHandler(this, 2);
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }
}

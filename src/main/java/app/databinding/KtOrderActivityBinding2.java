/*
 * Binds a layout's image and loading layout to a KtOrderActivity and a WalletViewModel. The view
 * model's cancelling LiveData, observed as local field 0, decides whether the loading layout is
 * visible. setActivity and that observer only set bits in mDirtyFlags and request a rebind, and
 * executeBindings applies the bits. The tab layout and view pager are found by id and passed to
 * the parent class without data bindings.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import client.comm.baoding.ui.KtOrderActivity;
import callback.ClickHandler;
import app.viewmodel.WalletViewModel;

import com.weltario.xipinpuzi.R;

public class KtOrderActivityBinding2 extends KtOrderActivityBinding implements ClickHandler.Listener {

    /**
     * Places the tab layout and view pager in slots 3 and 4 by view id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    // Dirty bits: 0x1 cancelling, 0x4 activity, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.ImageView imageView;
    public final client.comm.commlib.widget.LoadingMsgLayout loadingLayout;
    public final View.OnClickListener mCallback;

    public KtOrderActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects 5 views: slot 0 root, 1 image, 2 loading layout, 3 tabs, 4 pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override
    public void setActivity(KtOrderActivity Activity) {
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
     * Handles the cancelling LiveData registered as local field 0. A fieldId of 0 sets bit 0x1 and
     * returns true so a rebind follows; other ids return false.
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
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel comes from the parent class field. When it is null, field 0's registration is
        // cleared and the loading layout ends up hidden.
        WalletViewModel viewModel = this.viewModel;
        int androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValueBOOLEANFALSETRUE = 0;

        if ((dirtyFlags & 0xbL) != 0) {
            LiveData viewModelEnabled = null;
            if (viewModel != null) {
                viewModelEnabled = viewModel.getCancelling();
            }
            updateLiveDataRegistration(0, viewModelEnabled);
            // A missing LiveData or a null value unboxes to false, giving GONE; true gives
            // VISIBLE.
            boolean androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValueBOOLEANFALSETRUE = androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue ? View.VISIBLE : View.GONE;
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallback);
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
            setActivity((KtOrderActivity) variable);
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
     * Passes 1 as the count of observed local fields, matching the single registration at id 0.
     */
    public KtOrderActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.loadingLayout = (client.comm.commlib.widget.LoadingMsgLayout) bindings[2];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first full rebind can attach it to imageView.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }
}

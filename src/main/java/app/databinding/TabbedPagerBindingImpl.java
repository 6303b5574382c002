/*
 * Binds a tabbed pager screen with a back image, a clickable title and a loading overlay to an
 * activity and a wallet-transfer view model. The constructor maps six views and builds two
 * listeners with ids 1 and 2. The setters and the handler's loading LiveData set bits in
 * mDirtyFlags, and executeBindings tests masks 0x10 and 0x15 to attach the listeners and set
 * loadingLayout visibility. onClick dispatches by listener id to the activity read at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import client.comm.baoding.ui.Zz2Activity;
import app.viewmodel.WalletTransferViewModel;

import com.weltario.xipinpuzi.R;

public class TabbedPagerBindingImpl extends ViewPagerTabBinding  implements ClickHandler.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tabLayout and viewPager are found by id in slots 4 and 5; slots 0 to 3 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final client.comm.commlib.widget.LoadingMsgLayout loadingLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TabbedPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public TabbedPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the loading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.image.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.loadingLayout = (client.comm.commlib.widget.LoadingMsgLayout) bindings[3];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks of executeBindings, so this one bit rebinds everything.
                mDirtyFlags = 0x10L;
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
            setActivity((Zz2Activity) variable);
        } else if (85 == variableId) {
            setHandler((WalletTransferViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable Zz2Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in neither mask, so a new activity updates no view; clicks pick it up
            // directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable WalletTransferViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 is part of mask 0x15 (0x10 | 0x4 | 0x1), so a new handler re-reads and
            // re-registers its loading LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData ViewModelLiveData, int fieldId) {
        // fieldId 0 marks a change of the whole LiveData value, which sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValue = false;
        WalletTransferViewModel handler = mHandler;

        // For example, a loading update sets only 0x1: 0x1 & 0x15 is nonzero, so visibility is
        // recomputed, while 0x1 & 0x10 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x15L) != 0) {



                if (handler != null) {
                    // read viewModel.loading
                    viewModelLoading = handler.getLoading();
                }
                // Called even with a null handler, so slot 0 follows the current LiveData or is
                // emptied.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            // read safeUnbox(viewModel.loading.value)
            androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValue = safeUnbox(viewModelLoadingValue);
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.loading.value) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.image.setOnClickListener(mCallback1);
            this.titleView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.loadingLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValueViewVISIBLEViewGONE);
        }
    }
    // callback functions
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        Zz2Activity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Ids other than 1 and 2 match no case and do nothing, and each case does nothing while no
        // activity is set.
        switch(callbackId) {
            case 2: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openMxJl();
                }
                break;
            }
            case 1: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 2 (0x4L): handler
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}

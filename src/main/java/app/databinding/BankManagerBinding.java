/*
 * Drives an activity screen with a back image, a tab layout, a view pager, a button and a loading
 * layout. Clicks come back through ClickHandler source ids: 1 finishes the activity, 2 calls
 * openCreateBank. The view model's success LiveData is observed under local field id 0; each
 * change sets dirty bit 0x1, and executeBindings shows the loading layout only while success is
 * true. Listeners are attached on the full-rebind pass that the constructor starts through
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import client.comm.baoding.ui.BankManagerActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import callback.ClickHandler;
import app.viewmodel.UnbindCardViewModel;

import com.google.android.material.tabs.TabLayout;

public class BankManagerBinding extends BankManagerActivityBinding implements ClickHandler.Listener {

    /**
     * Only the tab layout and view pager are found by id, in slots 4 and 5; slots 0 to 3 come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tabLayout, 4);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.viewPager, 5);
    }

    public final FrameLayout mboundView0;
    public final Button mboundView2;
    public final LoadingMsgLayout loadingLayout;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback13;

    public BankManagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public BankManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base constructor is the count of observed local fields, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.backImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.loadingLayout = (LoadingMsgLayout) bindings[3];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickHandler(this, 2);
        // Source id 1 belongs to the back image and id 2 to the button, as wired in
        // executeBindings.
        mCallback13 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setActivity(BankManagerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is not part of any mask executeBindings tests, so a new activity only
            // matters to onClick, which reads mActivity on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void invalidateAll() {
            synchronized(this) {
                    // Replaces all pending bits with 0x8, which is inside mask 0xb as well, so the
                    // next pass both attaches listeners and re-reads success.
                    mDirtyFlags = 0x8L;
            }
            requestRebind();
    }

    public final boolean onChangeViewModelSuccess(MutableLiveData<Boolean> ViewModelSuccess, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the base class
        // schedule a rebind.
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
        switch(sourceId) {
            case 1: {
                BankManagerActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                BankManagerActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openCreateBank();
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
            mDirtyFlags = 0;
        }
        // viewModel
        UnbindCardViewModel viewModel = mViewModel;
        // viewModel.success ? VISIBLE : GONE
        int loadingLayoutSuccessViewVISIBLEViewGONE = 0;

        // Mask 0xb covers bits 0x1, 0x2 and 0x8, so success is re-read on its own change or on a
        // full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData vmStatus;
            if (viewModel != null) {
                vmStatus = viewModel.getSuccess();
            } else {
                vmStatus = null;
            }
            // Registering under id 0 routes later changes to onFieldChange case 0; passing null
            // when there is no view model drops any earlier observer.
            updateLiveDataRegistration(0, vmStatus);
            // safeUnbox turns a missing value or a null LiveData into false.
            boolean success = ViewDataBinding.safeUnbox(vmStatus != null ? (Boolean) vmStatus.getValue() : null);
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= success ? 0x20L : 0x10L;
            }
            // The default 0 is View.VISIBLE; for example success true keeps 0 and shows the
            // layout, while false or null gives GONE.
            if (!success) {
                loadingLayoutSuccessViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Listeners only need attaching once, so they wait for the full-rebind bit.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backImage.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingLayout.setVisibility(loadingLayoutSuccessViewVISIBLEViewGONE);
        }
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
            setActivity((BankManagerActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuccess((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.success
        0x4L: activity
        0x8L: full rebind
    flag mapping end*/
}

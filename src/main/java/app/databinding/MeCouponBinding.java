/*
 * Binds a screen with a back button, a loading overlay, tabs and a view pager to an activity and a
 * CouponViewModel2. The view model's getHistoryLoading() LiveData drives the overlay's visibility.
 * Setters and the observer set bits in mDirtyFlags and request a rebind; executeBindings swaps the
 * bits out under the lock and updates only the affected views. The back click goes through a
 * ClickHandler to onClick, which finishes the stored activity.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import callback.ClickHandler;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.google.android.material.tabs.TabLayout;
import com.weltario.xipinpuzi.R;

public class MeCouponBinding extends MeCouponActivityBinding implements ClickHandler.Listener {
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Views found by these ids fill slots 3 and 4, which the constructor passes to the
        // superclass as the tab layout and view pager.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tabLayout, 3);
        viewIds.put(R.id.viewPager, 4);
    }

    // dirty bits: 0x1 viewModel.getHistoryLoading(), 0x2 viewModel, 0x4 activity, 0x8 full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View.OnClickListener clickListener1;

    public MeCouponBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 slots, matching the highest index, 4, read by the three-argument constructor.
        this(component, root, mapBindings(component, root, 5, null, viewIds));
    }

    public MeCouponBinding(DataBindingComponent component, View root, Object[] views) {
        // One observed local field: id 0 holds the getHistoryLoading() registration, and
        // onFieldChange rejects other ids.
        super(component, root, 1
                , (ImageView) views[1]
                , (LoadingMsgLayout) views[2]
                , (TabLayout) views[3]
                , (ViewPager) views[4]
        );
        backImage.setTag(null);
        loadingLayout.setTag(null);
        rootLayout = (FrameLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Only one ClickHandler exists, so onClick does not look at sourceId.
        clickListener1 = new ClickHandler(this, 1);
        // Replaces the initial -1 with the full-rebind bit 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 maps to the activity and id 85 to the view model; other ids return false and are
        // left to other bindings.
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.MeCouponActivity) variable);
        } else if (85 == variableId) {
            setViewModel((app.viewmodel.CouponViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable client.comm.baoding.ui.MeCouponActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x4 is not tested in executeBindings, so a new activity changes no view; onClick
            // uses mActivity when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.CouponViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops other pending bits, which is harmless because 0x8 is part of every
            // mask that executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 is not observed here, so it returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((MutableLiveData<Boolean>) object, fieldId);
    }

    public final boolean onChangeData(MutableLiveData<Boolean> Data, int fieldId) {
        // Only change id 0 sets 0x1, which makes the next pass re-read getHistoryLoading().
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits set while this pass runs survive into the next rebind because the flags are
            // cleared before any view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.CouponViewModel2 viewModel = this.mViewModel;
        int javaLangObjectNullDataViewVISIBLEViewGONE = 0;

        // 0xb is the LiveData, view-model and full-rebind bits combined. Example: a
        // history-loading change sets 0x1, and 0x1 & 0xb = 0x1, so visibility is recomputed.
        // Because 0x1 & 0x8 = 0, the listener is left as it is.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Boolean> data = null;
            if (viewModel != null) {
                data = viewModel.getHistoryLoading();
            }
            // Re-registering under id 0 moves observation to the current view model's LiveData;
            // passing null stops observing.
            updateLiveDataRegistration(0, data);

            // Null at any step counts as false, so the overlay is hidden.
            boolean dataGetValue = safeUnbox(data != null ? data.getValue() : null);

            if (dataGetValue) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            javaLangObjectNullDataViewVISIBLEViewGONE = dataGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached once, on a full rebind.
            this.backImage.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingLayout.setVisibility(javaLangObjectNullDataViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // With no activity set, clicking back does nothing.
        Activity activity1 = mActivity;
        if (activity1 != null) {
            activity1.finish();
        }
    }
}

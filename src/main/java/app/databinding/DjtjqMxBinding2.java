/*
 * Binds a screen with a back button, a loading overlay and a list area to an activity and a view
 * model, and uses the view model's getReady() LiveData to drive the overlay's visibility. The
 * setters and the LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and touches only the views whose inputs changed.
 * A back-button click reaches onClick through a ClickHandler, which finishes the activity if one
 * is set. The constructor ends with invalidateAll, so the first pass attaches the click listener
 * and reads the LiveData.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

public class DjtjqMxBinding2 extends DjtjqMxActivityBinding implements ClickHandler.Listener {
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Views found by these ids go into slots 3 to 6 of the array that mapBindings fills. The
        // constructor hands those slots to the superclass as the title, empty layout, refresh
        // layout and recycler view.
        sViewIds = new SparseIntArray();
        sViewIds.put(com.youth.banner.R.id.title, 3);
        sViewIds.put(com.weltario.xipinpuzi.R.id.emptyLayout, 4);
        sViewIds.put(com.weltario.xipinpuzi.R.id.refreshLayout, 5);
        sViewIds.put(com.weltario.xipinpuzi.R.id.recyclerView, 6);
    }

    // dirty bits: 0x1 viewModel.getReady(), 0x2 viewModel, 0x4 activity, 0x8 full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View.OnClickListener clickListener1;

    public DjtjqMxBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings is asked for 7 slots, which matches the highest index, 6, that the
        // three-argument constructor reads.
        this(component, root, mapBindings(component, root, 7, null, sViewIds));
    }

    public DjtjqMxBinding2(DataBindingComponent component, View root, Object[] views) {
        // One observed local field: only id 0, the getReady() registration made in
        // executeBindings, is ever used, and onFieldChange rejects every other id.
        super(component, root, 1
                , (ImageView) views[1]
                , (EmptyLayout) views[4]
                , (LoadingMsgLayout) views[2]
                , (LoadMoreRecyclerView) views[6]
                , (SwipeRefreshLayout) views[5]
                , (TextView) views[3]
        );
        backImage.setTag(null);
        loadingLayout.setTag(null);
        rootLayout = (FrameLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // This binding builds only one ClickHandler, so onClick does not need to look at sourceId.
        clickListener1 = new ClickHandler(this, 1);
        // Replaces the initial -1 flag value with the full-rebind bit 0x8 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a setter, observer callback or invalidateAll call has not yet been
            // applied by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 maps to the activity and id 85 to the view model. Any other id returns false, so
        // the caller knows the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.DjtjqMxActivity) variable);
        } else if (85 == variableId) {
            setViewModel((app.viewmodel.WalletReleaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable client.comm.baoding.ui.DjtjqMxActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to swap out the flags,
            // so a running pass either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        // No branch in executeBindings tests 0x4, so a new activity changes no view; it matters
        // only because onClick reads the field at click time.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.WalletReleaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so other pending bits are dropped. That is harmless
            // because 0x8 is part of every mask executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; returning false tells the base class that nothing
        // relevant changed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((MutableLiveData<Boolean>) object, fieldId);
    }

    public final boolean onChangeData(MutableLiveData<Boolean> Data, int fieldId) {
        // Only change id 0 is handled. It sets 0x1 so that the next executeBindings re-reads
        // getReady().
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
            // Copy-and-clear under the lock means any change arriving during the pass marks fresh
            // bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.WalletReleaseViewModel viewModel = this.viewModel;
        int javaLangObjectNullDataViewVISIBLEViewGONE = 0;

        // 0xb is 0x1, 0x2 and 0x8 combined: the LiveData fired, the view model was replaced, or a
        // full rebind was requested. Example: setViewModel alone leaves 0x2, and 0x2 & 0xb = 0x2,
        // so the observer moves to the new getReady() and visibility is recomputed. Because 0x2 &
        // 0x8 = 0, the click listener is not reattached.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Boolean> data = null;
            if (viewModel != null) {
                data = viewModel.getReady();
            }
            // Registering under id 0 replaces the previous observation, so a replaced view model's
            // LiveData no longer triggers this binding. Passing null only drops the registration.
            updateLiveDataRegistration(0, data);

            // A null view model, null LiveData or null value all unbox to false, which hides the
            // overlay.
            boolean dataGetValue = safeUnbox(data != null ? data.getValue() : null);

            if (dataGetValue) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            javaLangObjectNullDataViewVISIBLEViewGONE = dataGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.backImage.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingLayout.setVisibility(javaLangObjectNullDataViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // The field is read at click time; with no activity set, the click does nothing.
        Activity activity1 = activity;
        if (activity1 != null) {
            activity1.finish();
        }
    }
}

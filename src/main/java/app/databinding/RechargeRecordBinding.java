/*
 * Binds a recharge record screen to an activity and a RechargeRecordViewModel2: a back button, a
 * fragment container and a loading overlay. The view model's getFinished() LiveData decides
 * whether the overlay is visible. The setters and the observer set bits in mDirtyFlags, and
 * executeBindings takes and clears them under the lock before updating the affected views. The
 * back click reaches onClick through a ClickHandler and finishes the activity.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.weltario.xipinpuzi.R;

public class RechargeRecordBinding extends RechargeRecordActivityBinding implements ClickHandler.Listener {
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // The fragment container is found by id and placed in slot 3, which the constructor passes
        // to the superclass.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragment, 3);
    }

    // dirty bits: 0x1 viewModel.getFinished(), 0x2 viewModel, 0x4 activity, 0x8 full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View.OnClickListener clickListener1;

    public RechargeRecordBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 slots, indices 0 to 3.
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    public RechargeRecordBinding(DataBindingComponent component, View root, Object[] views) {
        // One observed local field, id 0, which holds the getFinished() registration.
        super(component, root, 1
                , (ImageView) views[1]
                , (FragmentContainerView) views[3]
                , (LoadingMsgLayout) views[2]
        );
        backImage.setTag(null);
        loadingLayout.setTag(null);
        rootLayout = (FrameLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // A single ClickHandler, so onClick does not need to look at sourceId.
        clickListener1 = new ClickHandler(this, 1);
        // Overwrites the initial -1 with 0x8, so the first pass attaches the listener and reads
        // getFinished().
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
        // Id 15 maps to the activity and id 85 to the view model; any other id returns false. The
        // casts fail on values of the wrong type.
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.RechargeRecordActivity) variable);
        } else if (85 == variableId) {
            setViewModel((app.viewmodel.RechargeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable client.comm.baoding.ui.RechargeRecordActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // No mask in executeBindings contains 0x4, so only onClick, through the field, sees
            // the new activity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.RechargeViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards other pending bits; 0x8 is part of every mask tested in
            // executeBindings, so each branch still runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids other than 0 are never registered, so they report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((MutableLiveData<Boolean>) object, fieldId);
    }

    public final boolean onChangeData(MutableLiveData<Boolean> Data, int fieldId) {
        // Change id 0 sets 0x1 so that the next pass re-reads getFinished(); other ids are
        // ignored.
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
            // Clearing under the lock keeps changes that arrive during the pass for the following
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.RechargeViewModel2 viewModel = this.viewModel;
        int javaLangObjectNullDataViewVISIBLEViewGONE = 0;

        // 0xb combines 0x1 (LiveData), 0x2 (view model) and 0x8 (full rebind). Example:
        // setViewModel leaves 0x2, so observation moves to the new getFinished() and visibility is
        // recomputed, while the listener step, which needs 0x8, is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Boolean> data = null;
            if (viewModel != null) {
                data = viewModel.getFinished();
            }
            // Re-registering under id 0 replaces the old observation; null unregisters it.
            updateLiveDataRegistration(0, data);

            // A missing view model, LiveData or value is treated as false, which sets the overlay
            // to GONE.
            boolean dataGetValue = safeUnbox(data != null ? data.getValue() : null);

            if (dataGetValue) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            // true shows the overlay; false or missing hides it with GONE.
            javaLangObjectNullDataViewVISIBLEViewGONE = dataGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object is fixed, so it is set only on a full rebind.
            this.backImage.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingLayout.setVisibility(javaLangObjectNullDataViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // The activity is read at click time; if it is null, nothing happens.
        Activity activity1 = activity;
        if (activity1 != null) {
            activity1.finish();
        }
    }
}

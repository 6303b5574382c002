/*
 * Connects an avatar image, a root frame and a LoadingMsgLayout to an AixinActivity and a
 * SetInfoViewModel. Setters and the LiveData callback only OR bits into dirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the lock, re-reads
 * viewModel.getLoading(), re-observes it as local field 0, and shows the loading layout only when
 * its value is true. A click on the avatar goes through ClickHandler id 1 to onClick, which
 * finishes the activity if one is bound.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;

import client.comm.baoding.ui.AixinActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

import app.viewmodel.SetInfoViewModel;

public class AixinBinding extends AixinActivityBinding implements ClickHandler.Listener {

    /**
     * Left null, so mapBindings collects only views that carry binding tags; no view here is
     * looked up by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = null;
    }

    // views
    public final FrameLayout rootLayout;
    public final LoadingMsgLayout loadingLayout;
    // listeners
    public final View.OnClickListener backClickListener;

    /**
     * Starts as all ones until the constructor's invalidateAll replaces it. The bits are listed in
     * the flag mapping at the end of the class and are only read and written under the instance
     * lock.
     */
    public long dirtyFlags = -1L;

    public AixinBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root frame, 1 the avatar and 2 the loading layout, matching
        // the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public AixinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the loading LiveData, in slot 0, is
        // tracked.
        super(bindingComponent, root, 1 , (ImageView) bindings[1]);

        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.avatar.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingMsgLayout) bindings[2];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 1);
        // Must run after the listener is built, because the first pass attaches backClickListener
        // to the avatar.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This leaves only 0x8, which both masks in executeBindings() include, so the next pass attaches
                // the listener and recomputes visibility.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4 from setActivity, even though that bit alone
            // changes no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 15 and 85 returns false and leaves the binding unchanged.
        if (15 == variableId) {
            setActivity((AixinActivity) variable);
        } else if (85 == variableId) {
            setViewModel((SetInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings; other slots are ignored.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        // Bit 0x1 falls in the 0xb mask, so returning true leads to a pass that re-reads the
        // loading value.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(AixinActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x4 is outside every mask in executeBindings(); the activity is read only on click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SetInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        SetInfoViewModel viewModel = this.viewModel;
        // view visibility
        int ViewVISIBLEViewGONE = 0;
        // 0xb covers a loading change (0x1), a replaced view model (0x2) and a full rebind (0x8);
        // 0x4 from setActivity is excluded.
        long viewModelLoadingDirty = dirtyFlags & 0xbL;

        if (viewModelLoadingDirty != 0) {
            // viewModel.loading
            LiveData viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            // Re-registering slot 0 moves observation to the current LiveData, or drops it when
            // viewModel is null, so a discarded model no longer reaches onFieldChange.
            updateLiveDataRegistration(0, viewModelLoading);

            // safeUnbox turns a null Boolean into false, whether the model, the LiveData or the
            // value is missing. For example, a null viewModel gives loading false and so
            // visibility GONE.
            boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            if (viewModelLoadingDirty != 0) {
                dirtyFlags |= loading ? 0x20L : 0x10L;
            }
            // the loading layout is only shown while loading
            if (!loading) {
                // When loading is true the variable keeps 0, which is View.VISIBLE.
                ViewVISIBLEViewGONE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same 0xb mask as the computation, so visibility is only written in passes
            // that recomputed it.
            this.loadingLayout.setVisibility(ViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
		// activity
		Activity activity = this.activity;
		// activity != null
		boolean activityJavaLangObjectNull = false;

		// The activity is read at click time, so a click before setActivity, or after it is set to
		// null, does nothing.
		activityJavaLangObjectNull = (activity) != (null);
		if (activityJavaLangObjectNull) {
			activity.finish();
		}
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading is false
        flag 5 (0x20L): viewModel.loading is true
    flag mapping end*/
}

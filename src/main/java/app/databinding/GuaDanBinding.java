/*
 * Binds a screen with a back icon, two tab labels, a fragment container and a loading overlay to a
 * MyGuaDanActivity and a TradeViewModel. The only observed value is the view model's getLoading
 * LiveData, which shows or hides the overlay. Setters and its change callback OR bits into
 * mDirtyFlags, and executeBindings consumes them under the lock. Clicks on the back icon and the
 * two tabs pass through onClick to the activity, which selects tab 0 or 1.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import client.comm.baoding.ui.MyGuaDanActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import com.weltario.xipinpuzi.R;
import app.viewmodel.TradeViewModel;

public class GuaDanBinding extends GuaDanBindingBase implements ClickHandler.Listener {

    /**
     * Sends the fragment container id to slot 5 of the 6-slot bindings array.
     */
    public static final SparseIntArray viewIndexMap;
    public final FrameLayout frameRoot;
    public final LoadingMsgLayout loadingLayout;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    /**
     * Change bits: 1 getLoading (slot 0), 2 viewModel, 4 activity, 8 full rebind.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.fragment, 5);
    }

    public GuaDanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    public GuaDanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes rightTab and bindings[2] becomes leftTab; the 1 is the single
        // observed LiveData slot.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (FragmentContainerView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.backImage.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameRoot = frameLayout;
        frameLayout.setTag(null);
        this.loadingLayout = (LoadingMsgLayout) bindings[4];
        this.loadingLayout.setTag(null);
        this.rightTab.setTag(null);
        this.leftTab.setTag(null);
        setRootTag(root);
        this.mCallback9 = new ClickHandler(this, 2);
        this.mCallback10 = new ClickHandler(this, 1);
        // Numbers 1 back icon, 2 left tab, 3 right tab, matching the branches in onClick.
        this.mCallback11 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((MyGuaDanActivity) variable);
        } else if (85 == variableId) {
            setViewModel((TradeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, registered to getLoading in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onSelectedChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    public final boolean onSelectedChanged(androidx.lifecycle.MutableLiveData selected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // databinding.GuaDanBindingBase
    public void setActivity(MyGuaDanActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 4 lies outside both masks in executeBindings; the activity matters only when a
            // click is handled.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // databinding.GuaDanBindingBase
    public void setViewModel(TradeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TradeViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;
        // 0xb means full rebind, viewModel or a loading change; a change to the activity alone
        // skips this read.
        long loadingFlags = dirtyFlags & 0xbL;
        if (loadingFlags != 0L) {
            LiveData loadingData = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(0, loadingData);
            // A null view model or a null value counts as not loading, so the overlay ends up
            // GONE.
            boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            dirtyFlags |= loading ? 32L : 16L;
            if (!loading) {
                loadingVisibility = 8;
            }
        }
        // 0x8 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 8L) != 0L) {
            this.backImage.setOnClickListener(this.mCallback10);
            this.rightTab.setOnClickListener(this.mCallback11);
            this.leftTab.setOnClickListener(this.mCallback9);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
    }

    @Override // callback.ClickHandler.Listener
    public final void onClick(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        } else if (sourceId == 2) {
            MyGuaDanActivity activity2 = this.activity;
            if (activity2 != null) {
                // The left tab selects index 0 and the right tab index 1. With no activity set,
                // nothing happens.
                activity2.selectTab(0);
            }
        } else if (sourceId == 3) {
            MyGuaDanActivity activity3 = this.activity;
            if (activity3 != null) {
                activity3.selectTab(1);
            }
        }
    }
}

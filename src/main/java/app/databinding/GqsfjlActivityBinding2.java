/*
 * Binds a layout's back image and loading layout to a GqsfjlActivity and a CountdownViewModel2.
 * setActivity, setViewModel and the enabled LiveData observer only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the bits, shows or hides the loading
 * layout from the enabled value and, on a full rebind, attaches the back click. The empty layout,
 * refresh layout and recycler view are found by id and handed to the parent class without data
 * bindings.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import client.comm.baoding.ui.GqsfjlActivity;
import callback.ClickHandler;
import app.viewmodel.CountdownViewModel2;

import com.weltario.xipinpuzi.R;

public class GqsfjlActivityBinding2 extends GqsfjlActivityBinding implements ClickHandler.Listener {

    /**
     * Maps three view ids to binding slots 3 to 5, so mapBindings also places views found by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // Dirty bits: 0x1 enabled, 0x2 viewModel, 0x4 activity, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.FrameLayout rootLayout;
    public final View.OnClickListener mCallback;

    /**
     * Collects 6 views, slots 0 to 5.
     */
    public GqsfjlActivityBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    @Override
    public void setActivity(GqsfjlActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CountdownViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Handles the enabled LiveData observed as local field 0. A fieldId of 0 sets bit 0x1 and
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
        CountdownViewModel2 viewModel = this.viewModel;
        int androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValueBOOLEANFALSETRUE = 0;

        // Mask 0xb covers enabled (0x1), viewModel (0x2) and full rebind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData viewModelEnabled = null;
            if (viewModel != null) {
                viewModelEnabled = viewModel.getEnabled();
            }
            // With a null view model the registration for field 0 is cleared, and the value below
            // unboxes to false.
            updateLiveDataRegistration(0, viewModelEnabled);
            // A missing LiveData or a null value becomes false, so the loading layout is GONE;
            // true makes it VISIBLE.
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
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; the target activity is resolved later in onClick.
            this.backImage.setOnClickListener(mCallback);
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
            setActivity((GqsfjlActivity) variable);
        } else if (85 == variableId) {
            setViewModel((CountdownViewModel2) variable);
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
     * Slot order is 0 root, 1 back image, 2 loading layout, and 3 to 5 the views mapped by id.
     * Only the views bound here have their tags cleared.
     */
    public GqsfjlActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (client.comm.commlib.widget.EmptyLayout) bindings[3]
            , (client.comm.commlib.widget.LoadingMsgLayout) bindings[2]
            , (client.comm.commlib.widget.LoadMoreRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.backImage.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll's rebind attaches it to backImage.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }
}

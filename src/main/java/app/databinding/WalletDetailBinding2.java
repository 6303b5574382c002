/*
 * Binds a wallet detail screen. A view model's points-loading LiveData shows or hides a loading
 * overlay, and a click on the image view finishes the activity. executeBindings registers the
 * LiveData in slot 0, and its changes come back through onFieldChange as bit 0x1, which leads to
 * another pass. Setters mark bits and request a rebind; executeBindings snapshots and clears them
 * and applies the blocks whose masks they hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import app.viewmodel.PointsViewModel;
import client.comm.baoding.ui.WalletDetailActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.weltario.xipinpuzi.R;

public class WalletDetailBinding2 extends WalletDetailBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 are found by resource id; slots 0 to 2 by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    public final FrameLayout rootLayout;
    // listeners
    public final View.OnClickListener mAndroidViewViewOnClickListener;

    public WalletDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public WalletDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the LiveData in slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (EmptyLayout) bindings[3]
            , (LoadingMsgLayout) bindings[2]
            , (LoadMoreRecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            );
        this.imageView.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in masks 0xb and 0x8, so the first pass attaches the listener and
                // evaluates the loading state.
                mDirtyFlags = 0x8L;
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
        // Ids 15 and 85 pick activity and view model; other ids return false.
        if (15 == variableId) {
            setActivity((WalletDetailActivity) variable);
        } else if (85 == variableId) {
            setViewModel((PointsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(WalletDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Flag 0x4 is never tested in executeBindings. onClick reads mActivity at click
            // time, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PointsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb, so the next pass reads getPointsLoading from the new view
            // model and moves the registration to it.
            mDirtyFlags |= 0x2L;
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
        // Only fieldId 0, a change of the LiveData's value, sets bit 0x1; returning true asks the
        // base class to schedule a rebind.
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
            // Snapshotting and clearing under the lock keeps a concurrent setter's bit for this
            // pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData ViewModelLiveData = null;
        int pointsLoadingViewVISIBLEViewGONE = 0;
        PointsViewModel viewModel = this.viewModel;
        boolean pointsLoadingGetValue = false;

        // Example: mask 0xb is 0x8 | 0x2 | 0x1, so a first pass, a new view model or a new loading
        // value all re-read the LiveData; with a null view model the registration is cleared and
        // the overlay is GONE.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pointsLoading
                    ViewModelLiveData = viewModel.getPointsLoading();
                }
                updateLiveDataRegistration(0, ViewModelLiveData);


                // safeUnbox maps a null value to false, so an unset loading value hides the
                // overlay.
                if (ViewModelLiveData != null) {
                    // read viewModel.pointsLoading.getValue()
                    pointsLoadingGetValue = ViewDataBinding.safeUnbox((Boolean) ViewModelLiveData.getValue());
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(pointsLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.pointsLoading.getValue() ? View.VISIBLE : View.GONE
                pointsLoadingViewVISIBLEViewGONE = ((pointsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingLayout.setVisibility(pointsLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * The click id is not checked, so onClick finishes a non-null activity whatever id arrives.
     */
    @Override
    public final void onClick(int id, View v) {
        // Activity.finish
        final boolean pActivity = activity != null;
        if (pActivity) {
            activity.finish();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pointsLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}

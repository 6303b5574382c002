/*
 * Binds a list screen's back image and loading overlay to an activity and a view model. The
 * constructor maps the inflated views, clears their tags, builds one click listener and marks
 * everything dirty. After that, the setters and LiveData changes OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings snapshots those bits to decide which views to update: the view
 * model's loading LiveData drives loadingLayout visibility, and the image click finishes the
 * activity. The activity is read only when a click happens, so setting it triggers no view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import client.comm.baoding.ui.AllCouponListActivity;
import app.viewmodel.CouponViewModel;

import com.weltario.xipinpuzi.R;

public class CouponListBindingImpl extends CouponListBinding  implements ClickHandler.Listener {

    /**
     * Views that have ids but no binding expressions, keyed to their slot in the bindings array;
     * slots 3 to 5 are found by id, while slots 0 to 2 are found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public CouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root and 1 to 5 are the child views cast in the next
        // constructor, so both constructors must keep this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public CouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as slot 0 for the loading LiveData in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (client.comm.commlib.widget.EmptyLayout) bindings[3]
            , (client.comm.commlib.widget.LoadingMsgLayout) bindings[2]
            , (client.comm.commlib.widget.LoadMoreRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // mapBindings located these views through their tags; clearing the tags afterwards leaves
        // the views untagged for the rest of their life.
        this.image.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickHandler(this, 1);
        // Leaves only bit 0x8, which every mask in executeBindings includes, so the first pass
        // binds both the click listener and the visibility.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 alone selects every
                // binding block.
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
        // 15 and 85 are the same ids passed to notifyPropertyChanged in the setters; any other id
        // returns false so the caller knows this binding does not hold that variable.
        if (15 == variableId) {
            setActivity((AllCouponListActivity) variable);
        } else if (85 == variableId) {
            setHandler((CouponViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable AllCouponListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, so a new activity changes no view; onClick
            // reads mActivity afresh on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable CouponViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so the next pass fetches the new handler's loading
            // LiveData and moves the observer to it.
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
        // fieldId 0 means the LiveData value as a whole changed; setting 0x1 and returning true
        // lets the base class schedule executeBindings.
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
            // Copying and clearing under the lock means a change arriving mid-binding sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValue = false;
        CouponViewModel handler = mHandler;

        // 0xb is 0x8 | 0x2 | 0x1, meaning a full invalidate, a new handler or a new loading value;
        // a lone setActivity (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (handler != null) {
                    // read viewModel.loading
                    viewModelLoading = handler.getLoading();
                }
                // Runs even when handler is null, so slot 0 always follows the current LiveData
                // and a replaced handler's LiveData no longer drives rebinds.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            // read safeUnbox(viewModel.loading.value)
            androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValue = safeUnbox(viewModelLoadingValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.loading.value) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener reads the activity at click time, so it only needs attaching on a full
            // invalidate.
            this.image.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.loadingLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLiveDataGetValueViewVISIBLEViewGONE);
        }
    }
    // callback functions
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        AllCouponListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // There is only one listener, so callbackId is not checked; with no activity set the click
        // does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): handler
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a refund list screen's back image and loading overlay to an activity and an order-record
 * view model. The constructor maps six views, clears their tags, builds one click listener and
 * marks everything dirty. The setters and changes to the view model's hasMore LiveData then set
 * bits in mDirtyFlags. executeBindings reads those bits to attach the listener and show or hide
 * loadingLayout from hasMore. The activity is read only inside onClick, where a click on the image
 * finishes it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import client.comm.baoding.ui.TuikuanListActivity;
import app.viewmodel.OrderRecordViewModel;

import com.weltario.xipinpuzi.R;

public class RefundListBindingImpl extends RefundListBinding  implements ClickHandler.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by id; slots 0 to 2 (root, image, loadingLayout) are found by
        // tag.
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
    public final android.view.View.OnClickListener mCallback1;

    public RefundListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, numbered the same way as the casts in the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public RefundListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 holds the hasMore LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (client.comm.commlib.widget.EmptyLayout) bindings[3]
            , (client.comm.commlib.widget.LoadingMsgLayout) bindings[2]
            , (client.comm.commlib.widget.LoadMoreRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.image.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Sets bit 0x8, which selects every block in executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // 15 is the activity and 85 the handler, matching the ids passed to notifyPropertyChanged.
        if (15 == variableId) {
            setActivity((TuikuanListActivity) variable);
        } else if (85 == variableId) {
            setHandler((OrderRecordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable TuikuanListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so swapping the activity changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable OrderRecordViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x2 is inside mask 0xb, so the next pass re-reads hasMore from the new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData ViewModelData, int fieldId) {
        // fieldId 0 marks a change of the whole LiveData value; only then does bit 0x1 get set and
        // true get returned.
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
            // Snapshot and clear under the lock, so flags set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasMoreValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValueViewVISIBLEViewGONE = 0;
        OrderRecordViewModel handler = this.handler;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasMore = null;

        // 0xb is 0x8 | 0x2 | 0x1. For example, a hasMore update sets 0x1, and 0x1 & 0xb is
        // nonzero, so visibility is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (handler != null) {
                    // read viewModel.hasMore
                    viewModelHasMore = handler.getHasMore();
                }
                // Called even with a null handler, so slot 0 always tracks the current handler's
                // LiveData or nothing.
                updateLiveDataRegistration(0, viewModelHasMore);


                if (viewModelHasMore != null) {
                    // read viewModel.hasMore.value
                    viewModelHasMoreValue = viewModelHasMore.getValue();
                }
            // read safeUnbox(viewModel.hasMore.value)
            androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValue = safeUnbox(viewModelHasMoreValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.hasMore.value) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate, since onClick fetches the activity itself.
            this.image.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.loadingLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValueViewVISIBLEViewGONE);
        }
    }
    // callback functions
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        TuikuanListActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A single listener means callbackId needs no check; a click before setActivity does
        // nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasMore
        flag 1 (0x2L): handler
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}

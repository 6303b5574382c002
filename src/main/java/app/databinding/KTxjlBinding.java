/*
 * Binds a list screen: its back icon finishes the activity, and the loading layout is shown only
 * while the presenter's cancelling LiveData is true. Setting the presenter, or a change in that
 * LiveData, sets dirty bits. executeBindings clears them under the lock, re-reads cancelling and
 * sets the layout's visibility. The title, empty layout, refresh layout and recycler view are only
 * handed to the base class and get no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class KTxjlBinding extends KTxjlActivityBinding implements ClickHandler.Listener {

    /**
     * Maps four layout ids to slots 3 to 6 of the seven-slot bindings array. The title id comes
     * from the banner library's R class and the others from the app's R class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.youth.banner.R.id.title, 3);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.emptyLayout, 4);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final FrameLayout layoutRoot;
    // listeners
    public final android.view.View.OnClickListener backClickListener;

    public KTxjlBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public KTxjlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which holds presenter.cancelling.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (client.comm.commlib.widget.EmptyLayout) bindings[4]
            , (client.comm.commlib.widget.LoadingMsgLayout) bindings[2]
            , (client.comm.commlib.widget.LoadMoreRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.mBackIcon.setTag(null);
        this.mLoadingLayout.setTag(null);
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x8. That bit is part of the 0xb test and alone guards the back icon listener, so
     * the pass after this refreshes everything.
     */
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
        // Id 15 goes to setActivity and 85 to setPresenter. Any other id returns false, and a
        // value of another type fails the cast.
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.KTxjlActivity) variable);
        } else if (85 == variableId) {
            setPresenter((app.viewmodel.WalletViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCancelling((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks cancelling dirty with bit 0x1. Returning true lets the base class
     * schedule the rebind.
     */
    public final boolean onChangeViewModelCancelling(androidx.lifecycle.MutableLiveData CancellingSwap, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The activity bit 0x4 is in no test in executeBindings, because the activity is read only
     * when the back icon is clicked. The presenter bit 0x2 is part of 0xb.
     */
    @Override
    public void setActivity(@Nullable client.comm.baoding.ui.KTxjlActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.viewmodel.WalletViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a change made during the pass is kept for
        // the next pass.
        long dirtyFlags = 0;
        int presenterCancellingBoxIntRepresentationSwitchOnVISIBLEGONEViewVISIBLE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterCancellingGetValue = false;
        java.lang.Boolean presenterCancellingGetValue = null;
        app.viewmodel.WalletViewModel presenter = mPresenter;
        androidx.lifecycle.LiveData<java.lang.Boolean> presenterCancelling = null;

        // 0xb is cancelling (0x1), presenter (0x2) and invalidateAll (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (presenter != null) {
                    // read presenter.cancelling
                    presenterCancelling = presenter.getCancelling();
                }
            // With a null presenter this registers null, which drops the LiveData that was
            // observed before.
            updateLiveDataRegistration(0, presenterCancelling);


            if (presenterCancelling != null) {
                // read presenter.cancelling.getValue()
                presenterCancellingGetValue = (java.lang.Boolean) presenterCancelling.getValue();
            }
            // safeUnbox maps a null or unset value to false. Example: true gives VISIBLE; false,
            // null or no presenter gives GONE.
            androidxDatabindingViewDataBindingSafeUnboxPresenterCancellingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterCancellingGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPresenterCancellingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.cancelling.getValue()) ? View.VISIBLE : View.GONE
                presenterCancellingBoxIntRepresentationSwitchOnVISIBLEGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPresenterCancellingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll's bit attaches the final back listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mBackIcon.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mLoadingLayout.setVisibility(presenterCancellingBoxIntRepresentationSwitchOnVISIBLEGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A back click before setActivity, or after it was set to null, is ignored.
        switch(sourceId) {
            case 1: {
                client.comm.baoding.ui.KTxjlActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.cancelling
        flag 1 (0x2L): presenter
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(presenter.cancelling.getValue()) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(presenter.cancelling.getValue()) is true
    flag mapping end*/
}

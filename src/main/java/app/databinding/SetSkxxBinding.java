/*
 * Binds a screen with a back image, four tab rows, a loading overlay and a fragment container to
 * an activity and a SetInfoViewModel. Setters and LiveData callbacks OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * and applies only the view updates whose masks they hit. Clicks go through ClickHandler objects
 * that call back into onClick with a fixed source id, and onClick forwards each click to the
 * activity held at that moment. The only observed value is viewModel.loading, which drives the
 * overlay's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import client.comm.baoding.ui.SetSkxxActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.SetInfoViewModel;

public class SetSkxxBinding extends SetSkxxActivityBinding implements ClickHandler.Listener {

    /**
     * Views found by resource id rather than by binding tag, each with its slot in the bindings
     * array: tabWrap goes to slot 7 and fragment to slot 8, and the constructor hands both to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tabWrap, 7);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.fragment, 8);
    }

    public final FrameLayout mContainer;

    /**
     * Pending-change bits: 0x1 means the loading value changed, 0x2 the view model was replaced,
     * 0x4 the activity was replaced, and 0x8 asks for a full rebind.
     */
    public long mDirtyFlags;
    public final View.OnClickListener mBackListener;
    public final LinearLayout mTab0;
    public final LinearLayout mTab1;
    public final LinearLayout mTab2;
    public final View.OnClickListener mTab0Listener;
    public final LinearLayout mTab3;
    public final View.OnClickListener mTab1Listener;
    public final View.OnClickListener mTab2Listener;
    public final View.OnClickListener mTab3Listener;
    public final LoadingMsgLayout mLoadingLayout;

    public SetSkxxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public SetSkxxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData registration slot 0
        // used in executeBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[1]
                , (FragmentContainerView) bindings[8]
                , (LinearLayout) bindings[7]);
        mDirtyFlags = -1L;
        this.backImage.setTag(null);
        mContainer = (FrameLayout) bindings[0];
        mContainer.setTag(null);
        mTab0 = (LinearLayout) bindings[2];
        // Each tab keeps a string tag from 0 to 3 after binding, and onClick passes the clicked
        // view itself to tab, so that tag travels with the call.
        mTab0.setTag("0");
        mTab1 = (LinearLayout) bindings[3];
        mTab1.setTag("1");
        mTab2 = (LinearLayout) bindings[4];
        mTab2.setTag("2");
        mTab3 = (LinearLayout) bindings[5];
        mTab3.setTag("3");
        mLoadingLayout = (LoadingMsgLayout) bindings[6];
        mLoadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mTab2Listener = new ClickHandler(this, 4);
        mTab3Listener = new ClickHandler(this, 5);
        mTab0Listener = new ClickHandler(this, 2);
        mTab1Listener = new ClickHandler(this, 3);
        mBackListener = new ClickHandler(this, 1);
        // invalidateAll assigns rather than ORs, so the -1 above becomes just 0x8, which still
        // hits every mask in executeBindings.
        invalidateAll();
    }

    /**
     * Bit 0x4 is in no mask in executeBindings, so this only marks a pass as pending. onClick
     * reads mActivity at click time, so a new activity takes effect without a rebind.
     */
    @Override
    public void setActivity(@Nullable SetSkxxActivity Activity) {
        mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x2 lies inside mask 0xb, so the next pass re-reads loading from the new model and moves
     * the observer onto it. A null model gives GONE.
     */
    @Override
    public void setViewModel(@Nullable SetInfoViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 15 and 85 select the activity and the view model. Any other id returns false, and a
        // value of the wrong type fails its cast.
        if (15 == variableId) {
            setActivity((SetSkxxActivity) variable);
        } else if (85 == variableId) {
            setViewModel((SetInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, viewModel.loading, is ever registered, so any other local field id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelStatusChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelStatusChanged(MutableLiveData ViewModelStatus, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value notice that LiveData sends. Setting 0x1 and returning
            // true lets the base class schedule the pass that refreshes the overlay.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetInfoViewModel viewModel = mViewModel;
        int viewModelLoadingGetVALUEViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingGetVALUE = false;
        LiveData<Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Registering null when there is no view model drops the observer left on a previous
            // model's LiveData.
            updateLiveDataRegistration(0, viewModelLoading);

            // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            viewModelLoadingGetVALUE = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelLoadingGetVALUE) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            viewModelLoadingGetVALUEViewVISIBLEViewGONE = viewModelLoadingGetVALUE ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full rebind. Swapping the activity needs no re-attach,
        // because onClick looks it up on every click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backImage.setOnClickListener(mBackListener);
            this.mTab0.setOnClickListener(mTab0Listener);
            this.mTab1.setOnClickListener(mTab1Listener);
            this.mTab2.setOnClickListener(mTab2Listener);
            this.mTab3.setOnClickListener(mTab3Listener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mLoadingLayout.setVisibility(viewModelLoadingGetVALUEViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                SetSkxxActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                boolean activityJavaLangObjectNull = false;
                SetSkxxActivity activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.tab(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean activityJavaLangObjectNull = false;
                SetSkxxActivity activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.tab(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean activityJavaLangObjectNull = false;
                SetSkxxActivity activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.tab(callbackArg_0);
                }
                break;
            }
            case 5: {
                boolean activityJavaLangObjectNull = false;
                SetSkxxActivity activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.tab(callbackArg_0);
                }
                break;
            }
        }
    }
}

/*
 * Concrete binding for a tabbed order screen with an action image and a loading overlay. A new
 * view model, or a change in its loading LiveData, marks dirty bits. executeBindings then takes a
 * locked copy of the flags and reads the loading value. It registers that LiveData as observed
 * field 0 and shows the overlay only when the value is true. A click on the action image finishes
 * the activity. The bits are: 0x1 loading changed, 0x2 view model, 0x4 activity, 0x8 full
 * invalidation, with 0x10 and 0x20 for the false and true branches of loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RechargeOrderBindingImpl extends RechargeOrderBinding  implements callback.ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tab layout and pager are found by id into slots 3 and 4. The root, action image and
        // overlay fill slots 0 to 2 without id entries.
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tabLayout, 3);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.viewPager, 4);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.ImageView actionImage;
    public final client.comm.commlib.widget.LoadingMsgLayout loadingLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public RechargeOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public RechargeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one LiveData that executeBindings registers
        // at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionImage = (android.widget.ImageView) bindings[1];
        this.actionImage.setTag(null);
        this.loadingLayout = (client.comm.commlib.widget.LoadingMsgLayout) bindings[2];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Sets 0x8 alone. This bit is part of mask 0xb, so it also recomputes the overlay, and it is
     * the only bit that attaches the click listener.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 routes to setActivity and id 85 to setViewModel, the same ids each setter reports
        // to notifyPropertyChanged. Other ids return false, and a wrongly typed value fails the
        // cast.
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.RechargeOrderActivity) variable);
        } else if (85 == variableId) {
            setViewModel((app.viewmodel.OrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(client.comm.baoding.ui.RechargeOrderActivity Activity) {
        // Bit 0x4 lies outside mask 0xb (0x4 & 0xb == 0), so a new activity triggers no view
        // updates; onClick reads the field when the image is tapped.
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(app.viewmodel.OrderViewModel ViewModel) {
        // Bit 0x2 makes the next executeBindings fetch the new model's loading LiveData and move
        // the index-0 registration over to it.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings. No other index is
        // ever registered, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; returning true lets the superclass
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes that arrive during this pass set
        // new bits for a following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValueJavaLangBooleanViewModelLoading = false;
        app.viewmodel.OrderViewModel viewModel = this.viewModel;
        int viewModelLoadingLoadinginvisiblegone = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // Mask 0xb is 0x1 | 0x2 | 0x8, so a loading change, a new model or a full invalidation
        // recomputes the overlay.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when the model or its LiveData is null; passing null drops any
                // earlier registration at index 0.
                updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read viewModel.loading.getValue() == true
                viewModelLoadingGetValueJavaLangBooleanViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                // safeUnbox turned a null value into false, so a null loading value takes the
                // false branch and hides the overlay.
                if(viewModelLoadingGetValueJavaLangBooleanViewModelLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.loading.getValue() == true ? View.VISIBLE : View.GONE
                viewModelLoadingLoadinginvisiblegone = ((viewModelLoadingGetValueJavaLangBooleanViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listener is attached only on a full invalidation (0x8), such as the first pass
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionImage.setOnClickListener(mCallback3);
        }
        // Example: a loading value of true gives View.VISIBLE, while false or null gives
        // View.GONE, which also removes the overlay from the layout.
        if ((dirtyFlags & 0xbL) != 0) {

            this.loadingLayout.setVisibility(viewModelLoadingLoadinginvisiblegone);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // Reads the activity once; if none has been set, the tap does nothing.
        client.comm.baoding.ui.RechargeOrderActivity activity = this.activity;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
}

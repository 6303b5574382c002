/*
 * Binds the address-manager screen: a back icon, two tab views, a fragment container and a loading
 * overlay whose visibility follows the view model's dataLoading LiveData. Setters and LiveData
 * callbacks record changes as bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and applies only the view updates they select. Each
 * ClickHandler is built with this binding and a callback id that onClick switches on, and every
 * branch does nothing until an activity is bound.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import app.viewmodel.AddressViewModel3;
import client.comm.baoding.ui.AddrMangerActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.weltario.xipinpuzi.R;

public class AddrMangerActivityBinding2 extends AddrMangerActivityBinding implements ClickHandler.Listener {

    /**
     * Resolves layout ids to binding slots 5 (tabWrap) and 6 (fragment); slots 0 to 4 are found
     * through view tags, as the constructor's casts show.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabWrap, 5);
        sViewsWithIds.put(R.id.fragment, 6);
    }

    public final FrameLayout rootLayout;
    public final LinearLayout leftTab;
    public final LinearLayout rightTab;
    public final LoadingMsgLayout loadingLayout;
    public final View.OnClickListener rightTabListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener leftTabListener;

    /**
     * Bit 1 means the dataLoading LiveData changed, 4 means a new activity and 8 means a full
     * rebind. executeBindings tests mask 0xb (bits 1, 2 or 8) for the overlay and bit 8 alone for
     * listeners. It starts with every bit set until the constructor's invalidateAll narrows it to
     * 8.
     */
    public long dirtyFlags = -1L;

    public AddrMangerActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, matching the highest index the three-argument constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    @Override
    public void setActivity(AddrMangerActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // executeBindings never tests bit 4, because onClick reads mActivity at tap time, so a
            // new activity takes effect on the next tap without any view update.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; 8 alone passes both masks in
            // executeBindings, so every view is rebound.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    // marks the loading state dirty when the observed data changes as a whole
    public final boolean zero(androidx.lifecycle.MutableLiveData dataLoading, int fieldId) {
        // Only whole-value changes (field id 0) mark bit 1; returning true tells the caller a
        // rebind is needed, and false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dataLoading LiveData registered in executeBindings, the only
        // observed field, matching the count of 1 given to the super constructor.
        switch (localFieldId) {
            case 0 :
                return zero((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View __v) {
        switch(callbackId) {
            // Callback 1 is the back icon: it finishes the bound activity, or is ignored when none
            // is set.
            case 1:
                Activity memberPresenterActivityAppCompatActivityNull = mActivity;
                boolean mActivityJavaLangObjectNull = (memberPresenterActivityAppCompatActivityNull != null);
                if (mActivityJavaLangObjectNull) {
                    memberPresenterActivityAppCompatActivityNull.finish();
                }
                break;
            // Callbacks 2 and 3 are the left and right tabs; both call tab with the tapped view,
            // whose tag the constructor set to "0" or "1".
            case 2:

                AddrMangerActivity memberPresenterActivityAppCompatActivityAppOnClickListenerNull = mActivity;
                boolean mActivityJavaLangObjectNull_1 = (memberPresenterActivityAppCompatActivityAppOnClickListenerNull != null);
                if (mActivityJavaLangObjectNull_1) {
                    memberPresenterActivityAppCompatActivityAppOnClickListenerNull.tab(__v);
                }
                break;

            case 3:

                AddrMangerActivity memberPresenterActivityAppCompatActivityAppOnClickListenerNull_1 = mActivity;
                boolean mActivityJavaLangObjectNull_2 = (memberPresenterActivityAppCompatActivityAppOnClickListenerNull_1 != null);
                if (mActivityJavaLangObjectNull_2) {
                    memberPresenterActivityAppCompatActivityAppOnClickListenerNull_1.tab(__v);
                }
                break;

            default:
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int baseObservableBooleanViewVISIBLEViewGONE = 0;
        // Copies and clears the bits in one locked step, so a change arriving while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelDataLoading = null;
        boolean dataLoading = false;
        AddressViewModel3 viewModel = mViewModel;

        // A null view model leaves viewModelDataLoading null; it is still passed for slot 0 and
        // unboxes to false, hiding the overlay.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.dataLoading
                viewModelDataLoading = viewModel.getDataLoading();
            }
            // Registering slot 0 is what routes later LiveData updates to onFieldChange and zero;
            // redoing it each pass keeps the slot on whatever LiveData the current view model
            // returns.
            updateLiveDataRegistration(0, viewModelDataLoading);

            // read viewModel.dataLoading.getValue()
            dataLoading = ViewDataBinding.safeUnbox(viewModelDataLoading != null ? (java.lang.Boolean) viewModelDataLoading.getValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(dataLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.dataLoading.getValue() ? View.VISIBLE : View.GONE
            baseObservableBooleanViewVISIBLEViewGONE = ((dataLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The three listeners are fixed objects, so they are attached only on a full rebind, never
        // on a data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mIconView.setOnClickListener(backListener);
            this.rightTab.setOnClickListener(rightTabListener);
            this.leftTab.setOnClickListener(leftTabListener);
        }

        // Example: a value of true gives VISIBLE, while false or null (safeUnbox turns null into
        // false) gives GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingLayout.setVisibility(baseObservableBooleanViewVISIBLEViewGONE);
        }
    }

    public AddrMangerActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slots 1, 6 and 5 go to the base class as
        // the icon, fragment container and tab wrapper.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mIconView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftTab = (android.widget.LinearLayout) bindings[2];
        // Unlike the other views, the tabs keep a string tag after construction, and that tag
        // stays on the view passed to tab.
        this.leftTab.setTag("0");
        this.rightTab = (android.widget.LinearLayout) bindings[3];
        this.rightTab.setTag("1");
        this.loadingLayout = (client.comm.commlib.widget.LoadingMsgLayout) bindings[4];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        rightTabListener = new ClickHandler(this, 3);
        backListener = new ClickHandler(this, 1);
        leftTabListener = new ClickHandler(this, 2);
        // initiate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has consumed the bits, including straight after construction.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((AddrMangerActivity) variable);
        } else {
            return false;
        }
        return true;
    }
}

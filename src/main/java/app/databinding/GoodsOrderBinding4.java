/*
 * Binds an order screen with a tab layout and view pager: a click on the image finishes the
 * activity, and the loading layout shows or hides from the view model's loading LiveData. Change
 * callbacks and the activity setter set bits in dirtyFlags under the lock and request a rebind.
 * executeBindings copies and clears the bits and updates only the views whose mask matches. The
 * image listener is attached when the full-invalidation bit 0x8 is set.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import callback.ClickHandler;
import app.viewmodel.OrderViewModel;

import client.comm.baoding.ui.GoodsOrderActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.google.android.material.tabs.TabLayout;
import com.weltario.xipinpuzi.R;

public class GoodsOrderBinding4 extends GoodsOrderBinding3 implements ClickHandler.Listener {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final FrameLayout mboundView1;
    public final ImageView mboundView2;
    public final LoadingMsgLayout mboundView3;
    public final View.OnClickListener mCallback1;
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        VIEW_IDS.put(R.id.tabLayout, 3);
        VIEW_IDS.put(R.id.viewPager, 4);
    }

    public GoodsOrderBinding4(DataBindingComponent bindingComponent, View root) {
        // Collects 5 views; slots 3 and 4 are found by the ids in VIEW_IDS and handed to the
        // superclass as the tab layout and view pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    public GoodsOrderBinding4(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // One local observer slot, slot 0, which holds the loading LiveData.
        super(bindingComponent, root, 1
                , (TabLayout) viewBindings[3]
                , (ViewPager) viewBindings[4]
        );
        this.mboundView1 = (FrameLayout) viewBindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) viewBindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LoadingMsgLayout) viewBindings[2];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity id is accepted here; the handler field is read from the superclass and
        // has no setter in this class.
        if (15 == variableId) {
            setActivity((GoodsOrderActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHandlerLoading(MutableLiveData<Boolean> handlerLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(GoodsOrderActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x4 lies outside both masks in executeBindings, so setting the activity requests
            // a rebind but changes no view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long _flag = 0;
        synchronized (this) {
            _flag = dirtyFlags;
            dirtyFlags = 0;
        }
        OrderViewModel handler = this.handler;
        // the loading layout is shown while loading and hidden (GONE) otherwise
        int loadingVisibility = 0;

        // 0xb is loading (0x1), 0x2 and full invalidation (0x8). Example: a loading change gives
        // 0x1, so the LiveData is read and registered again, while the listener block, masked by
        // 0x8 alone, is skipped.
        long loadingFlag = _flag & 0xbL;
        if (loadingFlag != 0L) {
            LiveData viewModelIsLoading = handler != null ? handler.getLoading() : null;
            updateLiveDataRegistration(0, viewModelIsLoading);
            boolean isLoading = safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            if (loadingFlag != 0L) {
                _flag |= isLoading ? 32L : 16L;
            }
            if (!isLoading) {
                // Not loading, or no handler or value (safeUnbox gives false), hides the layout
                // with 8, View.GONE.
                loadingVisibility = 8;
            }
        }

        if ((_flag & 0x8L) != 0L) {
            this.mboundView2.setOnClickListener(this.mCallback1);
        }
        if ((_flag & 0xbL) != 0L) {
            this.mboundView3.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void onClick(int index, View view) {
        // The single callback has index 1, so the index is not checked; the click finishes the
        // activity when one is set.
        Activity localActivity = activity;
        if (localActivity != null) {
            localActivity.finish();
        }
    }

}

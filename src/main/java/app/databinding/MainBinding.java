/*
 * Binds the main screen's loading overlay to the loading LiveData of a ShopViewModel. setHandler
 * stores the model, sets bit 0x2 and requests a rebind. executeBindings registers an observer on
 * getLoading() in local slot 0 and shows mLoadingLayout only while its value is true. Later
 * emissions come back through onFieldChange, set bit 0x1 and trigger another pass. The container,
 * bottom navigation and empty layout are only handed to the parent and never updated here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltario.xipinpuzi.R;

import app.viewmodel.ShopViewModel;

public class MainBinding extends AbstractMainBinding {

    /**
     * Views found by resource id rather than binding tag, with their slot in the bindings array:
     * container 2, nav_view 3, emptyLayout 4. Their tags are not cleared below because mapping
     * does not use them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
    }
    // views
    public final android.widget.FrameLayout mRootLayout;
    public final client.comm.commlib.widget.LoadingMsgLayout mLoadingLayout;
    // one bit per variable and observed LiveData that still has to be bound
    public long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: 0 (root) and 1 (loading layout) come from binding tags, 2 to 4 from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[2]
                , (client.comm.commlib.widget.EmptyLayout) bindings[4]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLoadingLayout = (client.comm.commlib.widget.LoadingMsgLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 loading LiveData, 0x2 handler, 0x4 full rebind; the single mask 0x7 used in
     * executeBindings covers all three.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 85 (handler) belongs to this layout; any other id returns false.
        if (85 != variableId) {
            return false;
        }
        setHandler((ShopViewModel) variable);
        return true;
    }

    @Override
    public void setHandler(ShopViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData, the only observed field this binding declares.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so a change arriving during the pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean handlerLoadingGetValue = null;
        int handlerLoadingViewVisibleViewGone = 0;
        boolean handlerLoadingGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData handlerLoading = null;
        ShopViewModel handler = mHandler;

        if ((dirtyFlags & 0x7L) != 0) {
            boolean handlerJavaLangObjectNull = false;
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handlerLoading = handler.getLoading();
            }

            // Moves the slot-0 observer to the current handler's LiveData, or removes it when
            // handler is null.
            updateLiveDataRegistration(0, handlerLoading);

            if(handlerLoading != null) {
                handlerLoadingGetValue = (java.lang.Boolean) handlerLoading.getValue();
            }

            // A null or unset value unboxes to false, so the overlay starts GONE until loading
            // emits true.
            handlerLoadingGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(handlerLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(handlerLoadingGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the loading layout is shown only while loading
            handlerLoadingViewVisibleViewGone = ((handlerLoadingGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mLoadingLayout.setVisibility(handlerLoadingViewVisibleViewGone);
        }
    }
}

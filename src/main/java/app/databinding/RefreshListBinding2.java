/*
 * Binds a refreshable list screen: it attaches a click listener to the empty-state image on a full
 * invalidation, and shows or hides the loading layout from the view model's loading LiveData. A
 * loading change sets bit 0x1 in dirtyFlags and requests a rebind; executeBindings copies and
 * clears the flags under the lock, registers the LiveData again and applies the visibility.
 * setVariable accepts no variable, and the handler is the field inherited from the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import app.viewmodel.CountdownViewModel2;

import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.weltario.xipinpuzi.R;

public class RefreshListBinding2 extends RefreshListBinding implements ClickHandler.Listener {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final FrameLayout frameLayout;
    public final View.OnClickListener mCallback1;
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        VIEW_IDS.put(R.id.emptyLayout, 3);
        VIEW_IDS.put(R.id.refreshLayout, 4);
        VIEW_IDS.put(R.id.recyclerView, 5);
    }

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects 6 views; slots 3, 4 and 5 are found by the ids in VIEW_IDS and passed as the
        // empty layout, refresh layout and recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        super(bindingComponent, root, 1
                , (ImageView) viewBindings[1]
                , (EmptyLayout) viewBindings[3]
                , (LoadingMsgLayout) viewBindings[2]
                , (LoadMoreRecyclerView) viewBindings[5]
                , (SwipeRefreshLayout) viewBindings[4]
        );
        this.emptyImage.setTag(null);
        this.loadingLayout.setTag(null);
        this.frameLayout = (FrameLayout) viewBindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks of executeBindings, so this bit alone forces a full refresh,
            // including the listener.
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
        // Returns false for every id, so no variable is bound through this path.
        return false;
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
    public void executeBindings() {
        long _flag = 0;
        synchronized (this) {
            _flag = dirtyFlags;
            dirtyFlags = 0;
        }
        CountdownViewModel2 handler = this.handler;
        // the loading layout is shown while loading and hidden (GONE) otherwise
        int loadingVisibility = 0;

        // 0xb joins loading (0x1), 0x2 and full invalidation (0x8). Example: the LiveData changes
        // to true, bit 0x1 is set, isLoading is true and the layout keeps visibility 0,
        // View.VISIBLE.
        long loadingFlag = _flag & 0xbL;
        if (loadingFlag != 0L) {
            LiveData viewModelIsLoading = handler != null ? handler.getLoading() : null;
            // Registers the current handler's LiveData in slot 0, or unregisters it when the
            // handler or LiveData is null.
            updateLiveDataRegistration(0, viewModelIsLoading);
            boolean isLoading = safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            if (loadingFlag != 0L) {
                _flag |= isLoading ? 32L : 16L;
            }
            if (!isLoading) {
                // 8 is View.GONE; a null value counts as not loading through safeUnbox.
                loadingVisibility = 8;
            }
        }

        if ((_flag & 0x8L) != 0L) {
            // This listener leads to onClick with index 1.
            this.emptyImage.setOnClickListener(this.mCallback1);
        }
        if ((_flag & 0xbL) != 0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
    }

    // the click on the empty-state image triggers no action
    @Override
    public final void onClick(int index, View view) {
    }

}

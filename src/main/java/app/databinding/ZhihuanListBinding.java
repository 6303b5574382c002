/*
 * Binds a list screen's back image and loading overlay to a ZhihuanListActivity and to an
 * OrderViewModel2 held in the presenter field. LiveData callbacks and setters OR bits into
 * dirtyFlags and request a pass. executeBindings takes and clears them, re-reads
 * presenter.getPending() when mask 0xb hits, observes it as local field 0, and shows the loading
 * layout only while its value is true. The refresh layout, empty layout and recycler view are only
 * looked up by id and passed to the superclass. A click on the back image finishes the activity if
 * one is bound.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;

import client.comm.baoding.ui.ZhihuanListActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.weltario.xipinpuzi.R;

import app.viewmodel.OrderViewModel2;

public class ZhihuanListBinding extends ZhihuanListActivityBinding implements ClickHandler.Listener {

    /**
     * Slots 3 to 5 hold the refresh layout, the empty layout and the recycler view, all found by
     * id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // views
    public final FrameLayout rootLayout;
    public final LoadingMsgLayout loadingLayout;
    // listeners
    public final View.OnClickListener backClickListener;

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x8; the bits are listed
     * in the flag mapping.
     */
    public long dirtyFlags = -1L;

    public ZhihuanListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root frame, 1 back image and 2 loading layout come from binding tags; 3 to
        // 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public ZhihuanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is presenter.pending.
        super(bindingComponent, root, 1 , (ImageView) bindings[1], (EmptyLayout) bindings[4], (LoadMoreRecyclerView) bindings[5], (SwipeRefreshLayout) bindings[3]);

        this.ivBack.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingMsgLayout) bindings[2];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 1);
        // Runs after backClickListener exists, so the first pass can attach it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This leaves only 0x8, which both masks in executeBindings() include, so the next pass attaches
                // the back listener and recomputes visibility.
                dirtyFlags = 8L;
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
        // Only id 15 is accepted; every other id returns false.
        if (15 == variableId) {
            bindActivity((ZhihuanListActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings.
                return onChangePresenterPending((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePresenterPending(androidx.lifecycle.MutableLiveData PresenterPending, int fieldId) {
        // Bit 0x1 falls in the 0xb mask, so the next pass re-reads the pending value.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void bindActivity(ZhihuanListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x4 is outside every mask in executeBindings(), so binding the activity alone triggers no view
            // update; onClick reads it at click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a flag raised during the pass for the next
            // pass.
            this.dirtyFlags = 0;
        }
        // presenter
        OrderViewModel2 presenter = this.presenter;
        // view visibility
        int ViewVISIBLEViewGONE = 0;
        // 0xb covers a pending change (0x1), a replaced presenter (0x2) and a full rebind (0x8),
        // but not 0x4 from bindActivity.
        long presenterPendingDirty = dirtyFlags & 0xbL;

        if (presenterPendingDirty != 0) {
            // presenter.pending
            LiveData presenterPending;
            if (presenter != null) {
                presenterPending = presenter.getPending();
            } else {
                presenterPending = null;
            }
            // Moves observation to the current presenter's pending LiveData, or drops it when
            // presenter is null.
            updateLiveDataRegistration(0, presenterPending);

            // A null presenter, LiveData or value unboxes to false. For example, a null presenter
            // gives visibility GONE.
            boolean loading = ViewDataBinding.safeUnbox(presenterPending != null ? (Boolean) presenterPending.getValue() : null);
            if (presenterPendingDirty != 0) {
                dirtyFlags |= loading ? 0x20L : 0x10L;
            }
            // the loading layout is only shown while pending
            if (!loading) {
                // When pending is true the variable stays 0, which is View.VISIBLE.
                ViewVISIBLEViewGONE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingLayout.setVisibility(ViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
		// activity
		Activity activity = this.activity;
		// activity != null
		boolean activityJavaLangObjectNull = false;

		// The activity is read at click time, so a click before bindActivity does nothing.
		activityJavaLangObjectNull = (activity) != (null);
		if (activityJavaLangObjectNull) {
			activity.finish();
		}
    }
    /* flag mapping
        flag 0 (0x1L): presenter.pending
        flag 1 (0x2L): presenter
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): presenter.pending is false
        flag 5 (0x20L): presenter.pending is true
    flag mapping end*/
}

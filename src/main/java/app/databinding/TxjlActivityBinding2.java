/*
 * Binds an activity layout with a back image, an empty layout, a loading overlay, a list and a
 * title to a WalletViewModel (mHandler) and the activity (mActivity). executeBindings observes the
 * handler's getCancelling LiveData in slot 0 and shows the loading overlay only while that value
 * is true. A change of that value comes back through onFieldChange as bit 0x1. The back image is
 * wired to ClickHandler source 1, which finishes the activity. setHandler marks 0x2, setActivity
 * 0x4 and invalidateAll 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.WalletViewModel;
import client.comm.baoding.ui.TxjlActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.weltario.xipinpuzi.R;

import callback.ClickHandler;

public class TxjlActivityBinding2 extends TxjlActivityBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The title id comes from a library's R class. Slots 3 to 6 are located by id; the rest
        // are found by binding tags.
        viewIdMap.put(com.youth.banner.R.id.title, 3);
        viewIdMap.put(R.id.emptyLayout, 4);
        viewIdMap.put(R.id.refreshLayout, 5);
        viewIdMap.put(R.id.recyclerView, 6);
    }

    public final FrameLayout rootLayout;
    public final View.OnClickListener backClickListener;
    public long dirtyFlags;

    public TxjlActivityBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    public TxjlActivityBinding2(DataBindingComponent component, View root, Object[] items) {
        // Uses 1 observer slot: the getCancelling LiveData registered at index 0.
        super(component, root, 1
                , (ImageView) items[1]
                , (EmptyLayout) items[4]
                , (LoadingMsgLayout) items[2]
                , (LoadMoreRecyclerView) items[6]
                , (SwipeRefreshLayout) items[5]
                , (TextView) items[3]);
        dirtyFlags = -1L;

        imgEmpty.setTag(null);
        loadingLayout.setTag(null);
        rootLayout = (FrameLayout) items[0];
        rootLayout.setTag(null);


        setRootTag(root);

        backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
		long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
		// Snapshot of the handler used for this whole pass.
		WalletViewModel handler = mHandler;

        LiveData<Boolean> loadingLiveData = null;
        boolean handlerLoading = false;

        // Mask 11 is 0x8 | 0x2 | 0x1: a full invalidation, a new handler or a change of the
        // observed value. setActivity's 0x4 is not included, so changing only the activity updates
        // no view.
        if ((flags & 11L) != 0) {
            if (handler != null) {
                loadingLiveData = handler.getCancelling();
            } else {
                loadingLiveData = null;
            }
            // Points slot 0 at the current handler's LiveData, or drops it when the handler is
            // null, so later value changes mark 0x1.
            updateLiveDataRegistration(0, loadingLiveData);
            // A null Boolean unboxes to false. Example: handler null, so loadingLiveData is null,
            // handlerLoading is false and the overlay becomes GONE.
            handlerLoading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            if ((flags & 11L) != 0) {
                flags |= handlerLoading ? 32L : 16L;
            }
        }
        // Uses the same mask as the read above, so handlerLoading here is always the freshly
        // computed value and never the false default.
        if ((flags & 11L) != 0) {
            loadingLayout.setVisibility(handlerLoading ? View.VISIBLE : View.GONE);
        }

        // The back listener is attached once per full invalidation.
        if ((flags & 8L) != 0) {
            imgEmpty.setOnClickListener(backClickListener);
        }
    }


	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8L;
		}
		requestRebind();
	}

    @Override
    public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 85 sets the handler and id 15 sets the activity; other ids return false.
        if (85 == variableId) {
            setHandler((WalletViewModel) variable);
        } else if (15 == variableId) {
            setActivity((TxjlActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Called only for slot 0. fieldId 0 means the LiveData's value changed: it marks bit 0x1 and
     * returns true so that a rebind follows.
     */
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHandler(WalletViewModel Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // 0x2 lies in mask 11, so the next pass re-registers slot 0 against the new handler's
            // LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setActivity(TxjlActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x4 is outside every mask in executeBindings; onClick reads mActivity at click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Only source id 1 exists, so the id is not checked; a null activity means nothing
        // happens.
        TxjlActivity activity = mActivity;
        boolean viewModelNonNull = activity != null;
        if (viewModelNonNull) {
            activity.finish();
        }
    }

}

/*
 * Binds an address-list fragment layout: the constructor takes the root frame, a text view, a
 * recycler view and an empty-state layout out of the inflated tree, and a click on the text view
 * calls openAddAddress on the bound fragment. setFragment stores the fragment and marks dirty bit
 * 0x2. invalidateAll sets bit 0x4. executeBindings clears the flags and attaches the click
 * listener only when 0x4 is set, so the listener is wired once per full invalidation rather than
 * once per fragment change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AddressViewModel3;
import client.comm.baoding.fragment.AddrOneFragment;
import client.comm.commlib.widget.EmptyLayout;

import com.weltario.xipinpuzi.R;

import callback.ClickHandler;

public class AddrOneFragmentBinding2 extends AddrOneFragmentBinding implements ClickHandler.Listener {

    /**
     * Maps the ids of views that have no binding expressions to their slots in the array that
     * mapBindings fills; slots 0 and 1 are the tagged root and text view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.emptyLayout, 3);
    }

    public final FrameLayout rootLayout;
    public final TextView actionText;
    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    public AddrOneFragmentBinding2(DataBindingComponent component, View root) {
        // Requests 4 slots: indexes 0 to 3 hold the root, the text view, the recycler view and the
        // empty layout.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    public AddrOneFragmentBinding2(DataBindingComponent component, View root, Object[] items) {
        super(component, root, 0
                , (EmptyLayout) items[3]
                , (RecyclerView) items[2]);
        // All bits stay set only until invalidateAll at the end of the constructor overwrites the
        // flags with 0x4.
        dirtyFlags = -1L;

        rootLayout = (FrameLayout) items[0];
        rootLayout.setTag(null);

        actionText = (TextView) items[1];
        actionText.setTag(null);


        setRootTag(root);

        // Source id 1 is the only one created here, so onClick does not switch on it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
		long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

		// Bit 0x4 comes only from invalidateAll, so setFragment's 0x2 alone leaves the listener
		// untouched. onClick reads mFragment at click time, so the listener does not need
		// rebinding when the fragment changes.
		if ((flags & 4L) != 0) {
            actionText.setOnClickListener(clickListener);
        }

    }


	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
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
        // Only variable id 15 is accepted, and it is routed to setFragment; any other id returns
        // false to report that it was not handled.
        if (15 == variableId) {
            setFragment((AddrOneFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(AddressViewModel3 Handler) {
        // Stores the handler without marking a dirty bit or requesting a rebind, because no
        // binding here reads it.
        this.mHandler = Handler;
    }

    @Override
    public void setFragment(AddrOneFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fragment is read when the click happens, so a click before setFragment, or after it
        // was set to null, does nothing.
        AddrOneFragment fragment = mFragment;
        boolean viewModelNonNull = fragment != null;
        if (viewModelNonNull) {
            fragment.openAddAddress();
        }
    }

}

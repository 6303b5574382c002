/*
 * Binds a fragment layout of a root frame, a text view, a recycler view and an empty layout, and
 * turns a click on the text view into a call to the fragment's openAddAddressPage. Setters store
 * the bound objects and set bits in mDirtyFlags, and requestRebind leads to executeBindings, which
 * consumes those bits. The only view work is attaching the click listener, done when the
 * full-rebind bit 0x4 is set, which the constructor arranges by calling invalidateAll last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import client.comm.baoding.fragment.AddrTwoFragment;
import client.comm.commlib.widget.EmptyLayout;
import callback.ClickHandler;
import app.viewmodel.AddressViewModel3;

import com.weltario.xipinpuzi.R;

public class AddrTwoFragmentBinding2 extends AddrTwoFragmentBinding implements ClickHandler.Listener {

    /**
     * Maps layout view ids to slots of the bindings array: the recycler view lands in slot 2 and
     * the empty layout in slot 3, matching the casts in the second constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
    }

    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final View.OnClickListener mCallback2;

    public AddrTwoFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for four slots; slots 0 and 1, the root frame and the text view, are found by their
        // binding tags rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public AddrTwoFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // Must come after mCallback2 is created, because the rebind it schedules attaches that
        // listener.
        invalidateAll();
    }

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
        if (15 == variableId) {
            setFragment((AddrTwoFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(AddrTwoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings only tests 0x4, so nothing is re-applied;
            // onClick reads mFragment at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AddressViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A click before setFragment, or after the fragment was set to null, does nothing.
        AddrTwoFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.openAddAddressPage();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while views are being updated
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: fragment
        0x4L: full rebind
    flag mapping end*/
}

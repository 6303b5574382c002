/*
 * Binds the trading tab fragment's layout so that a tap on the content bar calls the bound
 * fragment's openSearch. Setting the fragment marks bit 2 and requests a rebind, but
 * executeBindings acts only on bit 4, set by invalidateAll, when it attaches the single click
 * listener. The fragment itself is read only when a tap arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import client.comm.baoding.fragment.TabJyFragment;

import com.weltario.xipinpuzi.R;

public class TabJyFragmentBinding2 extends TabJyFragmentBinding implements ClickHandler.Listener {

    /**
     * Ids fill slots 2 to 5; the root and the content bar in slots 0 and 1 come from tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    public TabJyFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    @Override
    public void setFragment(TabJyFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // executeBindings tests only bit 4, so a new fragment changes no view; onClick picks
            // it up at the next tap.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 discards other bits, and bit 4 is the only one that makes
            // executeBindings attach the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId, View __v) {
        // With no fragment bound the tap is ignored.
        TabJyFragment mData = mFragment;
        boolean mDataJavaLangObjectNull = (mData != null);
        if (mDataJavaLangObjectNull) {
            mData.openSearch();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
        }
    }

    public TabJyFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the empty view, list, refresh layout and status bar slots go to the
        // base class.
        super(bindingComponent, root, 0
            , (client.comm.commlib.widget.EmptyLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // initiate
        invalidateAll();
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
        // 15 matches the id setFragment announces.
        if (15 == variableId) {
            setFragment((TabJyFragment) variable);
        } else {
            return false;
        }
        return true;
    }
}

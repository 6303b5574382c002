/*
 * Wires the four header TextViews of a tab page layout to a TabOneItemFragment, turning each tap
 * into a category index for onCategoryClick. setFragment stores the fragment, and onClick reads it
 * at tap time. The only view work is therefore attaching the four listeners on the first, full
 * rebind. The other bound views, such as the refresh layout, the list and the empty layout, are
 * only handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import client.comm.baoding.fragment.TabOneItemFragment;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import com.weltario.xipinpuzi.R;

public class TabOneItemBinding2 extends TabOneItemBinding implements ClickHandler.Listener {
    /**
     * Five views are looked up by id, into slots 5 to 9 of the 10-slot array; slots 0 to 4 are the
     * root and the four tap targets.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.emptyLayout, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tabLayoutAnim, 8);
        sViewsWithIds.put(R.id.statusBar, 9);
    }

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    /**
     * Bits are 0x1 when the fragment is replaced and 0x2 for a full rebind; the constructor sets
     * 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public TabOneItemBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 10, null, sViewsWithIds));
    }

    public TabOneItemBinding2(DataBindingComponent bindings, View root, Object[] bindings1) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindings, root, 0
                , (EmptyLayout) bindings1[5]
                , (LoadMoreRecyclerView) bindings1[7]
                , (SwipeRefreshLayout) bindings1[6]
                , (View) bindings1[9]
                , (TextView) bindings1[4]
                , (LinearLayout) bindings1[8]
                , (TextView) bindings1[1]
                , (TextView) bindings1[3]
                , (TextView) bindings1[2]
        );
        this.mboundView0 = (FrameLayout) bindings1[0];
        this.mboundView0.setTag(null);
        this.tabOneText.setTag(null);
        this.tabThreeText.setTag(null);
        this.tabTwoText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the only variable id accepted; any other id returns false and leaves mFragment
        // unchanged.
        if (15 == variableId) {
            setFragment((TabOneItemFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(TabOneItemFragment fragment) {
        // executeBindings reacts only to 0x2, so bit 0x1 changes no view; the new fragment takes
        // effect on the next tap.
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Mapping: tabOneText gives 0, tabThreeText gives 1, tabTwoText gives 2 and titleText
        // gives 3. With no fragment, the tap is ignored.
        switch (sourceId) {
            // Each case checks for a null fragment on its own, because setFragment may have stored
            // null between taps; a tap then does nothing.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                TabOneItemFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onCategoryClick(1);
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                TabOneItemFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onCategoryClick(3);
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                TabOneItemFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onCategoryClick(2);
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                TabOneItemFragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onCategoryClick(0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners. For example, after setFragment alone dirty is
        // 0x1, 0x1 & 0x2 is 0, and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tabThreeText.setOnClickListener(mCallback2);
            this.tabTwoText.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback4);
            this.tabOneText.setOnClickListener(mCallback1);
        }
    }
}

/*
 * Holds the views of a refreshable list layout without binding any data: the root FrameLayout at
 * slot 0, and a SwipeRefreshLayout, a LoadMoreRecyclerView and an EmptyLayout found by id at slots
 * 1 to 3 and handed to the base class. Because nothing is bound, executeBindings only clears the
 * dirty bits and every variable id is refused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.weltario.xipinpuzi.R;

public class RefreshListBinding3 extends BaseRefreshListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
    }
    public final FrameLayout rootLayout;

    /**
     * Replaced with 0x1 by invalidateAll in the constructor, so hasPendingBindings stays true
     * until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        // nothing is bound in this layout
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public RefreshListBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public RefreshListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the views in the order empty layout, list, refresh layout, taken from
        // slots 3, 2 and 1; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[3]
            , (LoadMoreRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

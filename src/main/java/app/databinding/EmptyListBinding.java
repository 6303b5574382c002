/*
 * Holds the views of an empty-list layout: the root at slot 0 and an EmptyLayout found by id at
 * slot 1 and passed to the base class. No value is bound to any view, so executeBindings only
 * clears the dirty bits and setHandler only stores the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.list.TabWhiteFragment;

import client.comm.commlib.widget.EmptyLayout;

import com.weltario.xipinpuzi.R;

public class EmptyListBinding extends BaseEmptyListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emptyLayout, 1);
    }
    public final LinearLayout rootLayout;

    /**
     * The constructor's invalidateAll replaces this with 0x2, which keeps hasPendingBindings true
     * until the first pass clears it.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Sets no dirty bit and requests no rebind, as nothing here reads the handler; setVariable
     * does not route to it, so only a direct call sets it.
     */
    @Override
    public void setHandler(TabWhiteFragment Handler) {
        this.handler = Handler;
    }

    public EmptyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Concrete binding for a layout with one TextView and no variables. The view at slot 0 becomes the
 * superclass label, setVariable rejects every id, nothing is observed, and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SingleTextBinding extends TextOnlyBinding  {
    /**
     * Null because no view is looked up by id; the single slot comes from mapBindings with a count
     * of 1.
     */
    public static final SparseIntArray VIEW_IDS = null;
    public long mDirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, VIEW_IDS));
    }
    
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass only clears the pending flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

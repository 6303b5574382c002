/*
 * Binds a layout holding a single ImageView, icon, that has no variables and no observed fields,
 * so the binding only clears the view's tag and tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class SingleImageBinding2 extends ImageOnlyBinding2 {

    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;
    public SingleImageBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the ImageView handed to the superclass as icon. Because
        // sViewsWithIds is null, only tagged views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    public SingleImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing here is bound to data.
        super(bindingComponent, root, 0 , (ImageView) bindings[0]);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    /**
     * There are no binding expressions, so a pass only clears the flags. hasPendingBindings() then reports nothing
     * pending until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

public class SingleImageBinding2 extends ImageOnlyBinding2 {

    /**
     * No views need lookup by id; the single slot holds the icon.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;
    public SingleImageBinding2(l_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 1, null, sViewsWithIds));
    }
    public SingleImageBinding2(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (ImageView) bindings[0]);
        this.icon.setTag(null);
        E(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        A();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean w(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    /**
     * There are no binding expressions, so a pass only clears the flags. r() then reports nothing
     * pending until invalidateAll runs again.
     */
    @Override
    public void l() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

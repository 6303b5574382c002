/*
 * Wraps a row holding one image inside a linear layout and binds no data to it. The array from
 * mapBindings has two slots: slot 0 is the root layout, and slot 1, found through viewIdMap by the
 * img id, goes to the superclass. The dirty bit 0x1 serves only to make hasPendingBindings report
 * a pending pass until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltario.xipinpuzi.R;

public class ImageItemBinding extends SingleImageBinding {

    // Views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1l;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the img view to slot 1, which the constructor hands to the superclass.
        viewIdMap.put(R.id.img, 1);
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                viewIdMap));
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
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
        // Accepts no variables; every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int setVariableId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the flags. After the first pass hasPendingBindings() returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}

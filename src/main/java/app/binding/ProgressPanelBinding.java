/*
 * Binds a panel of an image, a progress bar and a text view inside a linear container, and hands
 * all four to its ProgressBinding superclass. It has no variables, so a bind pass only clears the
 * flag that invalidateAll set. Nothing is written to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltario.xipinpuzi.R;

public class ProgressPanelBinding extends ProgressBinding  {

    /**
     * Three views are found by resource id and fill slots 1 to 3; the constructor reads the
     * container from slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.panelImage, 1);
        viewIdMap.put(R.id.panelProgress, 2);
        viewIdMap.put(R.id.panelText, 3);
    }

    public ProgressPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProgressPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 2 (progress) comes first, then slot
        // 1 (image), slot 0 (container) and slot 3 (text).
        super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[2], (ImageView) bindings[1]
                , (LinearLayout) bindings[0], (TextView) bindings[3]
        );
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

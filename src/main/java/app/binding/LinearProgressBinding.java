/*
 * Binds a linear layout that holds a progress bar and a status text view, exposing both through
 * the fields of its base class. It has no variables and no bound expressions. So executeBindings
 * only clears the dirty flag that invalidateAll sets, and nothing is written to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltario.xipinpuzi.R;

public class LinearProgressBinding extends ProgressTextBaseBinding {

    /**
     * Two views are found by resource id: the progress bar at slot 1 and the status text at slot
     * 2. The layout itself occupies slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout rootLayout;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; any non-zero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.progressBar, 1);
        viewIdMap.put(R.id.statusText, 2);
    }

    public LinearProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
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

    public LinearProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[1], (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Footer row of the paging lists that only holds its three views and binds nothing. The dirty
 * flags track only whether the first pass has run, and executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltario.xipinpuzi.R;

/**
 * Footer of the paging lists. Binds no variables; LoadStateFooterAdapter sets loading and text
 * itself.
 */
public class LayoutRcPagingloadmoreBinding extends ViewDataBinding {

    /**
     * Unlike the tag-mapped rows, this finds loading and text by view id, and the indices must
     * match the casts in the three-argument constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout rootLayout;
    public final ProgressBar loading;
    public final TextView text;

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.loading, 1);
        viewIdMap.put(R.id.text, 2);
    }

    public LayoutRcPagingloadmoreBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    public LayoutRcPagingloadmoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loading = (ProgressBar) bindings[1];
        this.text = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view reads a variable, so the pass only clears the flag. hasPendingBindings is then
        // false until invalidateAll sets it again.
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
        // Every variable id is refused, as the row declares none.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

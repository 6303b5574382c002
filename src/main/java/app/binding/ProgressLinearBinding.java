/*
 * Binds a linear layout that holds a progress bar and a message text view, giving access to both
 * through the base class fields. Nothing is bound from data: there are no variables and
 * setVariable rejects every id. executeBindings just clears the flag, so hasPendingBindings turns
 * false after the first pass.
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

public class ProgressLinearBinding extends ProgressBaseBinding
{
    // extra
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts as -1 (all bits set) until invalidateAll narrows it to one bit.
     */
    public long dirtyFlags = -1;

    // widgets
    public final LinearLayout rootLayout;

    // methods
    @Override
    public void executeBindings()
    {
        // Clearing the flag is enough, because no view depends on any value. After this pass
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    static
    {
        viewIdMap.put(R.id.progressBar, 1);
        viewIdMap.put(R.id.messageText, 2);
    }

    // constructor
    public ProgressLinearBinding(DataBindingComponent bindingComponent, View root)
    {
        // The array has three slots: the root layout at 0 and the two views located by resource id
        // at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    public ProgressLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[1], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

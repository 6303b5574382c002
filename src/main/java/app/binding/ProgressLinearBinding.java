package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.update.ViewIds;

/**
 * Binds no variables; the dirty bit only tracks the first pass requested by the constructor.
 */
public class ProgressLinearBinding extends ProgressBaseBinding
{
    // extra
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts as -1 (all bits set) until markDirty narrows it to one bit.
     */
    public long dirtyFlags = -1;

    // widgets
    public final LinearLayout rootLayout;

    // methods
    @Override
    public void l()
    {
        // Nothing is bound from variables, so a pass only clears the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public void markDirty()
    {
        synchronized (this) {
            dirtyFlags = 1;
        }
        A();
    }

    @Override
    public boolean r()
    {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    static
    {
        // Slot numbers must match the constructor casts: 1 progress bar, 2 message text; slot 0 is
        // the root layout.
        viewIdMap.put(ViewIds.progressBar, 1);
        viewIdMap.put(ViewIds.messageText, 2);
    }

    // constructor
    public ProgressLinearBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    public ProgressLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[1], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
}

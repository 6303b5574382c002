package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.update.ViewIds;

public class LinearProgressBinding extends ProgressTextBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(ViewIds.progressBar, 1);
        viewIdMap.put(ViewIds.statusText, 2);
    }

    public LinearProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        A();
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
        markDirty();
    }

}

/*
 * Binds one area-picker row. setName stores the name in the base class field and flags bit 1,
 * invalidateAll flags bit 2, and executeBindings writes the name to nameText when either bit is
 * set. The selected mark from the base class is not touched here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weltario.xipinpuzi.R;

/**
 * Row of the area pickers: shows name. Bit 1 marks a name change, bit 2 the full bind.
 */
public class LayoutSelectshengItemBinding extends BaseBankTxBinding {

    /**
     * Only the selected mark is found by id. The root and name text come from their layout tags at
     * indices 0 and 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout rootLayout;
    public final TextView nameText;

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.selectedMark, 2);
    }

    public LayoutSelectshengItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    public LayoutSelectshengItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the view placed there by the id map above.
        super(bindingComponent, root, 0, (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setName(String name) {
        this.mName = name;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2, dropping a pending bit 1. The full pass redraws the
            // name as well, so nothing is lost.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12 is the only id accepted; any other returns false.
        if (12 == variableId) {
            setName((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = this.mName;
        if ((dirtyFlags & 3) != 0) {
            // A null name is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.nameText, name);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the area-picker row binding (layout_selectsheng_item): the name shown and the mark of the
 * selected row.
 */
public abstract class BaseBankTxBinding extends ViewDataBinding {

    public final View selectedMark;
    protected String mName;

    public String getName() {
        return mName;
    }

    public abstract void setName(String name);

    public BaseBankTxBinding(Object bindingComponent, View root, int localFieldCount, View selectedMark) {
        super(bindingComponent, root, localFieldCount);
        this.selectedMark = selectedMark;
    }
}

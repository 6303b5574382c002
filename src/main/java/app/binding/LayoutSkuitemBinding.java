/*
 * Binds one property row of the SKU picker. setProps stores the property and flags bit 1,
 * invalidateAll flags bit 2, and executeBindings writes the property's name into nameText. The
 * option container is only exposed as a field; nothing in this class fills it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weltario.xipinpuzi.R;

import client.comm.commlib.comm_ui.bean.SkuProps;
import client.comm.commlib.widget.SkuWrapLayout;

/**
 * One property row of SkuTypeLayout: the property name above the container its options are added
 * to. Bit 1 marks a props change, bit 2 the full bind.
 */
public class LayoutSkuitemBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final SkuWrapLayout container;
    protected SkuProps mProps;

    public long dirtyFlags = -1;

    static {
        // Only the container is mapped by id, at index 2. The root and the name text come from
        // their layout tags at 0 and 1.
        viewIdMap.put(R.id.container, 2);
    }

    public static LayoutSkuitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil, so the mapper builds the binding for layout_skuitem. When
        // attachToRoot is true, the row is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.layout_skuitem, root, attachToRoot);
    }

    public LayoutSkuitemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    public LayoutSkuitemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.container = (SkuWrapLayout) bindings[2];
        setRootTag(root);
        // Sets bit 2, so the first pass writes the name text even before props are set.
        invalidateAll();
    }

    public SkuProps getProps() {
        return mProps;
    }

    public void setProps(SkuProps props) {
        this.mProps = props;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 89 is the only accepted id. A value of another type fails the cast with a
        // ClassCastException.
        if (89 == variableId) {
            setProps((SkuProps) variable);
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
        SkuProps props = this.mProps;
        // Stays null when props is null, so clearing props empties the name text.
        String propsName = null;
        if ((dirtyFlags & 3) != 0) {
            if (props != null) {
                propsName = props.getName();
            }
            TextViewBindingAdapter.setText(this.nameText, propsName);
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

/*
 * Abstract data binding base for one SKU option shown as a CheckedTextView, holding the bound
 * SkuProps.Sku in sku. A subclass implements setSku to store it and trigger a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.comm.commlib.comm_ui.bean.SkuProps;

public abstract class SkuBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkedView;
    public SkuProps.Sku sku;

    public SkuBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView checkedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedView = checkedView;
    }

    public abstract void setSku(@Nullable SkuProps.Sku sku);
}

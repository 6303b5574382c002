/*
 * Abstract binding for a single title TextView that carries a category type info and its list
 * position as bound variables. Subclasses store them in mTypeInfo and mPosition through the
 * abstract setters, and the getters return the stored values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.CateGoods;

public abstract class CateFilterBinding extends ViewDataBinding {

    public final TextView titleView;
    /**
     * The position is boxed, so an unset position reads as null rather than 0.
     */
    public Integer mPosition;
    public CateGoods.TypeInfo mTypeInfo;

    public CateFilterBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setTypeInfo(CateGoods.TypeInfo typeInfo);

    public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return mPosition;
    }

    public CateGoods.TypeInfo getTypeInfo() {
        return mTypeInfo;
    }
}

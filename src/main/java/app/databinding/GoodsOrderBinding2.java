/*
 * Abstract binding for an order item with one title text view and an order variable; subclasses
 * implement setOrder, and getOrder returns the stored mOrder, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.GoodsOrder;

public abstract class GoodsOrderBinding2 extends ViewDataBinding {

    // variables
    public GoodsOrder.Order mOrder;
    // views
    public final android.widget.TextView titleText;

    public GoodsOrderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText) {
            super(_bindingComponent, _root, _localFieldCount);
            this.titleText = titleText;
    }
    public abstract void setOrder(GoodsOrder.Order order);

    public GoodsOrder.Order getOrder() {
        return mOrder;
    }
}

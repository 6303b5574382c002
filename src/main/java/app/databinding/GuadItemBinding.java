/*
 * Gives one order row its quantity text and keeps the bound order and the adapter, which are read
 * back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.GuadOrderAdapter;
import client.comm.baoding.api.bean.GoodsDetailTrade;

/**
 * Order row holder (layout_guad_item): the quantity view, the order and the adapter that receives
 * row clicks.
 */
public abstract class GuadItemBinding extends ViewDataBinding {

    public GuadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNum = tvNum;
    }

    /**
     * Returns whatever mOrder holds, or null if nothing has been stored yet.
     */
    public GoodsDetailTrade.Order getOrder() {
        return mOrder;
    }

    public abstract void setOrder(GoodsDetailTrade.Order order);

    public GuadOrderAdapter getListener() {
        return mListener;
    }

    public abstract void setListener(GuadOrderAdapter listener);

    /**
     * Public, so a value written here directly bypasses setOrder and setListener.
     */
    public GoodsDetailTrade.Order mOrder;
    public GuadOrderAdapter mListener;

    public final TextView tvNum;
}

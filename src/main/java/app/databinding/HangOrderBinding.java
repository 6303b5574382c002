/*
 * Abstract binding for an order record item: a rounded image and texts for name, price, quantity,
 * time and total. It carries an adapter, the order and a status string as variables. The setters
 * are abstract, and each getter returns its stored field, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.HangOrderAdapter;
import client.comm.baoding.api.bean.HangOrderRecord;

public abstract class HangOrderBinding extends ViewDataBinding {

    // variables
    public HangOrderAdapter mViewModel;
    public HangOrderRecord.Order mOrder;
    public String mStatus;
    // views
    public final client.comm.commlib.widget.CornerImage cornerImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView totalText;

    /**
     * Five TextView parameters share a type, so their order here decides which field each view
     * lands in. A swapped pair compiles but leaves the field names pointing at the wrong views.
     */
    public HangOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , client.comm.commlib.widget.CornerImage cornerImage
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView quantityText
        , android.widget.TextView timeText
        , android.widget.TextView totalText) {
            super(_bindingComponent, _root, _localFieldCount);
            this.cornerImage = cornerImage;
            this.nameText = nameText;
            this.priceText = priceText;
            this.quantityText = quantityText;
            this.timeText = timeText;
            this.totalText = totalText;
    }
    /**
     * Returns the adapter as stored, with no check for null.
     */
    public HangOrderAdapter getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(HangOrderAdapter viewModel);
    public HangOrderRecord.Order getOrder() {
        return mOrder;
    }
    public abstract void setOrder(HangOrderRecord.Order order);
    public String getStatus() {
        return mStatus;
    }
    public abstract void setStatus(String status);
}

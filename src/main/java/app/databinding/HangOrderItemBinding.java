/*
 * Abstract binding that holds an order, its order number and its creation and update times as
 * public fields. It has no views and no setters, and its constructor only forwards to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.HangOrderRecord;

public abstract class HangOrderItemBinding extends ViewDataBinding {

    public String mCreateTime;
    public HangOrderRecord.Order mOrder;
    public String mOrderNo;
    public String mUpdateTime;

    public HangOrderItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

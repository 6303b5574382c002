/*
 * Item binding for a record row that keeps the root LinearLayout and holds the record bean and the
 * RechargeOrderAdapter handler, both set through abstract setters that a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.adapter2.RechargeOrderAdapter;

import client.comm.baoding.api.bean.Zcjl;

public abstract class RecordItemBinding extends ViewDataBinding {
    public RechargeOrderAdapter mHandler;
    public Zcjl.Record mRecord;
    public final LinearLayout rootLayout;

    public RecordItemBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout) {
        super(obj, view, localFieldCount);
        this.rootLayout = linearLayout;
    }

    public abstract void setHandler(RechargeOrderAdapter rechargeOrderAdapter);

    public abstract void setRecord(Zcjl.Record record);
}

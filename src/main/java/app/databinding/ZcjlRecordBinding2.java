/*
 * Declares an abstract view binding with no view fields that holds a record and a title string,
 * set by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.Zcjl;

public abstract class ZcjlRecordBinding2 extends ViewDataBinding {

    public Zcjl.Record mRecord;
    public String mTitle;

    public ZcjlRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRecord(Zcjl.Record Record);
    public abstract void setTitle(String Title);
}

/*
 * Base for a binding with no view fields, only a Zcjl.Record and a text string whose setters are
 * left abstract.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.Zcjl;

public abstract class RecordBinding2 extends ViewDataBinding {
    public Zcjl.Record record;
    public String text;

    public RecordBinding2(Object c, View r, int l) {
        super(c, r, l);
    }

    public abstract void setRecord(Zcjl.Record v);

    public abstract void setText(String v);
}

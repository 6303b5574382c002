/*
 * Base for a binding with one TextView fixed at construction, plus a Zcjl.Record and a text string
 * whose setters are left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.Zcjl;

public abstract class TextRecordBinding extends ViewDataBinding {
    public final TextView textView;
    public Zcjl.Record record;
    public String text;

    public TextRecordBinding(Object c, View r, int l, TextView d) {
        super(c, r, l);
        textView = d;
    }

    public abstract void setRecord(Zcjl.Record v);

    public abstract void setText(String v);
}

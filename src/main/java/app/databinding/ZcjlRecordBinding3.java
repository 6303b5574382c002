/*
 * Abstract data binding base for a record row with one label TextView, fixed at construction.
 * record and text are public fields, each with an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.Zcjl;

public abstract class ZcjlRecordBinding3 extends ViewDataBinding {

  public final TextView label;

  public Zcjl.Record record;

  public String text;

  public ZcjlRecordBinding3(Object _bindingComponent, View _root,
        int _localFieldCount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setRecord(Zcjl.Record record);

  public abstract void setText(String text);

}

/*
 * Declares two bindable variables, a record and a subtitle, whose setters a subclass implements;
 * the class holds no view references of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.Zcjl;

public abstract class RecordBinding3 extends ViewDataBinding {
  
  public Zcjl.Record record;
  
  public String subtitle;
  
  public RecordBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  public abstract void setRecord(@Nullable Zcjl.Record record);
  
  public abstract void setSubtitle(@Nullable String subtitle);
}

/*
 * Abstract binding with no view fields of its own. It holds a DjtjqMx item and two strings, and
 * concrete subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.DjtjqMx;

public abstract class DjtjqMxBinding extends ViewDataBinding {
  public DjtjqMx mItem;

  public String mFirstValue;

  public String mSecondValue;

  public DjtjqMxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(DjtjqMx item);

  public abstract void setFirstValue(String firstValue);

  public abstract void setSecondValue(String secondValue);
}

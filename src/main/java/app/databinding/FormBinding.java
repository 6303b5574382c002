/*
 * Declares a binding with no view fields whose only state is a DeleteAddressDialog model and a
 * title string, each filled by an abstract setter a subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog3.DeleteAddressDialog;

public abstract class FormBinding extends ViewDataBinding {

  public DeleteAddressDialog mModel;

  public String mTitle;

  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(DeleteAddressDialog model);

  public abstract void setTitle(String title);
}

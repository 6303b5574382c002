/*
 * Holds the views and variables for an account screen. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding and keeps the back icon, while a
 * subclass supplies the setters for the activity and view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.AccountSafeActivity;

import app.viewmodel.AccountCancelViewModel;

public abstract class AccountSafeBinding extends ViewDataBinding {

  public AccountSafeActivity mActivity;

  public AccountCancelViewModel mViewModel;

  public final ImageView backIcon;

  public AccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
  }

  public abstract void setActivity(AccountSafeActivity activity);

  public abstract void setViewModel(AccountCancelViewModel viewModel);
}

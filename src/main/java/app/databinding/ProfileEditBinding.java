/*
 * Holds a profile-edit layout's email field alongside five variables: an ExchangeFragment model,
 * user name, mobile, email and a wallet transfer view model. Each variable has an abstract setter
 * and a getter that returns the public field as is.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.ui.list.ExchangeFragment;
import app.viewmodel.WalletTransferViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {

  public ExchangeFragment mModel;

  public String mUserName;

  public String mMobile;

  public String mEmail;

  public WalletTransferViewModel mViewModel;

  public final EditText emailEdit;

  /**
   * The email parameter is stored as emailEdit; mEmail is a separate string, and getEmail never
   * reads this EditText.
   */
  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdit = email;
  }

  public abstract void setModel(ExchangeFragment model);

  public abstract void setUserName(String userName);

  public abstract void setMobile(String mobile);

  public abstract void setEmail(String email);

  public abstract void setViewModel(WalletTransferViewModel viewModel);

  public String getMobile() {
    return mMobile;
  }

  public String getEmail() {
    return mEmail;
  }

  public ExchangeFragment getModel() {
    return mModel;
  }

  public String getUserName() {
    return mUserName;
  }

  public WalletTransferViewModel getViewModel() {
    return mViewModel;
  }
}

/*
 * Binds a form with one current-password field, two new-password fields, a back icon and a loading
 * layout to an activity and a PasswordViewModel. The views are final; the variables are public,
 * written by abstract setters and read by getters that return them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.XgmmActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

import app.viewmodel.PasswordViewModel;

public abstract class XgmmBinding extends ViewDataBinding {

  public XgmmActivity mActivity;

  public PasswordViewModel mViewModel;

  public final ImageView backIcon;

  public final EditText etNewPassword1;

  public final EditText etNewPassword2;

  public final EditText etPassword;

  public final LoadingMsgLayout loadingLayout;

  /**
   * Three EditText parameters come in a row, so callers must pass both new-password fields first
   * and the current-password field third.
   */
  public XgmmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, EditText etNewPassword1, EditText etNewPassword2, EditText etPassword,
      LoadingMsgLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.etNewPassword1 = etNewPassword1;
    this.etNewPassword2 = etNewPassword2;
    this.etPassword = etPassword;
    this.loadingLayout = loadingLayout;
  }

  public XgmmActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(XgmmActivity activity);

  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(PasswordViewModel viewModel);
}

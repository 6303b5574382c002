/*
 * Abstract binding for a ZzActivity screen: an image, an input field and a loading layout. Its
 * variables are a PaymentViewModel3, a UserInfo and the activity, each with an abstract setter
 * that concrete subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PaymentViewModel3;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.ui.ZzActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class ZzBinding extends ViewDataBinding {
  public PaymentViewModel3 mViewModel;

  public UserInfo mUserInfo;

  public ZzActivity mActivity;

  public final ImageView imageView;

  public final EditText editText;

  public final LoadingMsgLayout loadingLayout;

  public ZzBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
      EditText editText, LoadingMsgLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.editText = editText;
    this.loadingLayout = loadingLayout;
  }

  public abstract void setViewModel(PaymentViewModel3 viewModel);

  public abstract void setUserInfo(UserInfo userInfo);

  public abstract void setActivity(ZzActivity activity);
}

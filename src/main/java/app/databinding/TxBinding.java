/*
 * Abstract binding for a TxActivity screen, with the same shape as the apply-form binding. It
 * holds a back image, an input field and a loading layout, plus a VerifyCodeViewModel, an input
 * string and the activity as variables. Each variable has an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.VerifyCodeViewModel;
import client.comm.baoding.ui.TxActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class TxBinding extends ViewDataBinding {
  public VerifyCodeViewModel mViewModel;

  public String mInputValue;

  public TxActivity mActivity;

  public final ImageView imageView;

  public final EditText editText;

  public final LoadingMsgLayout loadingLayout;

  public TxBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
      EditText editText, LoadingMsgLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.editText = editText;
    this.loadingLayout = loadingLayout;
  }

  public abstract void setViewModel(VerifyCodeViewModel viewModel);

  public abstract void setInputValue(String inputValue);

  public abstract void setActivity(TxActivity activity);
}

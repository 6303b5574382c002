/*
 * Abstract binding base for an ApplyTxActivity screen. It holds a back image, an input field and a
 * loading layout, plus three variables: a VerifyCodeViewModel, an input string and the activity.
 * Each variable has an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.VerifyCodeViewModel;
import client.comm.baoding.ui.ApplyTxActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class ApplyTxBinding extends ViewDataBinding {
  public VerifyCodeViewModel mViewModel;

  public String mInputValue;

  public ApplyTxActivity mActivity;

  public final ImageView imageView;

  public final EditText editText;

  public final LoadingMsgLayout loadingLayout;

  /**
   * The subclass locates the three views and passes them in this order: image, edit text, loading
   * layout. The first three arguments go straight to ViewDataBinding.
   */
  public ApplyTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EditText editText, LoadingMsgLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.editText = editText;
    this.loadingLayout = loadingLayout;
  }

  public abstract void setViewModel(VerifyCodeViewModel viewModel);

  public abstract void setInputValue(String inputValue);

  public abstract void setActivity(ApplyTxActivity activity);
}

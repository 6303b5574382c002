package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.CreateBank3Activity;

import app.viewmodel.BankCardBindViewModel;

/**
 * mBankName is a plain String kept apart from spinnerBank. This class never copies the spinner's
 * selection into it.
 */
public abstract class CreateBank3Binding extends ViewDataBinding {

  public CreateBank3Activity mActivity;

  public String mBankName;

  public BankCardBindViewModel mViewModel;

  public final ImageView backIcon;

  public final LinearLayout layoutModify;

  public final AppCompatSpinner spinnerBank;

  public CreateBank3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout layoutModify, AppCompatSpinner spinnerBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.layoutModify = layoutModify;
    this.spinnerBank = spinnerBank;
  }

  public abstract void setActivity(CreateBank3Activity activity);

  /**
   * Set the bank name here so that views bound to it are refreshed.
   */
  public abstract void setBankName(String bankName);

  public abstract void setViewModel(BankCardBindViewModel viewModel);
}

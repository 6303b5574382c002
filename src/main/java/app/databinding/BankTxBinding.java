/*
 * Abstract binding base for a screen with an icon, an amount input and a loading layout. The
 * constructor stores the three views handed in by a subclass, and the activity, the bank-info view
 * model and the amount string are kept in fields that subclasses fill through the three abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.VerifyCodeViewModel;
import client.comm.baoding.ui.BankkTxSimpleActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class BankTxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final EditText amountInput;
  @NonNull
  public final LoadingMsgLayout loadingLayout;

  public BankkTxSimpleActivity mActivity;

  public VerifyCodeViewModel mBankInfo;

  public String mAmount;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observable slots from
   * it.
   */
  public BankTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, EditText amountInput, LoadingMsgLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.amountInput = amountInput;
    this.loadingLayout = loadingLayout;
  }

  public abstract void setActivity(@Nullable BankkTxSimpleActivity activity);

  public abstract void setBankInfo(@Nullable VerifyCodeViewModel bankInfo);

  public abstract void setAmount(@Nullable String amount);
}

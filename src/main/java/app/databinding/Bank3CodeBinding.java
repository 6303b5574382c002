package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BankCardBindViewModel;
import client.comm.baoding.ui.Bank3CodeActivity;

/**
 * Base binding with a single icon view; the activity and bankCode variables are set through the
 * abstract setters.
 */
public abstract class Bank3CodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  public Bank3CodeActivity mActivity;

  public BankCardBindViewModel mBankCode;

  public Bank3CodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setActivity(@Nullable Bank3CodeActivity activity);

  public abstract void setBankCode(@Nullable BankCardBindViewModel bankCode);
}

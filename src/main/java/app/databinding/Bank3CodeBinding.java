package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BankCardBindViewModel;
import client.comm.baoding.ui.Bank3CodeActivity;

/**
 * Base binding with a single back image view; the activity and bankCode variables are set through the
 * abstract setters.
 */
public abstract class Bank3CodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public Bank3CodeActivity activity;

  public BankCardBindViewModel bankCode;

  public Bank3CodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setActivity(@Nullable Bank3CodeActivity activity);

  public abstract void setBankCode(@Nullable BankCardBindViewModel bankCode);
}

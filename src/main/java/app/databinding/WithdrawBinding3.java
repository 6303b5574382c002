/*
 * Declares a title view and three bindable variables (withdraw, amount, status) for a withdrawal
 * item. A subclass implements the setters, and the getters here return the stored fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.TxJl;

public abstract class WithdrawBinding3 extends ViewDataBinding {
  
  @NonNull
  public final TextView titleView;
  
  public TxJl.Withdraw mWithdraw;
  
  public String mAmount;
  
  public String mStatus;
  
  public WithdrawBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the title view that the subclass passes in.
    this.titleView = titleView;
  }
  
  public abstract void setWithdraw(@Nullable TxJl.Withdraw withdraw);
  
  public abstract void setAmount(@Nullable String amount);
  
  public abstract void setStatus(@Nullable String status);

  @Nullable
  public TxJl.Withdraw getWithdraw() {
    // Returns the field as it stands: null until a value has been stored, and with no copy made.
    return mWithdraw;
  }

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  @Nullable
  public String getStatus() {
    return mStatus;
  }
}

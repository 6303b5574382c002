/*
 * Abstract binding for a withdrawal record row with one title text. It holds a TxJl.Withdraw and
 * two strings, each with an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.TxJl;

public abstract class WithdrawBinding2 extends ViewDataBinding {
  public TxJl.Withdraw withdraw;

  public String firstValue;

  public String secondValue;

  public final TextView titleText;

  public WithdrawBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setWithdraw(TxJl.Withdraw withdraw);

  public abstract void setFirstValue(String firstValue);

  public abstract void setSecondValue(String secondValue);
}

/*
 * Abstract data binding base for a row with one amount TextView. The constructor fixes the view,
 * coin and state are public fields, and only state has an abstract setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.PendReleaseBalanceAdapter;
import client.comm.baoding.api.bean.HmjlRet;

public abstract class HmjlCoinBinding extends ViewDataBinding {

  public final TextView amountText;

  public HmjlRet.Coin coin;

  public PendReleaseBalanceAdapter state;

  public HmjlCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
  }

  public abstract void setState(PendReleaseBalanceAdapter state);

}

/*
 * Binding base for a coin row: a final text view, plus the coin record and a label string held in
 * public fields, with abstract setters and plain getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.HmjlRet;

public abstract class CoinBinding extends ViewDataBinding {
  public final TextView coinTv;

  public HmjlRet.Coin mCoin;

  public String mLabel;

  public CoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinTv = coinTv;
  }

  /**
   * Storing the coin and updating coinTv are left to a subclass.
   */
  public abstract void setCoin(HmjlRet.Coin coin);

  public abstract void setLabel(String label);

  public HmjlRet.Coin getCoin() {
    return mCoin;
  }

  public String getLabel() {
    return mLabel;
  }
}

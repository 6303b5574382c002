/*
 * Abstract binding for one shopping-cart row showing a CornerImage. It carries a
 * ShoppingCartAdapter in mViewModel and a BuyCartRet.Shopping, with abstract setters for both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.ShoppingCartAdapter;
import client.comm.baoding.api.bean.BuyCartRet;
import client.comm.commlib.widget.CornerImage;

public abstract class ShoppingBinding extends ViewDataBinding {
  public ShoppingCartAdapter mViewModel;

  public BuyCartRet.Shopping mShopping;

  public final CornerImage cornerImage;

  public ShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImage cornerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerImage = cornerImage;
  }

  public abstract void setViewModel(ShoppingCartAdapter viewModel);

  public abstract void setShopping(BuyCartRet.Shopping shopping);
}

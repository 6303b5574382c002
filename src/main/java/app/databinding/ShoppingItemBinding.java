/*
 * Abstract binding for a cart entry whose stored view is a CornerImage, with a shopping entry and
 * a BuyCartAdapter as bound variables. Subclasses write mShopping and mViewModel through the
 * abstract setters, and the getters return the stored values, null unless set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.BuyCartAdapter;
import client.comm.baoding.api.bean.BuyCartRet;
import client.comm.commlib.widget.CornerImage;

public abstract class ShoppingItemBinding extends ViewDataBinding {

    public final CornerImage goodsImage;
    public BuyCartRet.Shopping mShopping;
    public BuyCartAdapter mViewModel;

    public ShoppingItemBinding(Object bindingComponent, View root, int localFieldCount, CornerImage goodsImage) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
    }

    public abstract void setShopping(BuyCartRet.Shopping shopping);

    public BuyCartRet.Shopping getShopping() {
        return mShopping;
    }

    public abstract void setViewModel(BuyCartAdapter viewModel);

    public BuyCartAdapter getViewModel() {
        return mViewModel;
    }
}

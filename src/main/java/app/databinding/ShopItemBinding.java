/*
 * Item binding for a shop entry that keeps the CornerImage and name TextView as final references.
 * setShop is abstract, and mShop is the public field for the ShopingBean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.ShopingBean;
import client.comm.commlib.widget.CornerImage;

public abstract class ShopItemBinding extends ViewDataBinding {
    public final CornerImage image;
    public final TextView nameText;
    public ShopingBean mShop;

    public ShopItemBinding(Object obj, View view, int localFieldCount, CornerImage cornerImage, TextView textView) {
        super(obj, view, localFieldCount);
        this.image = cornerImage;
        this.nameText = textView;
    }

    public abstract void setShop(ShopingBean shopingBean);
}

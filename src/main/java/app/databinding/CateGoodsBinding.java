/*
 * Abstract binding for a category goods item: a rounded image view and a price text. It carries
 * five variables (adapter, goods, checked, title and visible), which subclasses assign through the
 * abstract setters. The getters here read the m-prefixed fields back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.CateGoodsAdapter2;
import client.comm.baoding.api.bean.CateGoods;

public abstract class CateGoodsBinding extends ViewDataBinding {

    // variables
    public CateGoodsAdapter2 mViewModel;
    public CateGoods.Goods mGoods;
    /**
     * The Boolean fields are boxed, so each can be null as well as true or false; code reading
     * them through the getters must handle null before unboxing.
     */
    public Boolean mChecked;
    public String mTitle;
    public Boolean mVisible;
    // views
    public final client.comm.commlib.widget.CornerImage cornerImage;
    public final android.widget.TextView priceText;

    public CateGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , client.comm.commlib.widget.CornerImage cornerImage
        , android.widget.TextView priceText) {
            super(_bindingComponent, _root, _localFieldCount);
            this.cornerImage = cornerImage;
            this.priceText = priceText;
    }
    public abstract void setViewModel(CateGoodsAdapter2 viewModel);
    public abstract void setGoods(CateGoods.Goods goods);
    public abstract void setTitle(String title);
    public abstract void setVisible(Boolean visible);
    public abstract void setChecked(Boolean checked);

    /**
     * Each getter returns its field as stored, which is null until a value has been assigned.
     */
    public CateGoodsAdapter2 getViewModel() {
        return mViewModel;
    }

    public CateGoods.Goods getGoods() {
        return mGoods;
    }

    public String getTitle() {
        return mTitle;
    }

    public Boolean getVisible() {
        return mVisible;
    }

    public Boolean getChecked() {
        return mChecked;
    }
}

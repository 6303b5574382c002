/*
 * Abstract binding for a goods list item: a rounded image, two layouts and four texts for title,
 * price, stock and sales. It carries the goods adapter and one goods entry as variables. The
 * setters are abstract, and the getters return the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.GoodAdapter;
import client.comm.baoding.api.bean.TradeIndex;

public abstract class GoodsItemBinding8 extends ViewDataBinding {

    // variables
    public GoodAdapter mViewModel;
    public TradeIndex.Goods mGoods;
    // views
    public final client.comm.commlib.widget.CornerImage cornerImage;
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView stockText;
    public final android.widget.TextView salesText;

    /**
     * The two LinearLayout parameters and the four TextView parameters are positional and share
     * types. A subclass must keep this order, or the title, price, stock and sales fields will
     * point at the wrong views without any compile error.
     */
    public GoodsItemBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , client.comm.commlib.widget.CornerImage cornerImage
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.TextView titleText
        , android.widget.TextView priceText
        , android.widget.TextView stockText
        , android.widget.TextView salesText) {
            super(_bindingComponent, _root, _localFieldCount);
            this.cornerImage = cornerImage;
            this.leftLayout = leftLayout;
            this.secondLayout = secondLayout;
            this.titleText = titleText;
            this.priceText = priceText;
            this.stockText = stockText;
            this.salesText = salesText;
    }
    public abstract void setViewModel(GoodAdapter viewModel);
    /**
     * Returns the field unchanged, which is null until a value has been assigned.
     */
    public GoodAdapter getViewModel() {
        return mViewModel;
    }
    public abstract void setGoods(TradeIndex.Goods goods);
    public TradeIndex.Goods getGoods() {
        return mGoods;
    }
}

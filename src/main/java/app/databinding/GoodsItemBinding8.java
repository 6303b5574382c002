package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.GoodAdapter;
import client.comm.baoding.api.bean.TradeIndex;

/**
 * Holds one goods item: image, two layouts and four text views, with the adapter as view model and
 * the goods as data.
 */
public abstract class GoodsItemBinding8 extends ViewDataBinding {

    // variables
    public GoodAdapter viewModel;
    public TradeIndex.Goods goods;
    // views
    public final client.comm.commlib.widget.CornerImage productImg;
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView introText;
    public final android.widget.TextView extraText;

    /**
     * Four text views and two linear layouts are passed by position; a swap within either group
     * still compiles, so keep the order in step with the subclass.
     */
    public GoodsItemBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , client.comm.commlib.widget.CornerImage productImg
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.TextView titleText
        , android.widget.TextView priceText
        , android.widget.TextView introText
        , android.widget.TextView extraText) {
            super(_bindingComponent, _root, _localFieldCount);
            this.productImg = productImg;
            this.firstLayout = firstLayout;
            this.secondLayout = secondLayout;
            this.titleText = titleText;
            this.priceText = priceText;
            this.introText = introText;
            this.extraText = extraText;
    }
    public abstract void setViewModel(GoodAdapter viewModel);
    public abstract void setGoods(TradeIndex.Goods goods);
}

/*
 * Abstract binding for an exchange goods item: a rounded image, two linear layouts, and name,
 * price, old price and stock text views. It holds a TradeIndex.Goods and an ExchangeGoodsAdapter
 * view model whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.ExchangeGoodsAdapter;
import client.comm.baoding.api.bean.TradeIndex;
import client.comm.commlib.widget.CornerImage;

public abstract class TradeGoodsItemBinding extends ViewDataBinding {

    /**
     * Arguments are stored under other names: root becomes mLayoutA, linearLayout mLayoutB,
     * textView4 the name, textView3 the price, sellText the old price and textView5 the stock
     * view.
     */
    public TradeGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CornerImage weight_height_scaleType2, LinearLayout root, LinearLayout linearLayout
        , TextView textView4, TextView textView3, TextView sellText, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = weight_height_scaleType2;
        this.mLayoutA = root;
        this.mLayoutB = linearLayout;
        this.mNameView = textView4;
        this.mPriceView = textView3;
        this.mOldPriceView = sellText;
        this.mStockView = textView5;
    }

    public abstract void setGoods(TradeIndex.Goods goods);

    public abstract void setViewModel(ExchangeGoodsAdapter viewModel);

    /**
     * No getters are declared, so the variables are read through these public fields.
     */
    public ExchangeGoodsAdapter mViewModel;
    public TradeIndex.Goods mGoods;
    public final CornerImage mImage;
    public final LinearLayout mLayoutA;
    public final LinearLayout mLayoutB;
    public final TextView mNameView;
    public final TextView mPriceView;
    public final TextView mOldPriceView;
    public final TextView mStockView;
}

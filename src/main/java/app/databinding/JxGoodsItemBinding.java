/*
 * Holds the views of a goods item (a rounded image with name and price text views) together with a
 * GoodsIndex.JxGoods field. No setter or abstract method is declared for the goods here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.GoodsIndex;
import client.comm.commlib.widget.CornerImage;

public abstract class JxGoodsItemBinding extends ViewDataBinding {

    /**
     * textView4 becomes the name view and textView the price view.
     */
    public JxGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CornerImage weight_height_scaleType2, TextView textView4, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = weight_height_scaleType2;
        this.mNameView = textView4;
        this.mPriceView = textView;
    }

    public GoodsIndex.JxGoods mGoods;
    public final CornerImage mImage;
    public final TextView mNameView;
    public final TextView mPriceView;
}

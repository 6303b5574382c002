package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.GoodCateAdapter;

import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

/**
 * Views for one CateGoods.Goods row. goods and presenter are set through the abstract setters.
 */
public abstract class CateGoodsItemBinding8 extends ViewDataBinding {
    public final CornerImage image;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView numberText;
    public final TextView skuText;
    public GoodCateAdapter presenter;
    public CateGoods.Goods goods;

    public abstract void setGoods(CateGoods.Goods goods);

    public abstract void setPresenter(GoodCateAdapter goodCateAdapter);

    /**
     * Arguments are positional: linearLayout is topLayout, linearLayout2 is bottomLayout, and
     * textView to textView4 are nameText, priceText, numberText and skuText.
     */
    public CateGoodsItemBinding8(Object obj, View view, int i, CornerImage cornerImage, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.image = cornerImage;
        this.topLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.nameText = textView;
        this.priceText = textView2;
        this.numberText = textView3;
        this.skuText = textView4;
    }
}

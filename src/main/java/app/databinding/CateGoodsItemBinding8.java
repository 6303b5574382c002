/*
 * Abstract data-binding base for one goods row in a category list, holding a rounded image, a
 * label row, a bottom row and four text views, bound to a CateGoods.Goods and a GoodCateAdapter. A
 * subclass implements the two setters, while the getters here return mGoods and mPresenter, which
 * this class itself never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.GoodCateAdapter;

import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

public abstract class CateGoodsItemBinding8 extends ViewDataBinding {
    public final CornerImage goodsImage;
    public final LinearLayout labelLayout;
    public final LinearLayout bottomLayout;
    public final TextView tvName;
    public final TextView priceText;
    public final TextView specialPriceText;
    public final TextView tvSku;
    public GoodCateAdapter mPresenter;
    public CateGoods.Goods mGoods;

    public abstract void setGoods(CateGoods.Goods goods);

    /**
     * Stays null until something assigns mGoods, because neither this class nor its constructor
     * does.
     */
    public CateGoods.Goods getGoods() {
        return mGoods;
    }

    public abstract void setPresenter(GoodCateAdapter goodCateAdapter);

    public GoodCateAdapter getPresenter() {
        return mPresenter;
    }

    /**
     * Arguments are positional: linearLayout is labelLayout, linearLayout2 is bottomLayout, and
     * textView to textView4 are tvName, priceText, specialPriceText and tvSku.
     */
    public CateGoodsItemBinding8(Object obj, View view, int i, CornerImage cornerImage, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // i is handed to ViewDataBinding unchanged, and the views are only stored, with no binding
        // pass run here.
        super(obj, view, i);
        this.goodsImage = cornerImage;
        this.labelLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.tvName = textView;
        this.priceText = textView2;
        this.specialPriceText = textView3;
        this.tvSku = textView4;
    }
}

/*
 * Exposes the image, the label and bottom rows, and the name, price, special price and sku views
 * of one goods grid cell. It also stores the cell's goods and adapter. The seven views are fixed
 * in the constructor, while goods and listener start null and are read back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.GoodCateShuxAdapter;

import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

/**
 * Base of the item_jy_goodcate_shux binding: views of one CateGoods.Goods grid cell. goods and
 * listener are set through the abstract setters.
 */
public abstract class ItemJyGoodcateShuxBinding extends ViewDataBinding {
    public final CornerImage goodsImage;
    /**
     * labelLayout and bottomLayout are containers; this class adds no children to them itself.
     */
    public final LinearLayout labelLayout;
    public final LinearLayout bottomLayout;
    public final TextView tvName;
    public final TextView priceText;
    public final TextView specialPriceText;
    public final TextView tvSku;
    public GoodCateShuxAdapter mListener;
    public CateGoods.Goods mGoods;

    /**
     * The seven views are taken in the order listed and stored without null checks;
     * ViewDataBinding receives the first three arguments.
     */
    public ItemJyGoodcateShuxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CornerImage goodsImage, LinearLayout labelLayout, LinearLayout bottomLayout,
            TextView tvName, TextView priceText, TextView specialPriceText, TextView tvSku) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.labelLayout = labelLayout;
        this.bottomLayout = bottomLayout;
        this.tvName = tvName;
        this.priceText = priceText;
        this.specialPriceText = specialPriceText;
        this.tvSku = tvSku;
    }

    public abstract void setGoods(CateGoods.Goods goods);

    public CateGoods.Goods getGoods() {
        return mGoods;
    }

    public abstract void setListener(GoodCateShuxAdapter listener);

    public GoodCateShuxAdapter getListener() {
        return mListener;
    }
}

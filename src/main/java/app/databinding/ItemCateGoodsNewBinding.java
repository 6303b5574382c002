/*
 * Holds the two views and five variables of one category goods item. Each abstract setter is
 * paired with a getter that returns the matching public field, so a value shows through the getter
 * only once that field holds it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.CateGoodsNewAdapter;
import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

/**
 * Base of the layout_cateitem_new_shux binding (GoodsDetailPriceBinding): the goods image and
 * price text, and the variables CateGoodsNewAdapter sets on each grid item.
 */
public abstract class ItemCateGoodsNewBinding extends ViewDataBinding {

    public final CornerImage cornerImage;

    public final TextView tvPrice;

    public CateGoods.Goods mGoods;

    public CateGoodsNewAdapter mListener;

    /**
     * A plain string field, kept apart from any text inside the goods object.
     */
    public String mName;

    /**
     * A boxed Boolean, so it is null before any setter runs, and code reading getChecked must
     * handle null before unboxing it.
     */
    public Boolean mChecked;

    /**
     * The same null rule as mChecked applies to this flag.
     */
    public Boolean mVisibleFlag;

    public ItemCateGoodsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CornerImage cornerImage, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cornerImage = cornerImage;
        this.tvPrice = tvPrice;
    }

    public abstract void setGoods(CateGoods.Goods goods);

    public CateGoods.Goods getGoods() {
        return mGoods;
    }

    public abstract void setListener(CateGoodsNewAdapter listener);

    public CateGoodsNewAdapter getListener() {
        return mListener;
    }

    public abstract void setName(String name);

    public String getName() {
        return mName;
    }

    public abstract void setChecked(Boolean checked);

    public Boolean getChecked() {
        return mChecked;
    }

    public abstract void setVisibleFlag(Boolean visibleFlag);

    public Boolean getVisibleFlag() {
        return mVisibleFlag;
    }
}

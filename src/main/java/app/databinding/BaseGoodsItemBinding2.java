/*
 * Abstract binding base for a goods row. The constructor receives a CornerImage, two LinearLayouts
 * and four TextViews from a subclass and keeps them as final fields, while the handler and goods
 * values live in mHandler and mGoods. Subclasses implement the setters; the getters here just read
 * the fields back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cate.adapter.GoodsAdapter2;
import client.comm.baoding.api.bean.TradeIndex;
import client.comm.commlib.widget.CornerImage;

public abstract class BaseGoodsItemBinding2 extends ViewDataBinding {

    public GoodsAdapter2 mHandler;
    public TradeIndex.Goods mGoods;
    public final CornerImage image;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvNum;
    public final TextView tvTotal;

    public BaseGoodsItemBinding2(Object bindingComponent, View root, int localFieldCount
        , CornerImage image
        , LinearLayout layoutLeft
        , LinearLayout layoutRight
        , TextView tvName
        , TextView tvPrice
        , TextView tvNum
        , TextView tvTotal
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvNum = tvNum;
        this.tvTotal = tvTotal;
    }
    public abstract void setHandler(@Nullable GoodsAdapter2 handler);
    /**
     * Returns whatever mHandler holds, which is null until something assigns it.
     */
    public GoodsAdapter2 getHandler() {
        return mHandler;
    }
    public abstract void setGoods(@Nullable TradeIndex.Goods goods);
    /**
     * Same as getHandler: null until mGoods is assigned.
     */
    public TradeIndex.Goods getGoods() {
        return mGoods;
    }
}

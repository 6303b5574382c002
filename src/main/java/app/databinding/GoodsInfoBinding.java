/*
 * Base binding for a goods row. It keeps an image, a container, a row layout and four TextViews,
 * plus a goods-info record and an AssetsAdapter that subclasses set through abstract setters and
 * callers read back through getters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.AssetsAdapter;
import client.comm.baoding.api.bean.AssetsRecode2;
import client.comm.commlib.widget.CornerImage;

public abstract class GoodsInfoBinding extends ViewDataBinding {

    public AssetsRecode2.MyGoodsInfo mGoodsInfo;
    public AssetsAdapter mModel;

    public final CornerImage image;
    public final LinearLayout container;
    public final TextView priceView;
    public final TextView nameView;
    public final TextView countView;
    public final TextView statusView;
    public final RelativeLayout row;

    /**
     * Four TextView arguments share one type, so only their order (price, count, name, status)
     * decides which field each lands in; a swapped call still compiles.
     */
    public GoodsInfoBinding(Object bindingComponent, View root, int localFieldCount, CornerImage image,
                            LinearLayout container, RelativeLayout row, TextView priceView, TextView countView,
                            TextView nameView, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.row = row;
        this.priceView = priceView;
        this.countView = countView;
        this.nameView = nameView;
        this.statusView = statusView;
    }

    public abstract void setGoodsInfo(AssetsRecode2.MyGoodsInfo goodsInfo);

    public abstract void setModel(AssetsAdapter model);

    /**
     * Returns the field as it stands, which is null until something assigns it.
     */
    public AssetsRecode2.MyGoodsInfo getGoodsInfo() {
        return mGoodsInfo;
    }

    public AssetsAdapter getModel() {
        return mModel;
    }
}

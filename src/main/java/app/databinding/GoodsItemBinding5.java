/*
 * Base for a goods item binding: an image, name, price and count text views and a container, all
 * fixed at construction, plus a goods entry and a GoodsHomeAdapter as the handler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.GoodsHomeAdapter;
import client.comm.baoding.api.bean.CateGoods;

public abstract class GoodsItemBinding5 extends ViewDataBinding {
    public final ImageView image;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView countText;
    public final LinearLayout container;
    public CateGoods.Goods goods;
    public GoodsHomeAdapter handler;

    /**
     * Arguments go by position: tx becomes nameText, p becomes priceText and ll becomes container.
     */
    public GoodsItemBinding5(Object c, View r, int l, ImageView b, TextView tx,
                             TextView p, TextView countView, LinearLayout ll) {
        super(c, r, l);
        image = b;
        nameText = tx;
        priceText = p;
        countText = countView;
        container = ll;
    }

    public abstract void setGoods(CateGoods.Goods goods);

    public abstract void setHandler(GoodsHomeAdapter v);
}

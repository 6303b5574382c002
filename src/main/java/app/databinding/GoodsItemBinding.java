/*
 * Base binding for a goods list item: an image and a name TextView fixed at construction, with
 * abstract setters for the goods data, the GylGoodsAdapter, a label, and selected and expanded
 * flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.GylGoodsAdapter;
import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

public abstract class GoodsItemBinding extends ViewDataBinding {

    public CateGoods.Goods goods;         // 商品数据
    public GylGoodsAdapter model;
    public String label;
    /**
     * Both flags are boxed Boolean, so each may be null as well as true or false.
     */
    public Boolean expandedFlag;
    public Boolean selectedFlag;

    public final CornerImage image;
    public final TextView nameView;

    public GoodsItemBinding(Object bindingComponent, View root, int localFieldCount, CornerImage image, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.nameView = nameView;
    }

    public abstract void setGoods(CateGoods.Goods goods);

    public abstract void setModel(GylGoodsAdapter model);

    public abstract void setLabel(String label);

    public abstract void setSelected(Boolean flag);

    public abstract void setExpanded(Boolean flag);

}

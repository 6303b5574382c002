/*
 * Abstract binding base for an item layout with a CornerImage and a TextView, holding a goods
 * entry, a label and two Boolean flags as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

public abstract class BaseCateGoodsItemBinding extends ViewDataBinding {

    public CateGoods.Goods goods;
    /**
     * Boxed Boolean, so it can be null as well as true or false; the same holds for enabled.
     */
    public Boolean selected;
    public String label;
    public Boolean enabled;
    public final CornerImage image;
    public final TextView textView;

    public BaseCateGoodsItemBinding(Object bindingComponent, View root, int localFieldCount
        , CornerImage image
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.textView = textView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.GoodsOrder;
import client.comm.commlib.widget.CornerImage;

/**
 * Base for a wrapped goods entry: an image, a layout and a text view.
 */
public abstract class GoodsWrapItemBinding extends ViewDataBinding {

    public GoodsOrder.Goods goods;
    public final CornerImage image;
    public final LinearLayout layout;
    public final TextView textView;

    /**
     * Views arrive already looked up, in this parameter order.
     */
    public GoodsWrapItemBinding(Object bindingComponent, View root, int localFieldCount
        , CornerImage image
        , LinearLayout layout
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.layout = layout;
        this.textView = textView;
    }
    /**
     * The goods value may be null.
     */
    public abstract void setGoods(@Nullable GoodsOrder.Goods goods);
}

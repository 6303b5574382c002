/*
 * Abstract binding for a category goods row that keeps a rounded image and a name text view. It
 * declares setters for the goods item, a ShuxGoodsAdapter callback, a title and selected and
 * visible flags, and leaves their effect on the views to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.ShuxGoodsAdapter;
import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

public abstract class CateGoodsItemBinding3 extends ViewDataBinding {

    /**
     * The first three arguments go to ViewDataBinding, and the image and text view stay fixed for
     * the binding's life.
     */
    public CateGoodsItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CornerImage weight_height_scaleType2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = weight_height_scaleType2;
        this.mNameView = textView;
    }

    public abstract void setGoods(CateGoods.Goods goods);

    public abstract void setCallback(ShuxGoodsAdapter callback);

    public abstract void setTitle(String title);

    public abstract void setSelected(Boolean selected);

    public abstract void setVisible(Boolean visible);

    public ShuxGoodsAdapter mCallback;
    public CateGoods.Goods mGoods;
    /**
     * Boxed Boolean fields may hold null as well as true and false, and the setters take Boolean
     * too.
     */
    public Boolean mSelected;
    public String mTitle;
    public Boolean mVisible;
    public final CornerImage mImage;
    public final TextView mNameView;
}

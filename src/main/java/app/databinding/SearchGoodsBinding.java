/*
 * Abstract binding for a search-result goods item with one rounded image. It holds a
 * SeartchRet.Goods and a SearchResultShuxAdapter callback, whose setters are implemented in a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.SearchResultShuxAdapter;
import client.comm.baoding.api.bean.SeartchRet;
import client.comm.commlib.widget.CornerImage;

public abstract class SearchGoodsBinding extends ViewDataBinding {

    /**
     * The single image view is kept in a final field for the binding's life.
     */
    public SearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CornerImage weight_height_scaleType2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = weight_height_scaleType2;
    }

    public abstract void setGoods(SeartchRet.Goods goods);

    public abstract void setCallback(SearchResultShuxAdapter callback);

    public SeartchRet.Goods mGoods;
    public SearchResultShuxAdapter mCallback;
    public final CornerImage mImage;
}

/*
 * Item binding for a search-result goods row that keeps its CornerImage view and holds the goods
 * bean and the SearchResultAdapter handler, both set through abstract setters that a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.SearchResultAdapter;

import client.comm.baoding.api.bean.SeartchRet;
import client.comm.commlib.widget.CornerImage;

public abstract class GoodsItemBinding2 extends ViewDataBinding {
    public final CornerImage image;
    public SeartchRet.Goods mGoods;
    public SearchResultAdapter mHandler;

    public GoodsItemBinding2(Object obj, View view, int localFieldCount, CornerImage cornerImage) {
        super(obj, view, localFieldCount);
        this.image = cornerImage;
    }

    public abstract void setGoods(SeartchRet.Goods goods);

    public abstract void setHandler(SearchResultAdapter searchResultAdapter);
}

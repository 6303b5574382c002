/*
 * Declares an abstract view binding with one goods image view that holds a recommend adapter and a
 * goods bean as public fields, with no setters declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.GoodsRecommendAdapter;
import client.comm.baoding.api.bean.GoodsIndex;

public abstract class TjGoodsBinding2 extends ViewDataBinding {
    public final android.widget.ImageView imgGoods;

    public GoodsRecommendAdapter mHandler;
    public GoodsIndex.TjGoods mTjGoods;

    public TjGoodsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView imgGoods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoods = imgGoods;
    }
}

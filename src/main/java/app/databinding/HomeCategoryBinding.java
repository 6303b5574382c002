/*
 * Declares an abstract view binding with one rounded cover image that holds a category bean and a
 * category adapter, both set through setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.HomeCategoryAdapter;
import client.comm.baoding.api.bean.HomeCateRet;

public abstract class HomeCategoryBinding extends ViewDataBinding {
    public final client.comm.commlib.widget.CornerImage imgCover;

    public HomeCateRet.Category mCategory;
    public HomeCategoryAdapter mHandler;

    public HomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,client.comm.commlib.widget.CornerImage imgCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
    }
    public abstract void setCategory(HomeCateRet.Category Category);
    public abstract void setHandler(HomeCategoryAdapter Handler);
}

/*
 * Declares an abstract view binding with one name TextView that holds a type info bean, a tag
 * adapter and a boxed position. Subclasses implement the setters, and the getters return the
 * stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.TagAdapter;
import client.comm.baoding.api.bean.CateGoods;

public abstract class CateTypeBinding extends ViewDataBinding {
    public final android.widget.TextView tvName;

    public CateGoods.TypeInfo mTypeInfo;
    public TagAdapter mHandler;
    /**
     * Position is a boxed Integer, so it is null before a position is set, and unboxing it at that
     * point throws.
     */
    public Integer mPosition;

    public CateTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    public abstract void setTypeInfo(CateGoods.TypeInfo TypeInfo);
    public abstract void setHandler(TagAdapter Handler);
    public abstract void setPosition(Integer Position);

    public CateGoods.TypeInfo getTypeInfo() {
        return mTypeInfo;
    }

    public TagAdapter getHandler() {
        return mHandler;
    }

    public Integer getPosition() {
        return mPosition;
    }
}

/*
 * Declares an abstract view binding with one title TextView and one article variable, which is set
 * through a setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.GoodsIndex;

public abstract class ArticleBinding extends ViewDataBinding {
    public final android.widget.TextView tvTitle;

    public GoodsIndex.Article mArticle;

    public ArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setArticle(GoodsIndex.Article Article);
}

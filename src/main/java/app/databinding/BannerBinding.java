/*
 * Abstract binding for a layout holding one banner view, with a header adapter as its only
 * bindable variable; subclasses implement setViewModel to store it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.GoodsIndexHeaderAdapter;

public abstract class BannerBinding extends ViewDataBinding {

    // variables
    public GoodsIndexHeaderAdapter viewModel;
    // views
    public final com.youth.banner.Banner banner;

    /**
     * The banner reference is fixed here at construction and is never reassigned.
     */
    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner) {
            super(_bindingComponent, _root, _localFieldCount);
            this.banner = banner;
    }
    public abstract void setViewModel(GoodsIndexHeaderAdapter viewModel);
}

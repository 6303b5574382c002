/*
 * Declares an abstract view binding for a layout with a root RelativeLayout, an EmptyLayout and a
 * bottom navigation bar, plus one bound shop model whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ShopViewModel;

public abstract class AbstractMainBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout layoutRoot;
    public final client.comm.commlib.widget.EmptyLayout emptyLayout;
    public final com.google.android.material.bottomnavigation.BottomNavigationView navView;

    public ShopViewModel mHandler;

    /**
     * The three views are stored as passed and cannot be reassigned later, since the fields are
     * final.
     */
    public AbstractMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.RelativeLayout layoutRoot
        ,client.comm.commlib.widget.EmptyLayout emptyLayout
        ,com.google.android.material.bottomnavigation.BottomNavigationView navView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.emptyLayout = emptyLayout;
        this.navView = navView;
    }
    public abstract void setHandler(ShopViewModel Handler);
}

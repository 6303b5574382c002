/*
 * Abstract binding for a tabbed screen with an image view, a tab layout and a view pager, carrying
 * the activity and a coin view model. HmjlBindingImpl extends it: it finds these views, adds a
 * title text and routes clicks to the activity.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.CoinViewModel;
import client.comm.baoding.ui.HmjlActivity;

public abstract class HmjlBinding extends ViewDataBinding {

    // variables
    public HmjlActivity activity;
    public CoinViewModel viewModel;
    // views
    public final android.widget.ImageView imageView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The three views are stored as final fields; the superclass receives the component, root and
     * observed-field count unchanged.
     */
    public HmjlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;
    }
    public abstract void setActivity(HmjlActivity activity);
    public abstract void setViewModel(CoinViewModel viewModel);
}

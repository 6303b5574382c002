/*
 * Abstract binding for the StoreIncomeActivity layout. The constructor sets its back button,
 * TabLayout and ViewPager once, and leaves the activity field null; subclasses implement
 * bindActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import client.comm.baoding.ui.StoreIncomeActivity;

import com.google.android.material.tabs.TabLayout;

public abstract class StoreIncomeActivityBinding extends ViewDataBinding {
    public StoreIncomeActivity activity;
    public final ImageView ivBack;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public abstract void bindActivity(StoreIncomeActivity storeIncomeActivity);

    public StoreIncomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

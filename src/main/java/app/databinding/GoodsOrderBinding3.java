/*
 * Abstract binding base for an order screen that keeps a TabLayout and a ViewPager, with an
 * activity field and an OrderViewModel handler field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.OrderViewModel;
import client.comm.baoding.ui.GoodsOrderActivity;

import com.google.android.material.tabs.TabLayout;

public abstract class GoodsOrderBinding3 extends ViewDataBinding {

    public GoodsOrderActivity activity;
    public OrderViewModel handler;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public GoodsOrderBinding3(Object bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Only the activity gets an abstract setter; no setter for the handler field is declared here.
     */
    public abstract void setActivity(@Nullable GoodsOrderActivity activity);
}

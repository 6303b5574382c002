/*
 * Binding for a tabbed record screen. The constructor keeps the back image, TabLayout and
 * ViewPager as final references. The activity is set through an abstract setter that a concrete
 * subclass implements, and viewModel is a public field without a setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.FreeOrderViewModel;

import client.comm.baoding.ui.OrderJlActivity;

import com.google.android.material.tabs.TabLayout;

public abstract class OrderJlActivityBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public OrderJlActivity activity;
    public FreeOrderViewModel viewModel;

    public OrderJlActivityBinding(Object obj, View view, int localFieldCount, ImageView imageView, TabLayout tabLayout2, ViewPager viewPager2) {
        super(obj, view, localFieldCount);
        this.backImage = imageView;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    public abstract void setActivity(OrderJlActivity orderJlActivity);
}

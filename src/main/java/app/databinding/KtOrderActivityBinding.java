/*
 * Binding for a tabbed screen that keeps its TabLayout and ViewPager views. The activity has an
 * abstract setter for a concrete subclass, while viewModel is only a public field with no setter
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.WalletViewModel;

import client.comm.baoding.ui.KtOrderActivity;

import com.google.android.material.tabs.TabLayout;

public abstract class KtOrderActivityBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public KtOrderActivity activity;
    public WalletViewModel viewModel;

    public KtOrderActivityBinding(Object obj, View view, int localFieldCount, TabLayout tabLayout2, ViewPager viewPager2) {
        super(obj, view, localFieldCount);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    public abstract void setActivity(KtOrderActivity ktOrderActivity);
}

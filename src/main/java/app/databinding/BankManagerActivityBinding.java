/*
 * Abstract binding for a screen with a back ImageView, a TabLayout and a ViewPager, keeping the
 * view references given to its constructor. It declares a setter only for the activity. mViewModel
 * has no setter or getter here, so code reads and writes that public field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import client.comm.baoding.ui.BankManagerActivity;
import app.viewmodel.UnbindCardViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class BankManagerActivityBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public BankManagerActivity mActivity;
    public UnbindCardViewModel mViewModel;

    public BankManagerActivityBinding(
            Object bindingComponent, View root, int localFieldCount,
            ImageView backImage, TabLayout tabLayout, ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setActivity(BankManagerActivity activity);

}

/*
 * Gives JifenActivity typed access to its back image, tab strip and pager, and holds the activity
 * and IntegralViewModel next to the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.IntegralViewModel;
import client.comm.baoding.ui.JifenActivity;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of activity_jifen: back image, tab strip and the pager below it (JifenActivity).
 */
public abstract class PointsTabBindingBase extends ViewDataBinding {
    public final ImageView backImage;
    public final TabLayout mTabLayout;
    public final ViewPager mViewPager;
    public JifenActivity activity;
    public IntegralViewModel viewModel;

    /**
     * c, r and l are the binding component, root view and local field count passed to
     * ViewDataBinding; back, tab and vp fill the three view fields.
     */
    public PointsTabBindingBase(Object c, View r, int l, ImageView back, TabLayout tab, ViewPager vp) {
        super(c, r, l);
        backImage = back;
        mTabLayout = tab;
        mViewPager = vp;
    }

    public abstract void setActivity(JifenActivity activity);

    public abstract void setViewModel(IntegralViewModel viewModel);
}

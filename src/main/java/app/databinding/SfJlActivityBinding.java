/*
 * Abstract binding for an SfJlActivity screen with an image view, a TabLayout and a ViewPager. It
 * keeps only the activity as a variable; the setter is abstract and no getter is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import client.comm.baoding.ui.SfJlActivity;

import com.google.android.material.tabs.TabLayout;

public abstract class SfJlActivityBinding extends ViewDataBinding {

    /**
     * tabLayout3 and viewPager6 are stored as mTabLayout and mViewPager.
     */
    public SfJlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView2, TabLayout tabLayout3, ViewPager viewPager6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconView = imageView2;
        this.mTabLayout = tabLayout3;
        this.mViewPager = viewPager6;
    }

    public abstract void setActivity(SfJlActivity activity);

    public SfJlActivity mActivity;
    public final ImageView mIconView;
    public final TabLayout mTabLayout;
    public final ViewPager mViewPager;
}

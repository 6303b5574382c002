/*
 * Abstract binding for a ZcJl2Activity screen with an image view, a TabLayout and a ViewPager. The
 * activity is its one variable, read through getActivity here and assigned by a subclass setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import client.comm.baoding.ui.ZcJl2Activity;

import com.google.android.material.tabs.TabLayout;

public abstract class ZcJl2ActivityBinding extends ViewDataBinding {

    /**
     * tabLayout3 and viewPager6 are stored as mTabLayout and mViewPager, and the final fields are
     * never reassigned.
     */
    public ZcJl2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView2, TabLayout tabLayout3, ViewPager viewPager6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconView = imageView2;
        this.mTabLayout = tabLayout3;
        this.mViewPager = viewPager6;
    }

    public ZcJl2Activity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(ZcJl2Activity activity);

    public ZcJl2Activity mActivity;
    public final ImageView mIconView;
    public final TabLayout mTabLayout;
    public final ViewPager mViewPager;
}

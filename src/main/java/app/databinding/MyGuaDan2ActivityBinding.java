/*
 * Abstract binding for a MyGuaDan2Activity screen with an image view, a TabLayout and a ViewPager.
 * It keeps the activity as its one variable, with a getter here and the setter left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import client.comm.baoding.ui.MyGuaDan2Activity;

import com.google.android.material.tabs.TabLayout;

public abstract class MyGuaDan2ActivityBinding extends ViewDataBinding {

    /**
     * The three views are stored in final fields, so the tab and pager pair stays the same for the
     * binding's lifetime.
     */
    public MyGuaDan2ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView2, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconView = imageView2;
        this.mTabLayout = tabLayout;
        this.mViewPager = viewPager;
    }

    public MyGuaDan2Activity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(MyGuaDan2Activity activity);

    public MyGuaDan2Activity mActivity;
    public final ImageView mIconView;
    public final TabLayout mTabLayout;
    public final ViewPager mViewPager;
}

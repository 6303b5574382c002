/*
 * Abstract data-binding base for an MxJlActivity screen with an image, a TabLayout and a
 * ViewPager. The activity variable is set only through the setter a subclass implements. The
 * constructor just stores the three views and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import client.comm.baoding.ui.MxJlActivity;

import com.google.android.material.tabs.TabLayout;

public abstract class MxJlActivityBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public MxJlActivity activity;

    public abstract void setActivity(MxJlActivity mxJlActivity);

    public MxJlActivityBinding(Object obj, View view, int i, ImageView imageView2, TabLayout tabLayout2, ViewPager viewPager2) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}

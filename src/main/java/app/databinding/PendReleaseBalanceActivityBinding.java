/*
 * Abstract binding for a PendReleaseBalanceActivity screen with an image view, a TabLayout and a
 * ViewPager. It keeps the activity and a CoinViewModel2 presenter, exposes getters here and leaves
 * both setters to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.CoinViewModel2;
import client.comm.baoding.ui.PendReleaseBalanceActivity;

import com.google.android.material.tabs.TabLayout;

public abstract class PendReleaseBalanceActivityBinding extends ViewDataBinding {

    /**
     * The views are stored once into final fields after the base constructor receives the
     * component, root and local field count.
     */
    public PendReleaseBalanceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView2, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconView = imageView2;
        this.mTabLayout = tabLayout;
        this.mViewPager = viewPager;
    }

    public abstract void setActivity(PendReleaseBalanceActivity activity);

    public abstract void setPresenter(CoinViewModel2 presenter);

    /**
     * The getters return the fields as last assigned, which is null before any setter or
     * assignment runs.
     */
    public PendReleaseBalanceActivity getActivity() {
        return mActivity;
    }

    public CoinViewModel2 getPresenter() {
        return mPresenter;
    }

    public PendReleaseBalanceActivity mActivity;
    public CoinViewModel2 mPresenter;
    public final ImageView mIconView;
    public final TabLayout mTabLayout;
    public final ViewPager mViewPager;
}

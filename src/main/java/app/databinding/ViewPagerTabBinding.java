package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.WalletTransferViewModel;
import client.comm.baoding.ui.Zz2Activity;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab strip with a pager below it. Views are fixed once constructed; mActivity and mHandler stay
 * null until setActivity and setHandler are called.
 */
public abstract class ViewPagerTabBinding extends ViewDataBinding {
    public final ImageView image;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public Zz2Activity mActivity;
    public WalletTransferViewModel mHandler;

    public ViewPagerTabBinding(Object c, View r, int l, ImageView b, TabLayout tab, ViewPager vp) {
        super(c, r, l);
        image = b;
        tabLayout = tab;
        viewPager = vp;
    }

    public abstract void setActivity(Zz2Activity activity);

    public abstract void setHandler(WalletTransferViewModel h);

    public Zz2Activity getActivity() {
        return mActivity;
    }

    public WalletTransferViewModel getHandler() {
        return mHandler;
    }
}

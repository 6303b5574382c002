package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import client.comm.baoding.ui.MeCouponActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.CouponViewModel2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the back image, loading layout, tab layout and view pager, plus the activity and
 * view-model, which subclass setters assign.
 */
public abstract class MeCouponActivityBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final LoadingMsgLayout loadingLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public MeCouponActivity mActivity;
    public CouponViewModel2 mViewModel;

    /**
     * Each view has a different type, so a swapped argument fails to compile rather than binding
     * the wrong view.
     */
    public MeCouponActivityBinding(
            Object bindingComponent, View root, int localFieldCount,
            ImageView backImage, LoadingMsgLayout loadingLayout,
            TabLayout tabLayout, ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.loadingLayout = loadingLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setActivity(MeCouponActivity activity);

    public abstract void setViewModel(CouponViewModel2 viewModel);
}

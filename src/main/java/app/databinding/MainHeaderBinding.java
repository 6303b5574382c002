/*
 * Abstract binding for a header layout made of a Banner, a title TextView, menu and service
 * LinearLayouts, and seven more TextViews named for balance, coupon, order count, collect, foot,
 * history and setting. The constructor forwards the root and field count to ViewDataBinding and
 * keeps all eleven view references in final fields. A ProductDetailAdapter is the one bound
 * variable, set through an abstract setter into mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.ProductDetailAdapter;

import com.youth.banner.Banner;

public abstract class MainHeaderBinding extends ViewDataBinding {

    public final Banner banner;
    public final TextView titleView;
    public final LinearLayout menuLayout;
    public final LinearLayout serviceLayout;
    public final TextView balanceView;
    public final TextView couponView;
    public final TextView orderCountView;
    public final TextView collectView;
    public final TextView footView;
    public final TextView historyView;
    public final TextView settingView;
    /**
     * There is no getter for this field, so callers read it directly.
     */
    public ProductDetailAdapter mViewModel;

    public MainHeaderBinding(
            Object bindingComponent, View root, int localFieldCount,
            Banner banner, TextView titleView, LinearLayout menuLayout,
            LinearLayout serviceLayout, TextView balanceView, TextView couponView,
            TextView orderCountView, TextView collectView, TextView footView,
            TextView historyView, TextView settingView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.titleView = titleView;
        this.menuLayout = menuLayout;
        this.serviceLayout = serviceLayout;
        this.balanceView = balanceView;
        this.couponView = couponView;
        this.orderCountView = orderCountView;
        this.collectView = collectView;
        this.footView = footView;
        this.historyView = historyView;
        this.settingView = settingView;
    }

    public abstract void setViewModel(ProductDetailAdapter viewModel);
}

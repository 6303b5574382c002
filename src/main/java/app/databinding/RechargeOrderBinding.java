/*
 * Abstract binding for the recharge order screen: a tab layout and a pager, with the activity and
 * an order view model as variables. RechargeOrderBindingImpl extends it, adding the action image
 * and loading overlay and tying the overlay's visibility to the model's loading state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.OrderViewModel;
import client.comm.baoding.ui.RechargeOrderActivity;

public abstract class RechargeOrderBinding extends ViewDataBinding {

    // variables
    public RechargeOrderActivity activity;
    public OrderViewModel viewModel;
    // views
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Both views are stored as final fields; the superclass receives the component, root and
     * observed-field count unchanged.
     */
    public RechargeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager) {
            super(_bindingComponent, _root, _localFieldCount);
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;
    }
    public abstract void setActivity(RechargeOrderActivity activity);
    public abstract void setViewModel(OrderViewModel viewModel);
}

/*
 * Declares the shared shape of the order-confirmation binding. It holds the views found in the
 * layout and the variables a concrete subclass binds. The setters are abstract, so each subclass
 * decides how a variable change is recorded and redrawn. Only address, coupon and remark have
 * getters here; the other variables are public fields that are read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PaymentViewModel;
import client.comm.baoding.api.bean.MeCoupon;
import client.comm.baoding.api.bean.UserAddress;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.ui.ConfirmOrderActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class ConfirmOrderBinding extends ViewDataBinding {

    // variables
    public ConfirmOrderActivity activity;
    /**
     * Bound variables; each stays null until it is assigned.
     */
    public PaymentViewModel presenter;
    public String remark;
    public String payType;
    public String deliveryTime;
    public UserAddress.Address address;
    public MeCoupon.Coupons coupon;
    public UserInfo userInfo;
    // views
    public final ImageView ivIcon;
    public final EmptyLayout emptyLayout;
    public final LinearLayout llContent;
    public final TextView tvTitle;
    public final LinearLayout llBottom;
    public final LoadingMsgLayout loadingLayout;
    public final LinearLayout llAction;
    public final RelativeLayout rlSection1;
    public final RelativeLayout rlSection2;
    public final RelativeLayout rlSection3;
    public final RelativeLayout rlSection4;
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;
    public final TextView tvValue4;

    public ConfirmOrderBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , EmptyLayout emptyLayout
            , LinearLayout llContent
            , TextView tvTitle
            , LinearLayout llBottom
            , LoadingMsgLayout loadingLayout
            , LinearLayout llAction
            , RelativeLayout rlSection1
            , RelativeLayout rlSection2
            , RelativeLayout rlSection3
            , RelativeLayout rlSection4
            , TextView tvValue1
            , TextView tvValue2
            , TextView tvValue3
            , TextView tvValue4
    ) {
        // localFieldCount tells ViewDataBinding how many observable local fields to track; the
        // final view fields can only be assigned after the super constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.emptyLayout = emptyLayout;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
        this.llBottom = llBottom;
        this.loadingLayout = loadingLayout;
        this.llAction = llAction;
        this.rlSection1 = rlSection1;
        this.rlSection2 = rlSection2;
        this.rlSection3 = rlSection3;
        this.rlSection4 = rlSection4;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
    }

    /**
     * No dirty-bit or rebind logic lives here; each concrete subclass supplies storage and redraw
     * for every setter.
     */
    public abstract void setAddress(UserAddress.Address Address);

    public UserAddress.Address getAddress() {
        return address;
    }

    public abstract void setCoupon(MeCoupon.Coupons Coupon);

    public MeCoupon.Coupons getCoupon() {
        return coupon;
    }

    public abstract void setRemark(String Remark);

    public String getRemark() {
        return remark;
    }

    /**
     * The activity, payment type, delivery time, user info and presenter have setters but no
     * getters, so callers read the public fields.
     */
    public abstract void setActivity(ConfirmOrderActivity Activity);

    public abstract void setPayType(String PayType);

    public abstract void setDeliveryTime(String DeliveryTime);

    public abstract void setUserInfo(UserInfo UserInfo);

    public abstract void setPresenter(PaymentViewModel Presenter);

}

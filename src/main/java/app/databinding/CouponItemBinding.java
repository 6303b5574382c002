/*
 * Abstract binding for a coupon row that holds one button, the MeCoupon.Coupons item and a
 * CouponAdapter callback. Subclasses implement the two setters that assign them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.adapter2.CouponAdapter;
import client.comm.baoding.api.bean.MeCoupon;

public abstract class CouponItemBinding extends ViewDataBinding {

    /**
     * The button is stored once and stays fixed for the binding's life.
     */
    public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = button;
    }

    public abstract void setCoupon(MeCoupon.Coupons coupon);

    public abstract void setCallback(CouponAdapter callback);

    public MeCoupon.Coupons mCoupon;
    public CouponAdapter mCallback;
    public final Button mButton;
}

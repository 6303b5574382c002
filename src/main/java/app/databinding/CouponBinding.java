/*
 * Binding base for a coupon item. It holds the coupon record and its list adapter, kept in the
 * field named model, in public fields. The setters are abstract and the getters return the fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.CouponListAdapter;
import client.comm.baoding.api.bean.AllCoupon;

public abstract class CouponBinding extends ViewDataBinding {
  public AllCoupon.Coupons mCoupon;

  public CouponListAdapter mModel;

  public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCoupon(AllCoupon.Coupons coupon);

  public abstract void setModel(CouponListAdapter model);

  public AllCoupon.Coupons getCoupon() {
    return mCoupon;
  }

  public CouponListAdapter getModel() {
    return mModel;
  }
}

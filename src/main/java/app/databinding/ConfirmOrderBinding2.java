/*
 * Binds an order-confirmation layout to an address, a coupon, a remark, a pay type, a delivery
 * time, an activity and a payment presenter. Each setter stores its value, sets one dirty bit and
 * requests a rebind. Two LiveData values read from the presenter, a pay-type hint and a loading
 * flag, are registered in slots 0 and 1, so their changes set bits through onFieldChange.
 * executeBindings snapshots the bits, derives texts and visibilities only for the groups whose
 * mask is hit, then writes them to the views. Clicks come back through ClickHandler ids and are
 * forwarded to the activity when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weltario.xipinpuzi.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class ConfirmOrderBinding2 extends ConfirmOrderBinding implements ClickHandler.Listener {

    /**
     * Slots 17 to 29 of the bindings array come from these view ids. Slots 0 to 16 are views found
     * through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 17);
        sViewsWithIds.put(R.id.goodsWrap, 18);
        sViewsWithIds.put(R.id.rl_good_account, 19);
        sViewsWithIds.put(R.id.rl_integral, 20);
        sViewsWithIds.put(R.id.rl_priceF, 21);
        sViewsWithIds.put(R.id.rl_lpq, 22);
        sViewsWithIds.put(R.id.tv_lpq_price, 23);
        sViewsWithIds.put(R.id.hjprice, 24);
        sViewsWithIds.put(R.id.payWrap, 25);
        sViewsWithIds.put(R.id.ll_bottom_layout, 26);
        sViewsWithIds.put(R.id.tv_price, 27);
        sViewsWithIds.put(R.id.tv_integral, 28);
        sViewsWithIds.put(R.id.tv_integralF, 29);
    }

    // one bit per variable or observed field whose bindings are stale; 0x800 requests a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootFrame;
    public final TextView payTypeText;
    public final LinearLayout couponLayout;
    public final TextView couponConditionText;
    public final TextView couponMinusText;
    public final TextView payTypeHintText;
    public final TextView submitText;
    public final LinearLayout addAddressLayout;
    public final TextView addAddressText;
    public final LinearLayout addressLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView deliveryTimeText;
    public final TextView remarkText;
    public final android.view.View.OnClickListener payClickListener;
    public final android.view.View.OnClickListener couponClickListener;
    public final android.view.View.OnClickListener backClickListener;
    public final android.view.View.OnClickListener addressClickListener;
    public final android.view.View.OnClickListener selectClickListener;

    public ConfirmOrderBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirty slots: the 17 tagged views plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    public ConfirmOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two LiveData slots used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (client.comm.commlib.widget.EmptyLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (client.comm.commlib.widget.LoadingMsgLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            );
        this.ivIcon.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.payTypeText = (TextView) bindings[10];
        this.payTypeText.setTag(null);
        this.couponLayout = (LinearLayout) bindings[11];
        this.couponLayout.setTag(null);
        this.couponConditionText = (TextView) bindings[12];
        this.couponConditionText.setTag(null);
        this.couponMinusText = (TextView) bindings[13];
        this.couponMinusText.setTag(null);
        this.payTypeHintText = (TextView) bindings[14];
        this.payTypeHintText.setTag(null);
        this.submitText = (TextView) bindings[15];
        this.submitText.setTag(null);
        this.addAddressLayout = (LinearLayout) bindings[2];
        this.addAddressLayout.setTag(null);
        this.addAddressText = (TextView) bindings[3];
        this.addAddressText.setTag(null);
        this.addressLayout = (LinearLayout) bindings[4];
        this.addressLayout.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[6];
        this.phoneText.setTag(null);
        this.addressText = (TextView) bindings[7];
        this.addressText.setTag(null);
        this.deliveryTimeText = (TextView) bindings[8];
        this.deliveryTimeText.setTag(null);
        this.remarkText = (TextView) bindings[9];
        this.remarkText.setTag(null);
        setRootTag(root);
        // listeners
        this.payClickListener = new ClickHandler(this, 4);
        this.couponClickListener = new ClickHandler(this, 5);
        this.backClickListener = new ClickHandler(this, 1);
        this.addressClickListener = new ClickHandler(this, 2);
        this.selectClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x800, so this one bit recomputes
                // all views and reattaches the listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps the same variable ids the setters notify to those setters; an unknown id returns
        // false so the caller knows it was not handled.
        if (1 == variableId) {
            setAddress((client.comm.baoding.api.bean.UserAddress.Address) variable);
        } else if (8 == variableId) {
            setCoupon((client.comm.baoding.api.bean.MeCoupon.Coupons) variable);
        } else if (15 == variableId) {
            setActivity((client.comm.baoding.ui.ConfirmOrderActivity) variable);
        } else if (28 == variableId) {
            setRemark((java.lang.String) variable);
        } else if (29 == variableId) {
            setPayType((java.lang.String) variable);
        } else if (58 == variableId) {
            setDeliveryTime((java.lang.String) variable);
        } else if (85 == variableId) {
            setPresenter((app.viewmodel.PaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAddress(client.comm.baoding.api.bean.UserAddress.Address Address) {
        this.address = Address;
        synchronized(this) {
            // Bit 0x100 is covered by mask 0x900, which recomputes name, phone, full address and
            // both address-block visibilities.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCoupon(client.comm.baoding.api.bean.MeCoupon.Coupons Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // Bit 0x10 selects mask 0x810, which rebuilds the two coupon texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setActivity(client.comm.baoding.ui.ConfirmOrderActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x20 is in no mask, so setting the activity updates no view; onClick reads it at
            // click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRemark(java.lang.String Remark) {
        this.remark = Remark;
        synchronized(this) {
            // Bit 0x4 selects mask 0x804, which rewrites only the remark text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPayType(java.lang.String PayType) {
        this.payType = PayType;
        synchronized(this) {
            // Bit 0x200 selects mask 0xa00, which rewrites only the pay type text.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setDeliveryTime(java.lang.String DeliveryTime) {
        this.deliveryTime = DeliveryTime;
        synchronized(this) {
            // Bit 0x40 selects mask 0x840, which rebuilds the delivery time text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(client.comm.baoding.api.bean.UserInfo UserInfo) {
        this.userInfo = UserInfo;
    }
    @Override
    public void setPresenter(app.viewmodel.PaymentViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x809 and 0x80a, so a new presenter makes executeBindings
            // re-read both of its LiveData values and move the slot 0 and 1 registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration in executeBindings. Slot 0 holds
        // presenter.getPayTypeHint(), so its change sets bit 0x1; slot 1 holds
        // presenter.getLoading() and sets 0x2. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserObserver((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoadingObserver((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingObserver(androidx.lifecycle.MutableLiveData loadingObserver, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the loading bit dirty; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeUserObserver(androidx.lifecycle.MutableLiveData userObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter running during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remark = this.remark;
        app.viewmodel.PaymentViewModel presenter = this.presenter;
        client.comm.baoding.api.bean.MeCoupon.Coupons coupon = this.coupon;
        java.lang.String deliveryTime = this.deliveryTime;
        client.comm.baoding.api.bean.UserAddress.Address address = this.address;
        java.lang.String payType = this.payType;
        java.lang.String payTypeHint = null;
        boolean notLoading = false;
        int loadingVisibility = 0;
        // 0x80b is 0x800 | 0x8 | 0x2 | 0x1: a full rebind, a new presenter, or either presenter
        // LiveData changing needs the presenter values re-read.
        if ((dirtyFlags & 0x80bL) != 0) {
            // 0x809 leaves out the loading bit, so a loading change alone does not re-read the
            // hint.
            if ((dirtyFlags & 0x809L) != 0) {
                LiveData payTypeHintPresenter = null;
                if (presenter != null) {
                    // read presenter.payTypeHint
                    payTypeHintPresenter = presenter.getPayTypeHint();
                }
                // Called even when presenter is null, so slot 0 drops any earlier LiveData, and
                // the hint text is then set to null.
                updateLiveDataRegistration(0, payTypeHintPresenter);
                if (payTypeHintPresenter != null) {
                    payTypeHint = (java.lang.String) payTypeHintPresenter.getValue();
                }
            }
            if ((dirtyFlags & 0x80aL) != 0) {
                LiveData loading = null;
                if (presenter != null) {
                    // read presenter.loading
                    loading = presenter.getLoading();
                }
                updateLiveDataRegistration(1, loading);
                // safeUnbox turns a missing LiveData or a null value into false. So with no
                // presenter, the loading layout is GONE and the submit text stays enabled.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (java.lang.Boolean) loading.getValue() : null);
                if (isLoading) {
                    // Bits 0x1000 and above are set only in this local copy, to record which
                    // branch of a condition was taken; mDirtyFlags never holds them.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
                notLoading = ViewDataBinding.safeUnbox(!isLoading);
            }
        }
        boolean hasCoupon = false;
        if ((dirtyFlags & 0x810L) != 0) {
            // Example: with a coupon set, bits 0x20000 and 0x200000 are added, and they gate the
            // two coupon strings below. Without one, those bits stay clear and both strings stay
            // null.
            hasCoupon = coupon != null;
            if (hasCoupon) {
                dirtyFlags |= 0x20000L;
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x100000L;
            }
        }
        java.lang.String deliveryTimeValue = null;
        if ((dirtyFlags & 0x840L) != 0) {
            // read ("") + (deliveryTime)
            deliveryTimeValue = ("") + (deliveryTime);
        }
        java.lang.String phone = null;
        java.lang.String name = null;
        java.lang.String fullAddress = null;
        int addAddressVisibility = 0;
        int addressVisibility = 0;
        if ((dirtyFlags & 0x900L) != 0) {
            java.lang.String province = null;
            java.lang.String city = null;
            java.lang.String district = null;
            java.lang.String town = null;
            java.lang.String place = null;
            // With a null address, every part stays null; the address block is then hidden and the
            // add-address block shown.
            if (address != null) {
                district = address.getDistrict();
                place = address.getPlace();
                province = address.getProvince();
                phone = address.getPhone();
                town = address.getTown();
                city = address.getCity();
                name = address.getName();
            }
            boolean noAddress = address == null;
            if (noAddress) {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x40000L;
            }
            // Parts are joined with no separators; e.g. province "P", city "C", district "D", town
            // "T" and place "X" give "PCDTX".
            fullAddress = province + city + district + town + place;
            // the address block shows when an address is set, the "add address" block otherwise
            addressVisibility = noAddress ? View.GONE : View.VISIBLE;
            addAddressVisibility = noAddress ? View.VISIBLE : View.GONE;
        }
        java.lang.String couponMinus = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            double minusPrice = coupon != null ? coupon.getMinus_price() : 0.0;
            // Example: a minus_price of 5.0 gives the text " -5.0".
            couponMinus = " -" + minusPrice;
        }
        java.lang.String couponCondition = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            // A fixed prefix followed by the coupon's price; e.g. a price of 100.0 ends the text
            // with "100.0".
            couponCondition = "\u6ee1" + (coupon != null ? coupon.getPrice() : 0.0);
        }
        java.lang.String couponMinusValue = null;
        java.lang.String couponConditionValue = null;
        if ((dirtyFlags & 0x810L) != 0) {
            // Without a coupon, the minus text is empty and the condition text falls back to a
            // fixed placeholder string.
            couponMinusValue = hasCoupon ? couponMinus : "";
            couponConditionValue = hasCoupon ? couponCondition : "\u672a\u9009\u62e9\u4f18\u60e0\u5238";
        }

        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners are attached only on a full rebind; partial passes leave them in place.
            this.ivIcon.setOnClickListener(backClickListener);
            // couponLayout opens the coupon selector (id 4) and submitText submits the order (id
            // 5), per the switch in onClick.
            this.couponLayout.setOnClickListener(payClickListener);
            this.submitText.setOnClickListener(couponClickListener);
            this.addAddressLayout.setOnClickListener(addressClickListener);
            this.addressLayout.setOnClickListener(selectClickListener);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            // While loading, the loading layout shows and the submit text is disabled, which keeps
            // click id 5 from firing from that view.
            this.loadingLayout.setVisibility(loadingVisibility);
            this.submitText.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.payTypeText, payType);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.couponConditionText, couponConditionValue);
            TextViewBindingAdapter.setText(this.couponMinusText, couponMinusValue);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.payTypeHintText, payTypeHint);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // Only one of the two address blocks is visible at a time, decided by whether an
            // address is set.
            this.addAddressLayout.setVisibility(addAddressVisibility);
            this.addAddressText.setVisibility(addAddressVisibility);
            this.addressLayout.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.addressText, fullAddress);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryTimeText, deliveryTimeValue);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, remark);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click. Every branch checks it for null, so clicks before setActivity do
        // nothing.
        client.comm.baoding.ui.ConfirmOrderActivity activity = this.activity;


        // Ids come from the ClickHandlers built in the constructor; an id not listed here does
        // nothing.
        switch(sourceId) {
            // Id 4 comes from couponLayout.
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openCouponSelector();
                }
                break;
            }
            // Id 1 comes from ivIcon.
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {



                    activity.finish();
                }
                break;
            }
            // Id 5 comes from submitText, which is disabled while the presenter reports loading.
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull4 = false;
                activityJavaLangObjectNull4 = (activity) != (null);
                if (activityJavaLangObjectNull4) {



                    activity.submitOrder();
                }
                break;
            }
            // Id 3 comes from addressLayout and id 2 from addAddressLayout; both lead to the same
            // openAddressManager call.
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull2 = false;
                activityJavaLangObjectNull2 = (activity) != (null);
                if (activityJavaLangObjectNull2) {



                    activity.openAddressManager();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull3 = false;
                activityJavaLangObjectNull3 = (activity) != (null);
                if (activityJavaLangObjectNull3) {



                    activity.openAddressManager();
                }
                break;
            }
        }
    }
}

/*
 * Binds one coupon card: three texts built from the bound coupon's discount, threshold price and
 * expiration time, plus a button whose tap hands the coupon to the adapter's onCouponClick.
 * Setters mark dirty bits and request a rebind. executeBindings takes and clears the bits under
 * lock, builds all three strings together when the coupon changed or a full rebind is pending,
 * then writes them. The button listener is attached only on a full rebind and reads the coupon and
 * adapter at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.CouponAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.MeCoupon;

public class CouponItemBinding2 extends CouponItemBinding implements ClickHandler.Listener {

    /**
     * Null because every view here, slots 0 to 4, is found through tags rather than ids.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView minusPriceText;
    public final TextView thresholdText;
    public final TextView expirationText;

    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;

    /**
     * Bits: 1 coupon, 2 callback adapter, 4 full rebind. executeBindings never tests bit 2, since
     * onClick reads mCallback when tapped.
     */
    public long dirtyFlags = -1L;

    public CouponItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override
    public void setCoupon(MeCoupon.Coupons coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCallback(CouponAdapter callback) {
        this.mCallback = callback;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any other bits; 4 passes both the 0x5 and 0x4 masks.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId, View __v) {
        // A null coupon is still forwarded; only a missing adapter stops the call.
        MeCoupon.Coupons mCoupon = this.mCoupon;
        CouponAdapter mCallback = this.mCallback;
        boolean callbackJavaLangObjectNull = (mCallback != null);
        if (callbackJavaLangObjectNull) {
            mCallback.onCouponClick(mCoupon);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String couponMinusPriceString = null;
        java.lang.String stringBuilderContentString = null;
        java.lang.String stringBuilderContentString_1 = null;
        java.lang.String stringBuilderContentString_2 = null;
        MeCoupon.Coupons mCoupon = this.mCoupon;

        // Example: price 100.0 and minus_price 20.0 give the texts "20.0" and "满100.0可用". The
        // expiration local is read first and later reused for the threshold text, so the
        // expiration string must be built before that reassignment.
        if ((dirtyFlags & 0x5L) != 0) {
            double priceCoupon;
            double minusPriceCoupon;
            if (mCoupon != null) {
                // read coupon.expiration_time
                stringBuilderContentString = mCoupon.getExpiration_time();
                // read coupon.price
                priceCoupon = mCoupon.getPrice();
                // read coupon.minus_price
                minusPriceCoupon = mCoupon.getMinus_price();
            } else {
                // With no coupon both numbers fall back to 0.0, giving "0.0" and "满0.0可用", and the
                // expiration text becomes the prefix followed by "null" from concatenating a null
                // reference.
                priceCoupon = 0.0;
                minusPriceCoupon = 0.0;
            }


            // read ("到期时间:") + (coupon.expiration_time)
            stringBuilderContentString_2 = ("到期时间:") + (stringBuilderContentString);
            // read ("满") + (coupon.price)
            stringBuilderContentString_1 = ("满") + (priceCoupon);
            // read ("") + (coupon.minus_price)
            couponMinusPriceString = ("") + (minusPriceCoupon);
            // read ((("满") + (coupon.price)) + ("可用"))
            stringBuilderContentString = ((stringBuilderContentString_1) + ("可用"));
        }

        // The listener object never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mButton.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Written in the same block as the strings are built, so a coupon change updates all
            // three texts together.
            TextViewBindingAdapter.setText(this.minusPriceText, couponMinusPriceString);
            TextViewBindingAdapter.setText(this.thresholdText, stringBuilderContentString);
            TextViewBindingAdapter.setText(this.expirationText, stringBuilderContentString_2);
        }
    }

    public CouponItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; slot 4 is the button handed to the base class as mButton.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minusPriceText = (android.widget.TextView) bindings[1];
        this.minusPriceText.setTag(null);
        this.thresholdText = (android.widget.TextView) bindings[2];
        this.thresholdText.setTag(null);
        this.expirationText = (android.widget.TextView) bindings[3];
        this.expirationText.setTag(null);
        this.mButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // initiate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 and 15 match the ids setCoupon and setCallback pass to notifyPropertyChanged.
        if (6 == variableId) {
            setCoupon((MeCoupon.Coupons) variable);
        } else if (15 == variableId) {
            setCallback((CouponAdapter) variable);
        } else {
            return false;
        }
        return true;
    }
}

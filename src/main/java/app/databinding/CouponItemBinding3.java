/*
 * Binds a coupon record to a row showing the discount amount, a threshold line and a creation
 * time, and sends presses of its button to a CouponListAdapter. The coupon and the adapter sit in
 * inherited fields set through setCoupon and setModel; each setter sets a dirty bit and requests a
 * rebind, while invalidateAll replaces the bits with 0x4. executeBindings takes the bits under the
 * lock, rebuilds the three texts on bit 0x1 or 0x4, and attaches the click listener only on 0x4.
 * The click handler reads both fields when the button is pressed, not when the row is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter2.CouponListAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.AllCoupon;

public class CouponItemBinding3 extends CouponBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIdMap = null;

    // Views
    public final LinearLayout couponLayout;

    public final TextView priceText;

    public final TextView availableText;

    public final TextView timeText;

    public final Button useButton;


    // Click Handlers
    public final View.OnClickListener onUseClick;

    /**
     * Holds 0x1 for the coupon, 0x2 for the model and 0x4 for a full refresh; the initial -1 is
     * replaced in the constructor.
     */
    public long dirtyFlags = -1l;

    public CouponItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                viewIdMap));
    }

    public CouponItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no views here; all five come from the array.
        super(bindingComponent, root, 0);
        this.couponLayout = (LinearLayout) bindings[0];
        couponLayout.setTag(null);
        this.priceText = (TextView) bindings[1];
        priceText.setTag(null);
        this.availableText = (TextView) bindings[2];
        availableText.setTag(null);
        this.timeText = (TextView) bindings[3];
        timeText.setTag(null);
        this.useButton = (Button) bindings[4];
        useButton.setTag(null);
        setRootTag(root);
        // listeners
        onUseClick = new ClickHandler(this, 1);
        // Must follow the handler's creation, since the pass it schedules attaches onUseClick.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4l;
        }
        requestRebind();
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
        // Id 6 sets the coupon and id 15 the model; any other id returns false without changing
        // state.
        if (6 == variableId) {
            setCoupon((AllCoupon.Coupons) variable);
        } else if (15 == variableId) {
            setModel((CouponListAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int setVariableId) {
        return false;
    }

    @Override
    public void setCoupon(AllCoupon.Coupons Coupon) {
        this.mCoupon = Coupon;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, but no mask in executeBindings() tests it. The model is read only when the button is
     * clicked, so changing it redraws nothing.
     */
    @Override
    public void setModel(CouponListAdapter Model) {
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String thresholdPrefix = null;
        AllCoupon.Coupons coupon = this.mCoupon;
        double price = 0;
        double minusPrice = 0;
        String minusPriceText = null;
        String createTime = null;
        String thresholdText = null;

        // 0x5 is the coupon bit 0x1 plus the full-refresh bit 0x4. With a null coupon both prices
        // stay 0, so the amount reads "0.0" and the threshold text is the fixed prefix, "0.0" and
        // the fixed suffix.
        if ((dirtyFlags & 0x5l) != 0) {
            if (coupon != null) {
                // read coupon.price
                price = coupon.getPrice();

                // read coupon.create_time
                createTime = coupon.getCreate_time();
                // read coupon.minus_price
                minusPrice = coupon.getMinus_price();
            }


            // read ("\u6ee1")  + (coupon.price)
            thresholdPrefix = ("\u6ee1") + (price);

            // read ("")  + (coupon.minus_price)
            minusPriceText = ("") + (minusPrice);
            // read ((("\u6ee1")  + (coupon.price)))  + ("\u53ef\u7528")
            thresholdText = (thresholdPrefix) + ("\u53ef\u7528");
        }
        // Set once, on full refresh. The handler reads mCoupon and mModel when clicked.
        if ((dirtyFlags & 0x4l) != 0) {
            this.useButton.setOnClickListener(onUseClick);
        }
        // For price 100 and minus_price 10, priceText shows "10.0" and availableText shows the
        // fixed prefix, "100.0", then the fixed suffix.
        if ((dirtyFlags & 0x5l) != 0) {
            TextViewBindingAdapter.setText(this.priceText, minusPriceText);
            TextViewBindingAdapter.setText(this.availableText, thresholdText);
            TextViewBindingAdapter.setText(this.timeText, createTime);
        }
    }

    @Override
    public final void onClick(int id, View v) {
        // The coupon is passed on even when null; only a missing model drops the press.
        AllCoupon.Coupons coupon = this.mCoupon;
        CouponListAdapter model = this.mModel;
        boolean modelNotNull = model != null;
        // The id is not checked, as the only handler was built with id 1.
        if (modelNotNull) {
            model.onCouponClick(coupon);
        }
    }

}

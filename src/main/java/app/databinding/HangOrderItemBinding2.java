/*
 * Fills one hang-order list row: a title, a second text line, the unit price, the total count, the
 * sold count and the total amount, all taken from fields held by the superclass. No setter or
 * observed field is handled here. onFieldChange ignores every id and setVariable accepts none, so
 * views change only when executeBindings runs with matching dirty bits, such as the 0x20 that
 * invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HangOrderItemBinding2 extends HangOrderItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No ids are mapped, so every view comes from tagged views in slots 0 to 6.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.TextView mPriceText;
    @NonNull
    public final android.widget.TextView mSkuText;
    @NonNull
    public final android.widget.TextView mSurplusNumText;
    @NonNull
    public final android.widget.TextView mTitleText;
    @NonNull
    public final android.widget.TextView mTotalAmountText;
    @NonNull
    public final android.widget.TextView mTotalNumText;

    public HangOrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and six text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public HangOrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-field slots, since nothing is registered for change callbacks.
        super(bindingComponent, root, 0
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mSkuText = (android.widget.TextView) bindings[2];
        this.mSkuText.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[3];
        this.mPriceText.setTag(null);
        this.mTotalNumText = (android.widget.TextView) bindings[4];
        this.mTotalNumText.setTag(null);
        this.mSurplusNumText = (android.widget.TextView) bindings[5];
        this.mSurplusNumText.setTag(null);
        this.mTotalAmountText = (android.widget.TextView) bindings[6];
        this.mTotalAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full rebind rewrites all six
            // texts.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id; this class declares no setters for the superclass fields.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String formatTotalAmount = null;
        java.lang.String formatPrice = null;
        java.lang.String formatTotalNum = null;
        java.lang.String formatSoldNum = null;
        int orderSurplusNum = 0;
        int orderTotalNum = 0;
        double orderPrice = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The superclass field mCreateTime feeds the second text line, mUpdateTime the total
        // amount and mOrderNo the title.
        java.lang.String sku = mCreateTime;
        java.lang.String totalAmount = mUpdateTime;
        client.comm.baoding.api.bean.HangOrderRecord.Order order = mOrder;
        java.lang.String title = mOrderNo;

        if ((dirtyFlags & 0x24L) != 0) {
            // String concatenation turns a null amount into the text "null" rather than an empty
            // text.
            formatTotalAmount = "" + totalAmount;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Without an order all three numbers stay 0, so the row shows a price of "¥0.0" and
            // counts of "0".
            if (order != null) {
                // read order.Price
                orderPrice = order.getPrice();
                // read order.Surplus_num
                orderSurplusNum = order.getSurplus_num();
                // read order.Total_num
                orderTotalNum = order.getTotal_num();
            }
            // A price of 12.5 shows as "¥12.5" and 12 as "¥12.0", following double-to-string
            // conversion.
            formatPrice = "\u00a5" + orderPrice;
            formatTotalNum = "" + orderTotalNum;
            // The surplus view shows the sold count, which is total minus remaining: total 10 and
            // surplus 3 give "7".
            formatSoldNum = "" + (orderTotalNum - orderSurplusNum);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // Each view has its own mask, so a change to one input refreshes only its views; all
            // masks share 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSkuText, sku);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, formatPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalNumText, formatTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSurplusNumText, formatSoldNum);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalAmountText, formatTotalAmount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}

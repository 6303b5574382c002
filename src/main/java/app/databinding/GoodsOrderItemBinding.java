/*
 * Binds one order row. mapBindings finds six views, the constructor keeps five of them, and it
 * passes the sixth, a TextView, up to GoodsOrderBinding2 before invalidateAll queues a full bind.
 * setOrder, called directly or through setVariable with id 6, stores the order, sets dirty bit 0x2
 * and requests a rebind. executeBindings then copies the order's fields into the five TextViews.
 * The dirty flags are read and changed inside synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.GoodsOrder;

public class GoodsOrderItemBinding extends GoodsOrderBinding2  {

    /**
     * Null, so mapBindings places views by their layout tags only and looks none up by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvBuyCount;
    @NonNull
    public final TextView tvBuyNow;

    public GoodsOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (6 == variableId) {
            setOrder((GoodsOrder.Order) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrder(@Nullable GoodsOrder.Order order) {
        this.mOrder = order;
        synchronized (this) {
            // Bit 0x2 means the order changed; executeBindings tests it with mask 0xa, together
            // with the full-rebind bit 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setOrder that arrives during the
        // bind sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsOrder.Order order = mOrder;
        String createTime = null;
        String rDays = null;
        String integralText = null;
        String buyCountText = null;
        String buyNowText = null;

        // Mask 0xa is 0x2 | 0x8, meaning a new order or a full rebind. With a null order every
        // source stays null, so the three concatenated texts become the string "null", while the
        // create time and days are passed on as null.
        if ((dirtyFlags & 0xaL) != 0) {
            String buyNow = null;
            String integral = null;
            String buyCount = null;
            if (order != null) {
                buyNow = order.getN_buy_now();
                createTime = order.getCreate_time();
                rDays = order.getR_days();
                integral = order.getR_integral();
                buyCount = order.getN_buy();
            }
            // String concatenation turns a null value into "null"; a value of "5" stays "5".
            buyNowText = "" + buyNow;
            integralText = "" + integral;
            buyCountText = "" + buyCount;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateTime, createTime);
            TextViewBindingAdapter.setText(this.tvIntegral, integralText);
            TextViewBindingAdapter.setText(this.tvBuyCount, buyCountText);
            TextViewBindingAdapter.setText(this.tvBuyNow, buyNowText);
            TextViewBindingAdapter.setText(this.titleText, rDays);
        }
    }

    /**
     * The superclass receives slot 5, and slots 0 to 4 are kept here. invalidateAll runs last, so
     * every field is assigned before a bind can read it.
     */
    public GoodsOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateTime = (TextView) bindings[1];
        this.tvCreateTime.setTag(null);
        this.tvIntegral = (TextView) bindings[2];
        this.tvIntegral.setTag(null);
        this.tvBuyCount = (TextView) bindings[3];
        this.tvBuyCount.setTag(null);
        this.tvBuyNow = (TextView) bindings[4];
        this.tvBuyNow.setTag(null);
        // titleText is inherited, so its tag can only be cleared after super has run.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // pending changes: 0x2 order, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

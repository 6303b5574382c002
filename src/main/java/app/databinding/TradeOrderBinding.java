/*
 * Binds an order row from three inputs: a status string, an order and an item adapter. Each setter
 * stores its input, sets a dirty bit, notifies a property id and requests a rebind.
 * executeBindings copies and clears the bits under the lock, then writes status1 from the status
 * and status2 and tvStatus from the order's phone and quantity; on a full rebind it also attaches
 * the single click handler to status4. A click passes the current order to the adapter's
 * dispatchItemClick when an adapter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.adapter2.GuadNewItemAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.GoodsDetailTrade;

public class TradeOrderBinding extends OrderDetailBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView status1;

    @NonNull
    public final TextView status2;

    @NonNull
    public final TextView status4;

    @Nullable
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public TradeOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public TradeOrderBinding(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the superclass; slots 0, 1, 2 and 4 are kept in this class's own fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.status1 = (TextView) bindings[1];
        this.status1.setTag(null);
        this.status2 = (TextView) bindings[2];
        this.status2.setTag(null);
        this.status4 = (TextView) bindings[4];
        this.status4.setTag(null);
        this.tvStatus.setTag(null);

        setRootTag(root);

        // listeners
        mCallback1 = new ClickHandler(this, 1);


        // Replaces the initial -1 with 0x20, so the first pass writes all texts and attaches the
        // click handler.
        invalidateAll();
    }

    /**
     * Marks all properties as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies inside each mask executeBindings tests (0x24, 0x28 and 0x20), so a full
            // rebind refreshes everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStatus = mStatus;
        GoodsDetailTrade.Order order = mOrder;
        int orderNum = 0;
        java.lang.String orderPhone = null;
        java.lang.String orderNumText = null;

        // 0x28 covers an order change (0x8) and a full rebind (0x20). With a null order the count
        // stays 0, so tvStatus shows the prefix followed by 0; an order with num 3 shows the
        // prefix followed by 3.
        if ((dirtyFlags & 0x28L) != 0) {



                if (order != null) {
                    // read order.num
                    orderNum = order.getNum();
                    // read order.phone
                    orderPhone = order.getPhone();
                }


                // read ("数量") + (order.num)
                orderNumText = "\u6570\u91cf" + orderNum;
        }
        // A status change (0x4) rewrites status1 alone.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.status1, orderStatus);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.status2, orderPhone);
            TextViewBindingAdapter.setText(this.tvStatus, orderNumText);
        }
        // The listener is attached on a full rebind only; it reads the order and adapter at click
        // time, so it needs no reattaching when they change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.status4.setOnClickListener(mCallback1);
        }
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
        // Ids 6, 15 and 56 reach setOrder, setViewModel and setStatus; any other id returns false.
        if (6 == variableId) {
            setOrder((GoodsDetailTrade.Order) variable);
        } else if (15 == variableId) {
            setViewModel((GuadNewItemAdapter) variable);
        } else if (56 == variableId) {
            setStatus((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setOrder(@Nullable GoodsDetailTrade.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GuadNewItemAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests no mask that holds 0x10, because the adapter is read only in
            // onClick.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The order and adapter are read when the click happens, so the values set most recently
        // are used; sourceId is not checked, as this class creates a single handler.
        GoodsDetailTrade.Order order = mOrder;
        GuadNewItemAdapter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without an adapter the click is dropped; when an adapter is set, even a null order is
        // passed on to dispatchItemClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.dispatchItemClick(order);
        }
    }
}

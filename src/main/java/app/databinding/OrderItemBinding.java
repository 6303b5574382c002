/*
 * Binds one order row to a GoodsDetailTrade.Order and a GuadOrderAdapter. The phone and a prefixed
 * quantity are written into TextViews, and a tap on tvAction goes through ClickHandler to onClick,
 * which hands the current order to dispatchItemClick. Setters set dirty bits and request a rebind,
 * and executeBindings applies only the parts those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.GuadOrderAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.GoodsDetailTrade;

public class OrderItemBinding extends GuadItemBinding implements ClickHandler.Listener {

    /**
     * Null, so mapBindings finds all 4 views through their layout tags rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x4 means the order changed, 0x8 the listener changed and 0x10 a full rebind; the
     * constructor's invalidateAll overwrites the initial -1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout llRoot;
    public final TextView tvPhone;
    public final TextView tvAction;
    // listeners
    public final View.OnClickListener mCallback;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvPhone = (TextView) bindings[1];
        this.tvPhone.setTag(null);
        this.tvAction = (TextView) bindings[3];
        this.tvAction.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside the 0x14 text mask, so the first pass fills the texts as well as
            // attaching the listener.
            mDirtyFlags = 0x10L;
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
        if (6 == variableId) {
            setOrder((GoodsDetailTrade.Order) variable);
        } else if (15 == variableId) {
            setListener((GuadOrderAdapter) variable);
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
    public void setOrder(GoodsDetailTrade.Order Order) {
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setListener(GuadOrderAdapter Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x8 falls in no tested mask, so the new adapter takes effect on the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numJavaLangStringOrderCommaD = null;
        java.lang.String orderPhoneJavaLangStringOrderCommaPhone = null;
        int orderNumInt = 0;
        GoodsDetailTrade.Order order = mOrder;

        if ((dirtyFlags & 0x14L) != 0) {
            // A null order leaves the quantity at 0 and the phone null, so tvNum shows the prefix
            // followed by "0".
            if (order != null) {
                // read order.num
                orderNumInt = order.getNum();
                // read order.phone
                orderPhoneJavaLangStringOrderCommaPhone = order.getPhone();
            }
            // read "数量" + (order.num)
            numJavaLangStringOrderCommaD = "数量" + (orderNumInt);
        }
        // The quantity is an int, so num 3 shows as the prefix plus "3", with no decimal part.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, orderPhoneJavaLangStringOrderCommaPhone);
            TextViewBindingAdapter.setText(this.tvNum, numJavaLangStringOrderCommaD);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind because the listener object never changes.
            this.tvAction.setOnClickListener(mCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // order
        GoodsDetailTrade.Order order = mOrder;
        // listener
        GuadOrderAdapter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // The order is read at tap time and may be null; with no adapter set the tap is ignored.
        if (listenerJavaLangObjectNull) {


            listener.dispatchItemClick(order);
        }
    }

}

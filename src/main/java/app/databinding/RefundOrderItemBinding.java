/*
 * Binds one refund order row. setText sets bit 1 and setOrder sets bit 4, and executeBindings
 * rebuilds the order texts on mask 12 and the status text on mask 9. Bit 8, set by invalidateAll,
 * refreshes both. Order values are turned into strings by concatenation with fixed prefixes or
 * suffixes before they are set. The image view is handed to the superclass and is not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.TuikuanList;
import client.comm.commlib.widget.CornerImage;

public class RefundOrderItemBinding extends OrderImageBinding {

    public static final SparseIntArray viewIds;
    public final TextView countText;
    public final TextView createTimeText;
    public final TextView priceText;
    public final TextView goodsNameText;
    public final TextView refundText;
    public final TextView freightText;
    public final TextView statusText;
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public RefundOrderItemBinding(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 9,
                null, viewIds));
    }

    public RefundOrderItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] boundElements) {
        // Slot 8, the image that viewIds also maps, goes to the superclass; slots 0 to 7 are held
        // here.
        super(bindingComponent, root, 0, (CornerImage) boundElements[8]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) boundElements[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) boundElements[6];
        this.countText.setTag(null);
        this.createTimeText = (TextView) boundElements[1];
        this.createTimeText.setTag(null);
        this.priceText = (TextView) boundElements[4];
        this.priceText.setTag(null);
        this.goodsNameText = (TextView) boundElements[3];
        this.goodsNameText.setTag(null);
        this.refundText = (TextView) boundElements[7];
        this.refundText.setTag(null);
        this.freightText = (TextView) boundElements[5];
        this.freightText.setTag(null);
        this.statusText = (TextView) boundElements[2];
        this.statusText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Bit 4 with bit 8 forms mask 12, so a new order refreshes the six order texts but not the
     * status.
     */
    @Override
    public void setOrder(TuikuanList.Order order) {
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The string set here is what executeBindings puts into statusText, on mask 9.
     */
    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Takes a locked snapshot of the flags and clears them, then formats the order fields only
     * when mask 12 matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        String orderPriceDoubleText = null;
        int orderRefunds_numInt = 0;
        double orderRefunds_priceDouble = 0.0;
        String orderRefunds_priceText = null;
        double orderPriceDouble = 0.0;
        int orderGoods_freightInt = 0;
        TuikuanList.Order order = this.order;
        String orderCreate_timeText = null;
        String orderGoods_freightText = null;
        String orderRefunds_numText = null;
        String orderCreate_time = null;
        String orderGoods_name = null;

        // A null order leaves the numbers at 0 and the time and name null, so the time text
        // becomes its prefix followed by "null" and the numbers show as "0.0" or "0". For example,
        // price 12.5, refunds_num 2 and goods_freight 3 give "12.5", a count text with 2 between
        // its fixed prefix and suffix, and "x3".
        if ((dirtyFlags & 12L) != 0) {

            if (order != null) {
                // read order.price
                orderPriceDouble = order.getPrice();
                // read order.create_time
                orderCreate_time = order.getCreate_time();
                // read order.goods_name
                orderGoods_name = order.getGoods_name();
                // read order.refunds_price
                orderRefunds_priceDouble = order.getRefunds_price();
                // read order.refunds_num
                orderRefunds_numInt = order.getRefunds_num();
                // read order.goods_freight
                orderGoods_freightInt = order.getGoods_freight();
            }

            // read order.price + ""
            orderPriceDoubleText = orderPriceDouble + "";
            // read "时间：" + order.create_time
            orderCreate_timeText = "时间：" + orderCreate_time;
            // read "退款金额：" + order.refunds_price
            orderRefunds_priceText = "退款金额：" + orderRefunds_priceDouble;
            // read "共退" + order.refunds_num + "个商品"
            orderRefunds_numText = "共退" + orderRefunds_numInt + "个商品";
            // read "x" + order.goods_freight
            orderGoods_freightText = "x" + orderGoods_freightInt;
        }
        // The refund count goes to countText, and the freight value, prefixed with "x", goes to
        // freightText.
        if ((dirtyFlags & 12L) != 0) {
            TextViewBindingAdapter.setText(this.countText, orderRefunds_numText);
            TextViewBindingAdapter.setText(this.createTimeText, orderCreate_timeText);
            TextViewBindingAdapter.setText(this.goodsNameText, orderGoods_name);
            TextViewBindingAdapter.setText(this.priceText, orderPriceDoubleText);
            TextViewBindingAdapter.setText(this.refundText, orderRefunds_priceText);
            TextViewBindingAdapter.setText(this.freightText, orderGoods_freightText);
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, text);
        }
    }

    /**
     * Overwrites the pending bits with 8, which both masks include, so the first pass fills every
     * text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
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

    /**
     * Ids 6 and 66 go to setOrder and setText; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setOrder((TuikuanList.Order) variable);
        } else if (66 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    static {
        // Only the image needs an id entry, which lets mapBindings put it in slot 8.
        final SparseIntArray views = new SparseIntArray();
        views.put(com.weltario.xipinpuzi.R.id.img, 8);
        viewIds = views;
    }
}

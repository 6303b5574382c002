/*
 * Binds one pending order to a row. Time labels, count, price and goods name are written as text,
 * and the update-time label is hidden when the order's update time equals the string "None". The
 * order is read from mOrder in the base class. Text is recomputed only on passes whose flags carry
 * bit 8 or bit 0x20.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.HangOrderRecord;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class OrderRecordItemBinding2 extends HangOrderRecordBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public final LinearLayout orderLayout;
    public final TextView createTimeView;
    public final TextView updateTimeView;

    public OrderRecordItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped. The views with ids tv_status, iv_good and tv_shengyu_success land
        // in slots 6, 7 and 8 through sViewsWithIds, and slots 0 to 5 are read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.iv_good, 7);
        sViewsWithIds.put(R.id.tv_shengyu_success, 8);
    }

    public OrderRecordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the image from slot 7, then TextViews from slots 5, 3, 4, 8 and
        // 6 in that order. Among these, only tvTitle, tvPrice and tvCount have their tags cleared
        // below.
        super(bindingComponent, root, 0, ((CornerImage) bindings[7]), ((TextView) bindings[5]),
                ((TextView) bindings[3]), ((TextView) bindings[4]), ((TextView) bindings[8]), ((TextView) bindings[6]));
        this.orderLayout = ((LinearLayout) bindings[0]);
        this.orderLayout.setTag(null);
        this.createTimeView = ((TextView) bindings[1]);
        this.createTimeView.setTag(null);
        this.updateTimeView = ((TextView) bindings[2]);
        this.updateTimeView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        this.setRootTag(root);
        // Sets bit 0x20, so the first pass fills every label even before an order is known.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HangOrderRecord.Order order = this.mOrder;

        String goodsName = null;
        int visibility = 0;
        String priceText = null;
        String updateTime = null;
        String createTime = null;
        String createTimeText = null;
        String updateTimeText = null;
        String countText = null;
        // 0x28 is bit 8 plus bit 0x20, which invalidateAll sets. Either one recomputes every label.
        long dirtyFlagsOrIgnoreBinding = dirtyFlags & 0x28L;
        // With a null order, price and totalNum stay 0. The labels then read as their prefix
        // followed by 0.0 and 0, and the two time labels end in the text null.
        double price = 0;

        int totalNum = 0;
        if (dirtyFlagsOrIgnoreBinding != 0L) {
            if (order != null) {
                price = order.getPrice();
                createTime = order.getCreate_time();
                // read order.goods_name
                goodsName = order.getGoods_name();
                // read order.update_time
                updateTime = order.getUpdate_time();
                // read order.total_num
                totalNum = order.getTotal_num();
            }

            // Each label is a fixed prefix joined by string concatenation. A price of 12.5 prints
            // as 12.5, and a whole price such as 30 prints as 30.0.
            priceText = "商品金额：" + price;
            createTimeText = "挂单时间：" + createTime;
            updateTimeText = "完成时间：" + updateTime;
            countText = "挂单数量：" + totalNum;


            // read Boolean.valueOf(order.update_time.equals("None"))
            boolean orderUpdateTimeNone = updateTime != null && updateTime.equals("None");
            if (dirtyFlagsOrIgnoreBinding != 0L) {
                if (orderUpdateTimeNone) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read order.update_time.equals("None") ? View.GONE : View.VISIBLE
            visibility = orderUpdateTimeNone ? View.GONE : View.VISIBLE;
        }

        // This tests the same 0x28 mask as the recompute branch, so views are written only when
        // their strings were just rebuilt.
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.createTimeView, createTimeText);
            TextViewBindingAdapter.setText(this.updateTimeView, updateTimeText);
            // A null update time does not equal "None", so the label stays visible and shows the
            // prefix followed by null.
            this.updateTimeView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.tvTitle, countText);
            TextViewBindingAdapter.setText(this.tvPrice, goodsName);
            TextViewBindingAdapter.setText(this.tvCount, priceText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the order cannot be supplied through a generic
        // setVariable call.
        return false;
    }
}

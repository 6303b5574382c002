/*
 * Binds one pending-order row and forwards taps on it to a HangOrderAdapter. mapBindings fills
 * nine slots, two of them by the ids in sViewsWithIds; six views go to HangOrderBinding and three
 * stay here. setOrder and setViewModel, called directly or through setVariable with ids 6 and 15,
 * store their value, set a dirty bit and request a rebind. executeBindings formats the order into
 * labelled texts and toggles the finish-time line. Clicks arrive through a ClickHandler whose
 * onClick reads the current adapter and order at tap time.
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

import app.adapter2.HangOrderAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.HangOrderRecord;
import client.comm.commlib.widget.CornerImage;
import com.weltario.xipinpuzi.R;

public class HangOrderItemBinding3 extends HangOrderBinding implements ClickHandler.Listener {

    /**
     * Places the views with these ids at slots 7 and 8 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.iv_good, 7);
        sViewsWithIds.put(R.id.tv_shengyu_success, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvFinishTime;
    /**
     * One shared click listener, created once in the constructor and attached to totalText on each
     * full rebind.
     */
    public final View.OnClickListener clickListener;

    public HangOrderItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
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
        // Any id other than 6 or 15 returns false; setStatus has no id here.
        if (6 == variableId) {
            setOrder((HangOrderRecord.Order) variable);
        } else if (15 == variableId) {
            setViewModel((HangOrderAdapter) variable);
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
    public void setOrder(@Nullable HangOrderRecord.Order order) {
        this.mOrder = order;
        synchronized (this) {
            // Bit 0x8 marks an order change. It is in mask 0x28, so a new order refreshes every
            // text and the finish-time visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HangOrderAdapter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks an adapter change and appears in no mask of executeBindings, because
            // onClick reads mViewModel at tap time. The rebind it requests therefore changes
            // nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable String status) {
        this.mStatus = status;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so any setter that runs during the
        // bind marks a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HangOrderRecord.Order order = mOrder;
        String createTimeText = null;
        String finishTimeText = null;
        String priceText = null;
        String totalNumText = null;
        String goodsName = null;
        int finishTimeVisibility = 0;

        // Mask 0x28 is the order bit 0x8 plus the full-rebind bit 0x20. A null order leaves price
        // 0.0, total 0 and null strings, giving label texts ending in 0.0, 0 and "null". A price
        // of 12.5 yields the price label followed by 12.5.
        if ((dirtyFlags & 0x28L) != 0) {
            double price = 0.0;
            String createTime = null;
            String updateTime = null;
            int totalNum = 0;
            if (order != null) {
                price = order.getPrice();
                createTime = order.getCreate_time();
                goodsName = order.getGoods_name();
                updateTime = order.getUpdate_time();
                totalNum = order.getTotal_num();
            }
            priceText = "商品金额：" + price;
            createTimeText = "挂单时间：" + createTime;
            finishTimeText = "完成时间：" + updateTime;
            totalNumText = "挂单数量：" + totalNum;
            // the finish time is hidden while update_time is "None"
            boolean updateTimeIsNone = updateTime != null ? updateTime.equals("None") : false;
            if (updateTimeIsNone) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // A null update time does not equal "None", so the finish-time line stays VISIBLE and
            // shows its label followed by "null".
            finishTimeVisibility = updateTimeIsNone ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
            TextViewBindingAdapter.setText(this.tvFinishTime, finishTimeText);
            this.tvFinishTime.setVisibility(finishTimeVisibility);
            TextViewBindingAdapter.setText(this.priceText, totalNumText);
            TextViewBindingAdapter.setText(this.quantityText, goodsName);
            TextViewBindingAdapter.setText(this.nameText, priceText);
        }
        // The listener is attached only on a full rebind (0x20), which the constructor's
        // invalidateAll requests.
        if ((dirtyFlags & 0x20L) != 0) {
            this.totalText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int callbackArg, View callbackArg_0) {
        // Both values are read at tap time. A null adapter drops the click, while a null order is
        // still passed on; neither callback argument is consulted.
        HangOrderRecord.Order order = mOrder;
        HangOrderAdapter viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.notifyClick(order);
        }
    }

    /**
     * The inherited priceText, quantityText, nameText and totalText have their tags cleared only
     * after super has assigned them.
     */
    public HangOrderItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CornerImage) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateTime = (TextView) bindings[1];
        this.tvCreateTime.setTag(null);
        this.tvFinishTime = (TextView) bindings[2];
        this.tvFinishTime.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.nameText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first full bind attaches
        // it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    // pending changes: 0x2 view model, 0x8 order, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

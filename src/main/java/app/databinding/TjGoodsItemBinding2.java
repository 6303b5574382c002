/*
 * Binds a recommended goods item: its name and price go into two TextViews, and tapping the price
 * row asks the handler to open the goods detail. Values come from mTjGoods and mHandler in the
 * base class. executeBindings snapshots and clears the dirty bits under the lock, and onClick
 * reads both fields at click time rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.adapter2.GoodsRecommendAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.GoodsIndex;

import com.weltario.xipinpuzi.R;

/**
 * Text redraws when bit 4 or 8 is set (mask 0xC). The price-row click listener is attached only on
 * bit 8, which invalidateAll sets.
 */
public class TjGoodsItemBinding2 extends TjGoodsBinding2 implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public final LinearLayout goodsLayout;
    public final LinearLayout priceLayout;
    public final TextView nameView;
    public final TextView priceView;

    public final View.OnClickListener clickListener;

    public TjGoodsItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped. The image with id img is placed in slot 4 through sViewsWithIds
        // and passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
    }

    public TjGoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageView) bindings[4]));
        this.goodsLayout = ((LinearLayout) bindings[0]);
        this.goodsLayout.setTag(null);
        this.priceLayout = ((LinearLayout) bindings[1]);
        this.priceLayout.setTag(null);
        this.nameView = ((TextView) bindings[2]);
        this.nameView.setTag(null);
        this.priceView = ((TextView) bindings[3]);
        this.priceView.setTag(null);
        this.setRootTag(root);
        // The listener is created once with source id 1 and reused whenever a full pass attaches
        // it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and zeroed together, so bits set by another thread during this
            // pass stay pending for the next one.
            this.mDirtyFlags = 0;
        }

        String nameviewInt = null;
        double strPrice = 0;
        // String.valueOf on the double gives 19.9 for a price of 19.9 and 20.0 for a price of 20.
        String priceviewStr = null;
        GoodsIndex.TjGoods tjGoods = this.mTjGoods;

        long dirtyFlagsOrIgnoreBinding = dirtyFlags & 0xCL;
        if (dirtyFlagsOrIgnoreBinding != 0L) {
            // A null item leaves the name null and the price 0, so the name view is cleared and
            // the price view shows 0.0.
            if (tjGoods != null) {
                // read tjGoods.getName()
                nameviewInt = tjGoods.getName();
                // read tjGoods.getPrice()
                strPrice = tjGoods.getPrice();
            }
            // read String.valueOf(tjGoods.price)
            priceviewStr = String.valueOf(strPrice);
        }
        if ((dirtyFlags & 8L) != 0L) {
            this.priceLayout.setOnClickListener(clickListener);
        }
        if (dirtyFlagsOrIgnoreBinding != 0L) {
            TextViewBindingAdapter.setText(this.nameView, nameviewInt);
            TextViewBindingAdapter.setText(this.priceView, priceviewStr);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        GoodsRecommendAdapter handler = this.mHandler;
        GoodsIndex.TjGoods tjGoods = this.mTjGoods;
        boolean handlerNonNull = handler != null;
        if (handlerNonNull) {
            // A null handler makes the tap a no-op. When a handler exists, mTjGoods is forwarded
            // even if it is null.
            handler.openGoodsDetail(tjGoods);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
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
        // No variable id is accepted, so mTjGoods and mHandler cannot be set through setVariable.
        return false;
    }
}

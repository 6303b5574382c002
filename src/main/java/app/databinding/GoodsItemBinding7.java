/*
 * Shows a GoodsIndex.TjGoods in a row: its name and sku go into nameText and countText. Its
 * medal_num both fills textPrice and decides whether layoutLabel is shown. executeBindings takes
 * and clears mDirtyFlags under the lock and reads mTjGoods from the base class once per pass. It
 * redraws when bit 0x1 or the full-pass bit 0x4 is set. The one click listener, mCallback18, goes
 * onto layoutContainer on the full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.GoodsIndex;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class GoodsItemBinding7 extends TjGoodsBinding implements ClickHandler.Listener {

    /**
     * Views that have an id but no binding tag are placed by id into slots 5 to 8, after the
     * tagged slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.ll_label, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.ll_next, 8);
    }

    // views
    public final android.widget.LinearLayout layoutContainer;
    public final android.widget.LinearLayout layoutLabel;
    public final android.widget.TextView textPrice;

    public GoodsItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 to 4 come from tags and 5 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public GoodsItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the img, ll_label, ll_next, nameText, tv_price and countText
        // views. Its label and price views (slots 6 and 7) are not the layoutLabel and textPrice
        // held here (slots 1 and 2).
        super(bindingComponent, root, 0
                , (CornerImage) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.layoutLabel = (android.widget.LinearLayout) bindings[1];
        this.layoutLabel.setTag(null);
        this.textPrice = (android.widget.TextView) bindings[2];
        this.textPrice.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the all-ones field initializer value with 0x4, which both masks in executeBindings
     * include.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Rejects every variable id and sets nothing.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int java1D0 = 0;
        java.lang.String tjGoodsMedalNumText = null;
        GoodsIndex.TjGoods tjGoods = mTjGoods;
        java.lang.String tjGoodsName = null;
        java.lang.String tjGoodsSku = null;


        if ((dirtyFlags & 0x5L) != 0) {
            // Set to 0.0 when tjGoods is null, which hides layoutLabel and shows 0.0 in textPrice
            // while the name and sku texts go null.
            double tjGoodsMedalNum;

            if (tjGoods != null) {
                // read tjGoods.medalNum
                tjGoodsMedalNum = tjGoods.getMedal_num();
                // read tjGoods.name
                tjGoodsName = tjGoods.getName();
                // read tjGoods.sku
                tjGoodsSku = tjGoods.getSku();
            } else {
                tjGoodsMedalNum = 0.0d;
            }

            // read tjGoods.medalNum > 0
            boolean tjGoodsHasMedal = tjGoodsMedalNum > 0.0d;
            // String.valueOf on a double keeps the decimal form, so 5 becomes 5.0 and 1.5 stays
            // 1.5.
            tjGoodsMedalNumText = String.valueOf(tjGoodsMedalNum);
            if ((dirtyFlags & 0x5L) != 0) {
                if (tjGoodsHasMedal) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read tjGoods.medalNum > 0 ? View.VISIBLE : View.GONE
            java1D0 = (tjGoodsHasMedal) ? (View.VISIBLE) : (View.GONE);
        }
        // Full pass only: the listener does not change, so it is attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutContainer.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The label shows only when medal_num is greater than 0. A negative value hides it the
            // same way 0 does.
            this.layoutLabel.setVisibility(java1D0);
            TextViewBindingAdapter.setText(this.textPrice, tjGoodsMedalNumText);


            TextViewBindingAdapter.setText(this.nameText, tjGoodsName);
            TextViewBindingAdapter.setText(this.countText, tjGoodsSku);

        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    public final View.OnClickListener mCallback18;
}

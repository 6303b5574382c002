/*
 * Binds a recommended goods item from a GoodsIndex.TjGoods. It maps eight views, hands seven of
 * them to the superclass constructor, and fills three text views with the name, a ¥-prefixed old
 * price and the SKU. A full rebind also attaches mCallback5 to the root, whose clicks reach an
 * empty onClick. setVariable accepts no id, so the goods value is whatever the inherited mTjGoods
 * field holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.GoodsIndex;
import client.comm.commlib.widget.CornerImage;

public class TjGoodsItemBinding extends RecommendGoodsBinding implements ClickHandler.Listener {

    /**
     * Indexes 4 to 7 are views found by id, and 0 to 3 are the views found by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.img, 4);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.ll_label, 5);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.ll_next, 6);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tv_price, 7);
    }

    public final LinearLayout mboundView0;

    public final View.OnClickListener mCallback5;

    /**
     * Starts at -1 so hasPendingBindings reports work even before invalidateAll assigns 4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TjGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public TjGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order fixes which view the superclass stores where: indexes 1, 3 and 2 are
        // tag-bound text views and 7 is the price view found by id.
        super(bindingComponent, root, 0
                , (CornerImage) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and on the three text views this class writes to.
        this.titleText.setTag(null);
        this.sellText.setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onClick.
        mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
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
        // Rejects every variable id, so setting goods through the generic setVariable path has no
        // effect here.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next pass set the click listener and, because 0x5 includes bit 2,
            // all three texts.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsIndex.TjGoods goods = this.mTjGoods;
        String goodsOldPriceN = null;
        String goodsOldPriceT = null;
        String goodsSku = null;

        // The texts refresh when bit 0 or bit 2 is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // goodsOldPriceT receives the name, and goodsOldPriceN holds the old price until
                // it is prefixed below.
                if (goods != null) {
                    // read goods.old_price
                    goodsOldPriceN = goods.getOld_price();
                    // read goods.name
                    goodsOldPriceT = goods.getName();
                    // read goods.sku
                    goodsSku = goods.getSku();
                }


            // read ("¥") + (goods.old_price)
            goodsOldPriceN = ("¥") + (goodsOldPriceN);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        // titleText gets the name, sellText the prefixed old price and stockText the SKU. With
        // goods null the prefix is still applied, so sellText shows "¥null" while the other two
        // are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, goodsOldPriceT);
            TextViewBindingAdapter.setText(this.sellText, goodsOldPriceN);
            TextViewBindingAdapter.setText(this.stockText, goodsSku);
        }
    }


    /**
     * The body is empty, so a click on the root ends here without any action.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
    }
}

/*
 * Fills an asset-record row from mAssets: the goods name as plain text and five integer amounts,
 * each shown after a fixed label prefix. The constructor takes nine views from mapBindings, clears
 * their tags and calls invalidateAll, which sets bit 0x4 and requests a rebind. executeBindings
 * copies and clears the dirty bits under the lock and, when 0x2 or 0x4 is set, rebuilds and writes
 * all six texts together. No variable id or observable field is handled in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.weltario.xipinpuzi.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.AssetsRecode;
import client.comm.commlib.widget.CornerImage;

public class AssetsBinding extends AssetsRecordBinding  {

    /**
     * Maps R.id.iv_good to slot 8, which the constructor passes to the superclass as a
     * CornerImage.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as fully pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_good, 8);
    }

    public AssetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, 0 to 8, from the tree under root, using the id map for
        // slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public AssetsBinding(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are watched; matching that, onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (CornerImage) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views, now that each is held in a field.
        this.layoutMain.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNumber.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvType1.setTag(null);
        this.tvType2.setTag(null);
        this.tvType3.setTag(null);

        // Links root back to this binding so it can be looked up from that view.
        setRootTag(root);


        // Replaces the initial -1 with 0x4 so the first pass runs both 0x6 branches.
        invalidateAll();
    }

    /**
     * Marks all properties as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x6 mask tested by both branches of executeBindings, so every
            // text is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a change made during the pass from being
        // lost; it sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetsGoodsName = null;
        java.lang.String assetsStatistic1 = null;
        java.lang.String assetsStatistic3 = null;
        AssetsRecode.Assets assets = mAssets;
        java.lang.String assetsStatistic2 = null;
        java.lang.String assetsStatistic4 = null;
        java.lang.String assetsStatistic5 = null;

        // With a null assets the name stays null and all five amounts stay 0, so each label reads
        // its prefix followed by 0; a price of 120 shows as the price prefix followed by 120.
        if ((dirtyFlags & 0x6L) != 0) {
                int assetsPrice = 0;
                int assetsPriceTj = 0;
                int assetsSFrozenNum = 0;
                int assetsSSellNum = 0;
                int assetsSCouponNum = 0;

                if (assets != null) {
                    // read assets.price
                    assetsPrice = assets.getPrice();
                    // read assets.price_tj
                    assetsPriceTj = assets.getPrice_tj();
                    // read assets.goods_name
                    assetsGoodsName = assets.getGoods_name();
                    // read assets.s_frozen_num
                    assetsSFrozenNum = assets.getS_frozen_num();
                    // read assets.s_sell_num
                    assetsSSellNum = assets.getS_sell_num();
                    // read assets.s_coupon_num
                    assetsSCouponNum = assets.getS_coupon_num();
                }


                // read ("原价：") + (assets.price)
                assetsStatistic1 = "\u539f\u4ef7\uff1a" + assetsPrice;
                // read ("特价：") + (assets.price_tj)
                assetsStatistic4 = "\u7279\u4ef7\uff1a" + assetsPriceTj;
                // read ("待释放：") + (assets.s_frozen_num)
                assetsStatistic3 = "\u5f85\u91ca\u653e\uff1a" + assetsSFrozenNum;
                // read ("可交易：") + (assets.s_sell_num)
                assetsStatistic2 = "\u53ef\u4ea4\u6613\uff1a" + assetsSSellNum;
                // read ("特价券：") + (assets.s_coupon_num)
                assetsStatistic5 = "\u7279\u4ef7\u5238\uff1a" + assetsSCouponNum;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // tvNumber gets s_frozen_num, tvName goods_name, tvTime s_sell_num, tvType1 price_tj,
            // tvType2 s_coupon_num, and tvType3 price.
            TextViewBindingAdapter.setText(this.tvNumber, assetsStatistic3);
            TextViewBindingAdapter.setText(this.tvName, assetsGoodsName);
            TextViewBindingAdapter.setText(this.tvTime, assetsStatistic2);
            TextViewBindingAdapter.setText(this.tvType1, assetsStatistic4);
            TextViewBindingAdapter.setText(this.tvType2, assetsStatistic5);
            TextViewBindingAdapter.setText(this.tvType3, assetsStatistic1);
        }
    }
    /**
     * True while any dirty bit is set, meaning executeBindings has not yet applied a change.
     */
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
        // Accepts no variable id and reports false for all of them.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}

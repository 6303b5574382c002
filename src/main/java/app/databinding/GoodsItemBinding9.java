/*
 * Binds a goods tile. A goods object supplies a medal count, name and sku for three text views,
 * and a label shows only when the medal count is above zero. Two clickable views forward the goods
 * to an adapter. setGoods and setViewModel set dirty bits and request a rebind; executeBindings
 * snapshots and clears the bits and rebinds the goods views when bit 0x1 or 0x4 is set. Listeners
 * are attached only on the pass after invalidateAll, and the adapter and goods are read when a
 * click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cate.adapter.GoodAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.TradeIndex;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class GoodsItemBinding9 extends GoodsItemBinding8 implements ClickHandler.Listener {

    /**
     * Slots 6 to 10 are found by resource id; slots 0 to 5 by layout tag, eleven slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_good, 6);
        sViewsWithIds.put(R.id.ll_label, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_price_tj, 10);
    }
    // views
    public final LinearLayout priceLayout;
    public final LinearLayout labelLayout;
    public final TextView medalNumText;
    public final TextView priceTjText;
    // listeners
    public final View.OnClickListener mAndroidViewViewOnClickListener;
    public final View.OnClickListener mAndroidViewViewOnClickListener1;

    public GoodsItemBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    public GoodsItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the base class takes the five views found by id plus the
        // text views in slots 3 and 4.
        super(bindingComponent, root, 0
            , (CornerImage) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        this.priceLayout = (LinearLayout) bindings[0];
        this.priceLayout.setTag(null);
        this.labelLayout = (LinearLayout) bindings[1];
        this.labelLayout.setTag(null);
        this.medalNumText = (TextView) bindings[2];
        this.medalNumText.setTag(null);
        this.priceTjText = (TextView) bindings[5];
        this.priceTjText.setTag(null);
        this.titleText.setTag(null);
        this.salesText.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new ClickHandler(this, 2);
        mAndroidViewViewOnClickListener1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x4, so the first pass binds every view and
                // attaches both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        // Ids 6 and 15 pick goods and the adapter; other ids return false.
        if (6 == variableId) {
            setGoods((TradeIndex.Goods) variable);
        } else if (15 == variableId) {
            setViewModel((GoodAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setGoods(TradeIndex.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x5, so a new goods object re-reads all four values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(GoodAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is never tested in executeBindings. onClick reads mViewModel at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeIndex.Goods goods = mGoods;
        double goodsMedal_num = 0.0;
        boolean goodsMedal_numLargeDouble0 = false;
        String goodsMedal_numOut = null;
        String goodsName = null;
        String goodsSku = null;
        int goodsMedal_numViewVISIBLEViewGONE = 0;

        // Example: medal_num 2.5 gives text "2.5" and a VISIBLE label; 0.0 gives "0.0" and GONE; a
        // null goods keeps the default 0.0, so the label is hidden and name and sku are cleared to
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (goods != null) {
                    // read goods.medal_num
                    goodsMedal_num = goods.getMedal_num();
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.sku
                    goodsSku = goods.getSku();
                }


                // read goods.medal_num > 0.0
                goodsMedal_numLargeDouble0 = (goodsMedal_num) > (0.0);
                // read ("") + (goods.medal_num)
                goodsMedal_numOut = ("") + (goodsMedal_num);
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsMedal_numLargeDouble0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read goods.medal_num > 0.0 ? View.VISIBLE : View.GONE
                goodsMedal_numViewVISIBLEViewGONE = ((goodsMedal_numLargeDouble0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.priceLayout.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.priceTjText.setOnClickListener(mAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelLayout.setVisibility(goodsMedal_numViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.medalNumText, goodsMedal_numOut);
            TextViewBindingAdapter.setText(this.titleText, goodsName);
            TextViewBindingAdapter.setText(this.salesText, goodsSku);
        }
    }
    /**
     * Goods may be null and is passed through as it is; a click does nothing only when the adapter
     * is null.
     */
    @Override
    public final void onClick(int id, View v) {
        // goods
        final TradeIndex.Goods goods = mGoods;
        // viewModel
        final GoodAdapter viewModel = mViewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull1 = viewModel != null;

        switch(id) {

            case 2:
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {
                            // viewModel.dispatchLongClick(goods)
                            viewModel.dispatchLongClick(goods);
                }
                break;
            case 1:
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {
                            // viewModel.dispatchClick(goods)
                            viewModel.dispatchClick(goods);
                }
                break;
    }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

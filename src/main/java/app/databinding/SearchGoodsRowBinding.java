/*
 * Binds one search-result goods row. It maps eight views from the inflated layout, turns the
 * price, medal count, points and medal price of a SeartchRet.Goods into texts and visibilities,
 * and sends root clicks to a SearchResultAdapter. Setters mark bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views they cover. onClick reads the current goods and handler at click time, so clicks
 * follow the latest values without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.SearchResultAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.SeartchRet;
import client.comm.commlib.widget.CornerImage;

public class SearchGoodsRowBinding extends GoodsItemBinding2 implements ClickHandler.Listener {

    /**
     * Only the image has an id-only mapping, at index 7; indexes 0 to 6 are the views found by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.img, 7);
    }

    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    /**
     * Built once in the constructor and attached to the root view by executeBindings on a full
     * rebind.
     */
    public final View.OnClickListener mCallback3;

    // bit 0: handler, bit 1: goods, bit 2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * The local field count passed to the superclass is 0, so there is no observed field whose
     * change could need handling.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SearchGoodsRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 8 slots from the root view, one for each index read in the
        // next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public SearchGoodsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7, the image, goes to the superclass, and indexes 0 to 6 become the bound fields
        // below.
        super(bindingComponent, root, 0
                , (CornerImage) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // setTag(null) clears the tag each view carried for lookup once its reference is kept.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, and onClick ignores the id.
        mCallback3 = new ClickHandler(this, 1);
        // This replaces the initial -1 with only the full-rebind bit. The first pass of executeBindings() then
        // sets the texts, the visibility and the click listener.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6 and 15 match the ones passed to notifyPropertyChanged in setGoods and setHandler;
        // returning false tells the caller this binding has no such variable.
        if (6 == variableId) {
            setGoods((SeartchRet.Goods) variable);
        } else if (15 == variableId) {
            setHandler((SearchResultAdapter) variable);
        } else {
            return false;
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping earlier bits, because bit 2 alone makes
            // executeBindings redo every view, including the click listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setGoods(SeartchRet.Goods var) {
        this.mGoods = var;
        synchronized (this) {
            // Bit 1 alone refreshes every text and visibility but not the click listener, which
            // needs bit 2.
            mDirtyFlags |= 2;
        }
        // After the flag is set, requestRebind asks the library to run executeBindings later, and
        // bits from several setter calls accumulate until that pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHandler(SearchResultAdapter var) {
        this.mHandler = var;
        synchronized (this) {
            // No view depends on bit 0, because executeBindings() masks with 0x6. The click path reads
            // this.handler at click time, so a handler change alone needs no view update.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeartchRet.Goods goods = this.mGoods;
        // These defaults stand when goods is null: every number stays 0, the name stays null and
        // each visibility ends up 8.
        double goodsPrice = 0;
        double goodsNumMedalD = 0;
        double goodsJiFenD = 0;
        double goodsMedalPrice = 0;
        String goodsName = null;
        String goodsPriceT = null;
        String goodsNumMedalT = null;
        String goodsJiFenT = null;
        String goodsMedalPriceT = null;
        int flagPriceVisible = 0;
        int goodsNumMedalVisible = 0;
        int goodsJiFenVisible = 0;
        int goodsMedalPriceVisible = 0;
        boolean flagPrice = false;
        boolean goodsNumM = false;
        boolean flagJiFenK = false;
        boolean flag = false;


        // Text and visibility work runs when goods changed or a full rebind was asked; a
        // handler-only change skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each value is stored as a double, so an integer price of 12 later yields the
                // text "￥12.0", shown because 12 > 0. With goods null the text is "￥0.0" and its
                // view is hidden.
                if (goods != null) {
                    // read goods.price
                    goodsPrice = goods.getPrice();
                    // read goods.medal_num
                    goodsNumMedalD = goods.getMedal_num();
                    // read goods.integral
                    goodsJiFenD = goods.getIntegral();
                    // read goods.medal_price
                    goodsMedalPrice = goods.getMedal_price();
                    // read goods.name
                    goodsName = goods.getName();
                }


            // read ((goods.price) > (0.0))
            flagPrice = (goodsPrice) > (0.0D);
            // read ("￥") + (goods.price)
            goodsPriceT = ("￥") + (goodsPrice);
            // read ((goods.medal_num) > (0.0))
            goodsNumM = (goodsNumMedalD) > (0.0D);
            // read ("") + (goods.medal_num)
            goodsNumMedalT = ("") + (goodsNumMedalD);
            // read ("积分:") + (goods.integral)
            goodsJiFenT = ("积分:") + (goodsJiFenD);
            // read ((goods.integral) > (0.0))
            flagJiFenK = (goodsJiFenD) > (0.0D);
            // read ((goods.medal_price) > (0.0))
            flag = (goodsMedalPrice) > (0.0D);
            // read ("勋章:") + (goods.medal_price)
            goodsMedalPriceT = ("勋章:") + (goodsMedalPrice);
        if((dirtyFlags & 0x6L) != 0) {
            if(flagPrice) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(goodsNumM) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(flagJiFenK) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(flag) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // 0 and 8 are View.VISIBLE and View.GONE, so each of the four views shows only when its
        // value is strictly above zero; a negative value hides it too.
        flagPriceVisible = (flagPrice) ? (0) : (8);
        goodsNumMedalVisible = (goodsNumM) ? (0) : (8);
        goodsJiFenVisible = (flagJiFenK) ? (0) : (8);
        goodsMedalPriceVisible = (flag) ? (0) : (8);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, since mCallback3 never changes and onClick reads the
            // handler itself.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView1 and mboundView2 both follow medal_num: the container hides when the
            // count is not positive, while the text is written either way.
            this.mboundView1.setVisibility(goodsNumMedalVisible);
            TextViewBindingAdapter.setText(this.mboundView2, goodsNumMedalT);
            TextViewBindingAdapter.setText(this.mboundView3, goodsName);
            // mboundView4 carries the price, mboundView5 the points line and mboundView6 the medal
            // price, each with its own visibility.
            TextViewBindingAdapter.setText(this.mboundView4, goodsPriceT);
            this.mboundView4.setVisibility(flagPriceVisible);
            TextViewBindingAdapter.setText(this.mboundView5, goodsJiFenT);
            this.mboundView5.setVisibility(goodsJiFenVisible);
            TextViewBindingAdapter.setText(this.mboundView6, goodsMedalPriceT);
            this.mboundView6.setVisibility(goodsMedalPriceVisible);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SeartchRet.Goods goods = this.mGoods;
        SearchResultAdapter handler = this.mHandler;

        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // Without a handler the click is dropped and nothing else happens.
        if (handlerJavaLangObjectNull) {


            // goods is passed as read, so openDetail receives null when no goods has been set.
            handler.openDetail(goods);
        }
    }
}

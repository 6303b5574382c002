/*
 * Binds one goods card to a CateGoods.Goods and a CateGoodsNewAdapter. Four numbers (price, medal
 * count, integral and medal price) become display strings, and each matching view is hidden when
 * its number is not positive. Setters set dirty bits and request a rebind, and executeBindings
 * reads the goods once per pass and writes every text and visibility. A tap on the root reaches
 * onClick, which passes the current goods to openDetail. The name, checked and visible-flag
 * setters only store their values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.CateGoodsNewAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class GoodsDetailPriceBinding extends ItemCateGoodsNewBinding implements ClickHandler.Listener {

    /**
     * Only R.id.img is looked up by id, into slot 7; slots 0 to 6 come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 7);
    }

    /**
     * Bits: 0x8 means the listener changed, 0x10 the goods changed and 0x20 a full rebind.
     * executeBindings tests 0x30 for data and 0x20 for the click listener.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout llRoot;
    public final LinearLayout llLabel;
    public final TextView tvName;
    public final TextView tvMedal;
    public final TextView tvIntegral;
    public final TextView tvBuyPrice;
    // listeners
    public final View.OnClickListener mCallback;

    public GoodsDetailPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public GoodsDetailPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CornerImage) bindings[7]
                , (TextView) bindings[4]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llLabel = (LinearLayout) bindings[1];
        this.llLabel.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvMedal = (TextView) bindings[3];
        this.tvMedal.setTag(null);
        this.tvIntegral = (TextView) bindings[5];
        this.tvIntegral.setTag(null);
        this.tvBuyPrice = (TextView) bindings[6];
        this.tvBuyPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Sets 0x20, which lies inside the 0x30 data mask, so the first pass fills the texts as
        // well as attaching the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // Ids 6 and 17 are accepted; every other id returns false.
        if (6 == variableId) {
            setGoods((CateGoods.Goods) variable);
        } else if (17 == variableId) {
            setListener((CateGoodsNewAdapter) variable);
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
    public void setGoods(CateGoods.Goods Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setListener(CateGoodsNewAdapter Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The 0x8 bit falls in no mask that executeBindings tests, so a new adapter redraws
            // nothing; onClick reads it at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setName(String Name) {
        // Only stores the value, with no dirty bit, notification or rebind, and executeBindings
        // does not read mName. setChecked and setVisibleFlag behave the same way.
        this.mName = Name;
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
    }

    @Override
    public void setVisibleFlag(Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsIntegralJavaLangStringGoodsCommaI = null;
        int goodsMedalNumInt0 = 0;
        java.lang.String goodsNameJavaLangStringGoodsCommaRese = null;
        java.lang.String goodsPriceJavaLangStringGoodsCommaN = null;
        int goodsPriceInt0 = 0;
        java.lang.String goodsMedalNumJavaLangStringGoodsComma = null;
        int goodsMedalPriceInt0 = 0;
        int goodsIntegralInt0 = 0;
        CateGoods.Goods goods = mGoods;
        java.lang.String goodsMedalPriceJavaLangStringGoodsCom = null;
        double goodsPriceInt = 0;
        double goodsMedalNumInt = 0;
        double goodsIntegralInt = 0;
        double goodsMedalPriceInt = 0;

        // Each *Int0 local is first a 1/0 result of value > 0.0 and is later replaced by
        // View.VISIBLE or View.GONE, so a value of exactly 0 or below hides its view.
        if ((dirtyFlags & 0x30L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                // With null goods all four numbers stay 0. tvPrice, tvIntegral, tvBuyPrice and
                // llLabel are then hidden, tvName shows "0.0" and tvMedal gets null.
                if (goods != null) {
                    // read goods.price
                    goodsPriceInt = goods.getPrice();
                    // read goods.medal_num
                    goodsMedalNumInt = goods.getMedal_num();
                    // read goods.integral
                    goodsIntegralInt = goods.getIntegral();
                    // read goods.medal_price
                    goodsMedalPriceInt = goods.getMedal_price();
                    // read goods.name
                    goodsNameJavaLangStringGoodsCommaRese = goods.getName();
                }
                // read "￥" + (goods.price)
                goodsPriceJavaLangStringGoodsCommaN = "￥" + (goodsPriceInt);


                // read (goods.price) > (0.0)
                goodsPriceInt0 = (goodsPriceInt) > (0.0) ? 1 : 0;
                // read "" + (goods.medal_num)
                goodsMedalNumJavaLangStringGoodsComma = "" + (goodsMedalNumInt);


                // read (goods.medal_num) > (0.0)
                goodsMedalNumInt0 = (goodsMedalNumInt) > (0.0) ? 1 : 0;
                // read "积分" + (goods.integral)
                goodsIntegralJavaLangStringGoodsCommaI = "积分" + (goodsIntegralInt);


                // read (goods.integral) > (0.0)
                goodsIntegralInt0 = (goodsIntegralInt) > (0.0) ? 1 : 0;
                // read "勋章" + (goods.medal_price)
                goodsMedalPriceJavaLangStringGoodsCom = "勋章" + (goodsMedalPriceInt);


                // read (goods.medal_price) > (0.0)
                goodsMedalPriceInt0 = (goodsMedalPriceInt) > (0.0) ? 1 : 0;


                if ((dirtyFlags & 0x30L) != 0) {
                    if (goodsPriceInt0 != 0) {
                        // read goods.price > 0
                        dirtyFlags |= 0x200L;
                    } else {
                        // read goods.price <= 0
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (goodsMedalNumInt0 != 0) {
                        // read goods.medal_num > 0
                        dirtyFlags |= 0x80L;
                    } else {
                        // read goods.medal_num <= 0
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (goodsIntegralInt0 != 0) {
                        // read goods.integral > 0
                        dirtyFlags |= 0x800L;
                    } else {
                        // read goods.integral <= 0
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (goodsMedalPriceInt0 != 0) {
                        // read goods.medal_price > 0
                        dirtyFlags |= 0x2000L;
                    } else {
                        // read goods.medal_price <= 0
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read goods.price > 0 ? View.VISIBLE : View.GONE
                goodsPriceInt0 = goodsPriceInt0 != 0 ? View.VISIBLE : View.GONE;
                // read goods.medal_num > 0 ? View.VISIBLE : View.GONE
                goodsMedalNumInt0 = goodsMedalNumInt0 != 0 ? View.VISIBLE : View.GONE;
                // read goods.integral > 0 ? View.VISIBLE : View.GONE
                goodsIntegralInt0 = goodsIntegralInt0 != 0 ? View.VISIBLE : View.GONE;
                // read goods.medal_price > 0 ? View.VISIBLE : View.GONE
                goodsMedalPriceInt0 = goodsMedalPriceInt0 != 0 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind because the listener object never changes.
            this.llRoot.setOnClickListener(mCallback);
        }
        // For price 12.5, medal_num 2, integral 0 and medal_price 5: tvPrice shows "￥12.5" and
        // tvName shows "2.0", and tvBuyPrice shows its prefix plus "5.0", all visible. tvIntegral
        // gets its prefix plus "0.0" but is GONE. The doubles print as 2.0 rather than 2.
        if ((dirtyFlags & 0x30L) != 0) {
            // llLabel follows medal_num. tvName receives the medal count text and tvMedal receives
            // the goods name.
            this.llLabel.setVisibility(goodsMedalNumInt0);
            TextViewBindingAdapter.setText(this.tvName, goodsMedalNumJavaLangStringGoodsComma);
            TextViewBindingAdapter.setText(this.tvMedal, goodsNameJavaLangStringGoodsCommaRese);
            TextViewBindingAdapter.setText(this.tvIntegral, goodsIntegralJavaLangStringGoodsCommaI);
            this.tvIntegral.setVisibility(goodsIntegralInt0);
            TextViewBindingAdapter.setText(this.tvBuyPrice, goodsMedalPriceJavaLangStringGoodsCom);
            this.tvBuyPrice.setVisibility(goodsMedalPriceInt0);
            TextViewBindingAdapter.setText(this.tvPrice, goodsPriceJavaLangStringGoodsCommaN);
            this.tvPrice.setVisibility(goodsPriceInt0);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // listener
        CateGoodsNewAdapter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // goods
        CateGoods.Goods goods = mGoods;


        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // The goods are read at tap time and may be null; with no adapter set the tap is ignored.
        if (listenerJavaLangObjectNull) {


            listener.openDetail(goods);
        }
    }

}

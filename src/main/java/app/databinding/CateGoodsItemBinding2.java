/*
 * Fills one goods list item from a CateGoods.Goods. setGoods stores the item and marks it dirty,
 * and executeBindings later writes the name plus price, points and medal labels, hiding each label
 * whose amount is not above zero. A click on the item's root layout goes through ClickHandler to
 * onClick, which passes the current goods to the GylGoodsAdapter set with setModel. Dirty bits
 * live in mDirtyFlags under synchronized(this), and only the goods bit and the full-refresh bit
 * lead to view changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter2.GylGoodsAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;
import com.weltario.xipinpuzi.R;

public class CateGoodsItemBinding2 extends GoodsItemBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final View.OnClickListener itemClickListener;
    public final TextView nameText;
    public final TextView integralText;
    public final TextView medalText;
    public long mDirtyFlags = -1L;

    public CateGoodsItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots are scanned; sViewsWithIds adds the image, found by its id as slot 5 rather
        // than by a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public CateGoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[]bindings) {
        // With 0 observable fields nothing is registered, so onFieldChange has nothing to handle.
        // Slot 2, passed up here, is the base nameView, which later receives the price label.
        super(bindingComponent, root, 0
            , (CornerImage) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.integralText = (TextView) bindings[3];
        this.integralText.setTag(null);
        this.medalText = (TextView) bindings[4];
        this.medalText.setTag(null);
        this.nameView.setTag(null);
        // The single click handler below uses id 1, and onClick ignores the id, so every click on
        // the root takes the same path.
        setRootTag(root);
        // listeners
        this.itemClickListener = new ClickHandler(this, 1);
        // invalidate target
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
        // Id 6 carries the goods item and 17 the adapter; any other id returns false.
        if (6 == variableId) {
            setGoods((CateGoods.Goods) variable);
        } else if (17 == variableId) {
            setModel((GylGoodsAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit: it sets the root click listener and, through mask
            // 0x30, fills every text.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CateGoods.Goods goods = this.goods;
        java.lang.String goodsName = null;
        java.lang.String goodsPrice2Price = null;
        java.lang.String goodsIntegral2Integral = null;
        java.lang.String goodsMedal_price2Medal = null;
        int priceVisibility = 0;
        int integralVisibility = 0;
        int medalVisibility = 0;

        // Mask 0x30 joins the goods bit 0x10 with the full refresh 0x20. The model bit 0x8 is
        // outside it because the adapter is read only on click.
        if ((dirtyFlags & 0x30L) != 0) {
            double goodsPrice = 0.0;
            double goodsIntegral = 0.0;
            double goodsMedal_price = 0.0;
            // With no goods, every amount stays 0.0 and the name stays null, so all three amount
            // labels end up hidden.
            if (goods != null) {
                goodsPrice = goods.getPrice();
                goodsIntegral = goods.getIntegral();
                goodsMedal_price = goods.getMedal_price();
                goodsName = goods.getName();
            }
            // read goods.price > 0
            boolean goodsPriceI0 = (goodsPrice) > (0.0);
            // read "￥"+goods.price
            goodsPrice2Price = ("￥") + (goodsPrice);
            // read goods.integral > 0
            boolean goodsIntegralI0 = (goodsIntegral) > (0.0);
            // read "积分"+goods.integral
            goodsIntegral2Integral = ("积分") + (goodsIntegral);
            // read "勋章"+goods.medal_price
            goodsMedal_price2Medal = ("勋章") + (goodsMedal_price);
            // read goods.medal_price > 0
            boolean goodsMedal_priceI0 = (goodsMedal_price) > (0.0);
            if((dirtyFlags & 0x30L) != 0) {
                if(goodsPriceI0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(goodsIntegralI0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(goodsMedal_priceI0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: a price of 12.5 gives "￥12.5" and VISIBLE, while a price of 0 gives "￥0.0"
            // but GONE. Joining a double to a string always prints a decimal point, so an amount
            // of 10 shows as 10.0.
            priceVisibility = goodsPriceI0 ? View.VISIBLE : View.GONE;
            medalVisibility = goodsMedal_priceI0 ? View.VISIBLE : View.GONE;
            integralVisibility = goodsIntegralI0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, goodsName);
            TextViewBindingAdapter.setText(this.integralText, goodsIntegral2Integral);
            this.integralText.setVisibility(integralVisibility);
            TextViewBindingAdapter.setText(this.medalText, goodsMedal_price2Medal);
            this.medalText.setVisibility(medalVisibility);
            // nameView receives the price label and its visibility; the goods name goes to
            // nameText.
            TextViewBindingAdapter.setText(this.nameView, goodsPrice2Price);
            this.nameView.setVisibility(priceVisibility);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
            // localize variables for thread safety
            // model
            GylGoodsAdapter model = CateGoodsItemBinding2.this.model;
            // goods
            CateGoods.Goods goods = CateGoodsItemBinding2.this.goods;


            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            // With no adapter set the click is dropped; goods may still be null and is passed as
            // is.
            if (modelJavaLangObjectNull) {




                model.openDetail(goods);
            }
    }
    /**
     * Bit 0x10 falls inside mask 0x30, so the next pass rereads every field of the new goods.
     */
    @Override
    public void setGoods(CateGoods.Goods Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches no mask, so setting the adapter changes no view; onClick reads the adapter
     * each time a click comes.
     */
    @Override
    public void setModel(GylGoodsAdapter Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Stores the label only: no dirty bit is set, no rebind is requested, and executeBindings here
     * never reads it.
     */
    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
    }
    /**
     * Like setLabel, this stores the value without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selectedFlag = Selected;
    }
    /**
     * Like setLabel, this stores the value without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setExpanded(java.lang.Boolean Expanded) {
        this.expandedFlag = Expanded;
    }
    static {
        // Views without binding tags are mapped by id to a slot; R.id.img lands in slot 5, the
        // CornerImage the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
    }
}

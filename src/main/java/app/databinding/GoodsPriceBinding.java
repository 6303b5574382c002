/*
 * Binds one goods card. The CateGoods.Goods supplies the name and four amounts (price, medal
 * count, integral, medal price), and each amount is shown as text and hidden when it is not above
 * zero. A click on the card passes the goods to the CateGoodsAdapter held in status. setGoods and
 * setStatus mark bits and request a rebind, while setLabel, setChecked and setSelected only store
 * their value. executeBindings takes the bits and refreshes the card when the goods changed or on
 * a full pass.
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

import app.adapter2.CateGoodsAdapter;

import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class GoodsPriceBinding extends CateGoodsItemBinding9 implements ClickHandler.Listener {

    /**
     * Only the image is found by id, in slot 7; slots 0 to 6 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 8 status set, 16 goods set, 32 everything; 64 through 8192 are only ORed into the
     * local copy in executeBindings.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView5;
    public final TextView mboundView6;

    public final View.OnClickListener mcallback3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img, 7);
    }

    public GoodsPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public GoodsPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The price text is the superclass field title, taken from slot 4.
        super(bindingComponent, root, 0, (CornerImage) bindings[7], (TextView) bindings[4]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.mboundView3 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[5];
        this.mboundView5 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[6];
        this.mboundView6 = textView4;
        textView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This is the only click source, with id 1, so onClick ignores sourceId.
        this.mcallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setGoods(CateGoods.Goods goods) {
        this.goods = goods;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setStatus(CateGoodsAdapter status) {
        this.status = status;
        synchronized (this) {
            // Bit 8 is in no mask in executeBindings; onClick reads status at click time.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        // No dirty bit, notifyPropertyChanged or rebind follows, and setVariable routes no id
        // here; the same holds for setChecked and setSelected.
        this.label = label;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setGoods((CateGoods.Goods) variable);
        } else if (17 == variableId) {
            setStatus((CateGoodsAdapter) variable);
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
    public final void onClick(int sourceId, View callbackArg_0) {
        CateGoodsAdapter cateGoodsAdapter = this.status;
        CateGoods.Goods goods2 = this.goods;
        boolean present = true;
        if (!(cateGoodsAdapter != null)) {
            present = false;
        }
        if (present) {
            // goods2 may be null; it is passed on as it is.
            cateGoodsAdapter.openDetail(goods2);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String medalNumString = null;
        String nameString;
        String priceString;
        String integralString;
        String medalPriceString;
        int priceVisibleInt;
        int medalNumVisibleInt;
        int integralVisibleInt;
        int medalPriceVisibleInt;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CateGoods.Goods goods2 = this.goods;
        // 48 is 32|16: only a full pass or new goods recompute the card.
        if ((dirtyFlags & 48) != 0) {
            double price;
            double medalNum;
            double integral;
            double medalPrice;
            String name = null;
            if (goods2 != null) {
                price = goods2.getPrice();
                medalNum = goods2.getMedal_num();
                integral = goods2.getIntegral();
                medalPrice = goods2.getMedal_price();
                name = goods2.getName();
            } else {
                // No goods makes every amount 0.0, so all four amount views are hidden and the
                // name clears to null.
                medalNum = 0.0d;
                integral = 0.0d;
                price = 0.0d;
                medalPrice = 0.0d;
            }
            boolean hasPrice = price > 0.0d;
            // Example: a price of 12.5 gives ￥12.5; the integral and medal-price texts get their
            // own fixed prefix the same way.
            priceString = "￥" + price;
            boolean hasMedalNum = medalNum > 0.0d;
            String medalNumText = "" + medalNum;
            boolean hasIntegral = integral > 0.0d;
            integralString = "积分" + integral;
            medalPriceString = "勋章" + medalPrice;
            boolean hasMedalPrice = medalPrice > 0.0d;
            if ((dirtyFlags & 48) != 0) {
                dirtyFlags |= hasPrice ? 512 : 256;
            }
            if ((dirtyFlags & 48) != 0) {
                dirtyFlags |= hasMedalNum ? 128 : 64;
            }
            if ((dirtyFlags & 48) != 0) {
                dirtyFlags |= hasIntegral ? 2048 : 1024;
            }
            if ((dirtyFlags & 48) != 0) {
                dirtyFlags |= hasMedalPrice ? 8192 : 4096;
            }
            // each value is only shown when it is above zero
            priceVisibleInt = hasPrice ? 0 : 8;
            medalNumVisibleInt = hasMedalNum ? 0 : 8;
            integralVisibleInt = hasIntegral ? 0 : 8;
            medalPriceVisibleInt = hasMedalPrice ? 0 : 8;
            nameString = name;
            medalNumString = medalNumText;
        } else {
            nameString = null;
            priceString = null;
            integralString = null;
            medalPriceString = null;
            // These defaults are never applied, because the 48 block that sets the views is
            // skipped as well.
            integralVisibleInt = 0;
            medalPriceVisibleInt = 0;
            priceVisibleInt = 0;
            medalNumVisibleInt = 0;
        }
        if ((dirtyFlags & 32) != 0) {
            // Only a full pass attaches the card's click listener.
            this.mboundView0.setOnClickListener(this.mcallback3);
        }
        if ((dirtyFlags & 48) != 0) {
            // mboundView1 wraps the medal count shown in mboundView2; mboundView3 shows the name,
            // mboundView5 the integral, mboundView6 the medal price and title the price.
            this.mboundView1.setVisibility(medalNumVisibleInt);
            TextViewBindingAdapter.setText(this.mboundView2, medalNumString);
            TextViewBindingAdapter.setText(this.mboundView3, nameString);
            TextViewBindingAdapter.setText(this.mboundView5, integralString);
            this.mboundView5.setVisibility(integralVisibleInt);
            TextViewBindingAdapter.setText(this.mboundView6, medalPriceString);
            this.mboundView6.setVisibility(medalPriceVisibleInt);
            TextViewBindingAdapter.setText(this.title, priceString);
            this.title.setVisibility(priceVisibleInt);
        }
    }
}

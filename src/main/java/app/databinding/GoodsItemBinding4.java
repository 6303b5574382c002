/*
 * Binds one goods cell from a CateGoods.Goods: it shows the name, price, medal count, integral and
 * medal price, and hides each amount's view unless its value is above zero. Taps on the cell go to
 * a ShuxGoodsAdapter. setGoods and setCallback record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and writes only the views they cover,
 * while onClick reads the goods and callback that are current at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.ShuxGoodsAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class GoodsItemBinding4 extends CateGoodsItemBinding3 implements ClickHandler.Listener {
    /**
     * R.id.img is the only view found by id. It lands in slot 7 of the bindings array, which the
     * constructor hands to the superclass as the CornerImage.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 32 means a full rebind set by invalidateAll, 16 a new goods value and 8 a new callback.
     * executeBindings acts on bits 32 and 16 through the mask 48.
     */
    public long mDirtyFlags;
    /**
     * Click handler with id 1, attached to the layout in slot 0.
     */
    public final View.OnClickListener mboundView1;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.img, 7);
    }

    public GoodsItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    public GoodsItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the superclass's mNameView, which executeBindings fills with the price
        // text, not the name.
        super(bindingComponent, root, 0, (CornerImage) bindings[7], (TextView) bindings[4]);
        // -1 marks every bit dirty while the views are set up; invalidateAll below replaces it
        // with 32.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView2 = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.mboundView3 = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView4 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.mboundView5 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[5];
        this.mboundView6 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[6];
        this.mboundView7 = textView4;
        textView4.setTag(null);
        this.mNameView.setTag(null);
        setRootTag(root);
        this.mboundView1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 32 alone is enough because the 48 mask treats it like a
            // goods change, so the next pass redraws everything and also attaches the click
            // listener.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.databinding.CateGoodsItemBinding3
    public void setGoods(CateGoods.Goods goods) {
        // Only the flag update is synchronized. The id 6 passed to notifyPropertyChanged is the
        // same id that setVariable maps to goods.
        this.mGoods = goods;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // app.databinding.CateGoodsItemBinding3
    public void setCallback(ShuxGoodsAdapter callback) {
        this.mCallback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Bit 8 lies outside the 48 mask, so a callback change alone touches no view; onClick
        // picks up the new callback on the next tap.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // app.databinding.CateGoodsItemBinding3
    public void setTitle(String title) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it. The same applies to setSelected and setVisible.
        this.mTitle = title;
    }

    @Override // app.databinding.CateGoodsItemBinding3
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
    }

    @Override // app.databinding.CateGoodsItemBinding3
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 6 and 17 return false, which tells the caller this layout has no such
        // variable. A value of the wrong type fails the cast.
        if (6 == variableId) {
            setGoods((CateGoods.Goods) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setCallback((ShuxGoodsAdapter) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int vGONE;
        int vGONE2;
        double medal_num;
        int vGONE3;
        double integral;
        String str;
        int vGONE4;
        double price;
        double medal_price;
        int i2;
        int i3;
        int i4;
        int i5;
        String name;
        String str3;
        String str5;
        String str6;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CateGoods.Goods goods = this.mGoods;
        String str2 = null;
        long j = dirtyFlags & 48;
        if (j != 0) {
            // A null goods falls back to zeros and a null name, so every amount view is hidden and
            // the price text reads ￥0.0.
            if (goods != null) {
                price = goods.getPrice();
                medal_num = goods.getMedal_num();
                integral = goods.getIntegral();
                medal_price = goods.getMedal_price();
                name = goods.getName();
            } else {
                price = 0.0d;
                medal_num = 0.0d;
                integral = 0.0d;
                medal_price = 0.0d;
                name = null;
            }
            // Each test is strictly greater than zero. For example, price 12.5 gives the text
            // ￥12.5 with visibility 0 (VISIBLE), while price 0 or below gives visibility 8 (GONE).
            boolean z = price > 0.0d;
            String str4 = "￥" + price;
            boolean z2 = medal_num > 0.0d;
            String valueOf = String.valueOf(medal_num);
            boolean z3 = integral > 0.0d;
            str5 = "积分" + integral;
            str6 = "勋章" + medal_price;
            boolean z4 = medal_price > 0.0d;
            if (j != 0) {
                dirtyFlags |= z ? 512L : 256L;
            }
            if ((dirtyFlags & 48) != 0) {
                dirtyFlags |= z2 ? 128L : 64L;
            }
            if ((dirtyFlags & 48) != 0) {
                dirtyFlags |= z3 ? 2048L : 1024L;
            }
            if ((48 & dirtyFlags) != 0) {
                dirtyFlags |= z4 ? 8192L : 4096L;
            }
            if (z) {
                vGONE = 0;
            } else {
                vGONE = 8;
            }
            if (z2) {
                vGONE2 = 0;
            } else {
                vGONE2 = 8;
            }
            if (z3) {
                vGONE3 = 0;
            } else {
                vGONE3 = 8;
            }
            if (z4) {
                vGONE4 = 0;
            } else {
                vGONE4 = 8;
            }
            str3 = str4;
            str2 = valueOf;
            str = name;
            i4 = vGONE;
            i5 = vGONE2;
            i2 = vGONE3;
            i3 = vGONE4;
        } else {
            str = null;
            str3 = null;
            str5 = null;
            str6 = null;
            i2 = 0;
            i3 = 0;
            i4 = 0;
            i5 = 0;
        }
        // Only a full rebind (bit 32) attaches the click listener, and the handler object stays
        // the same for the binding's life.
        if ((32 & dirtyFlags) != 0) {
            this.mboundView2.setOnClickListener(this.mboundView1);
        }
        if ((dirtyFlags & 48) != 0) {
            this.mboundView3.setVisibility(i5);
            TextViewBindingAdapter.setText(this.mboundView4, str2);
            TextViewBindingAdapter.setText(this.mboundView5, str);
            TextViewBindingAdapter.setText(this.mboundView6, str5);
            this.mboundView6.setVisibility(i2);
            TextViewBindingAdapter.setText(this.mboundView7, str6);
            this.mboundView7.setVisibility(i3);
            TextViewBindingAdapter.setText(this.mNameView, str3);
            this.mNameView.setVisibility(i4);
        }
    }

    @Override // callback.ClickHandler.Listener
    public final void onClick(int i, View view) {
        // Reads the goods and callback at tap time. With no callback set the tap does nothing, and
        // a null goods is passed on as null.
        ShuxGoodsAdapter shuxGoodsAdapter = this.mCallback;
        CateGoods.Goods goods = this.mGoods;
        if (shuxGoodsAdapter != null) {
            shuxGoodsAdapter.openDetail(goods);
        }
    }
}

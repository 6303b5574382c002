/*
 * Binds one search-result goods cell from a SeartchRet.Goods: it fills the name, price, medal
 * count, integral and medal price, and hides each amount's view unless it is above zero. Taps on
 * the cell go to a SearchResultShuxAdapter. The setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and writes the views they cover, and onClick
 * reads the goods and callback that are current when the cell is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.SearchResultShuxAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.SeartchRet;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class SearchGoodsItemBinding extends SearchGoodsBinding implements ClickHandler.Listener {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 4 is a full rebind, 2 a new goods and 1 a new callback. executeBindings redraws on the
     * mask 6 and attaches the listener only on bit 4.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    /**
     * Handler with id 1 for taps on the slot-0 layout mboundView1.
     */
    public final View.OnClickListener mboundView0;

    static {
        // R.id.img is the only view found by id. It lands in slot 7 and goes to the superclass as
        // the CornerImage.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.img, 7);
    }

    public SearchGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    public SearchGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CornerImage) bindings[7]);
        // -1 keeps every bit dirty until invalidateAll below sets the flags to 4.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.mboundView2 = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView3 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.mboundView4 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.mboundView5 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.mboundView6 = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[6];
        this.mboundView7 = textView5;
        textView5.setTag(null);
        setRootTag(root);
        this.mboundView0 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Because 4 lies inside the 6 mask, a full rebind also refills every text and
            // visibility, not just the listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.databinding.SearchGoodsBinding
    public void setGoods(SeartchRet.Goods goods) {
        this.mGoods = goods;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // app.databinding.SearchGoodsBinding
    public void setCallback(SearchResultShuxAdapter callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 1 lies outside the 6 mask, so setting the callback changes no view; the new
            // callback takes effect on the next tap.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6 and 15 match the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setGoods((SeartchRet.Goods) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setCallback((SearchResultShuxAdapter) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        double price;
        int vGONE;
        int vGONE2;
        int vGONE3;
        int vGONE4;
        String str2;
        double medal_num;
        String str3;
        double integral;
        double medal_price;
        String name;
        String str4;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that races this pass sets fresh bits
            // and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SeartchRet.Goods goods = this.mGoods;
        long j = 6 & dirtyFlags;
        if (j != 0) {
            // With no goods, every amount is 0.0 and the name is null, so all four amount views
            // get visibility 8 (GONE).
            if (goods != null) {
                price = goods.getPrice();
                medal_num = goods.getMedal_num();
                integral = goods.getIntegral();
                medal_price = goods.getMedal_price();
                name = goods.getName();
            } else {
                name = null;
                price = 0.0d;
                medal_num = 0.0d;
                integral = 0.0d;
                medal_price = 0.0d;
            }
            // Only a value strictly above zero shows its view. For example, price 0 or -1 hides
            // mboundView5, while price 9.9 shows it with the text ￥9.9.
            boolean z = price > 0.0d;
            String valueOf2 = "￥" + price;
            boolean z2 = medal_num > 0.0d;
            String valueOf = String.valueOf(medal_num);
            // The integral and medal-price labels end in a colon, and the number uses Java's
            // default double form, so integral 20 renders as the label, a colon and 20.0.
            String str5 = "积分:" + integral;
            boolean z3 = integral > 0.0d;
            boolean z4 = medal_price > 0.0d;
            String str6 = "勋章:" + medal_price;
            if (j != 0) {
                dirtyFlags |= z ? 64L : 32L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= z2 ? 16L : 8L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= z3 ? 256L : 128L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= z4 ? 1024L : 512L;
            }
            if (z2) {
                vGONE = 0;
            } else {
                vGONE = 8;
            }
            if (z) {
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
            str3 = valueOf2;
            str = valueOf;
            str2 = str5;
            str4 = str6;
        } else {
            str = null;
            str2 = null;
            name = null;
            str4 = null;
            str3 = null;
            vGONE = 0;
            vGONE2 = 0;
            vGONE3 = 0;
            vGONE4 = 0;
        }
        if ((4 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mboundView0);
        }
        if ((6 & dirtyFlags) != 0) {
            // The visibility of the slot-1 layout follows the medal count, while the count itself
            // goes into mboundView3 as text.
            this.mboundView2.setVisibility(vGONE);
            TextViewBindingAdapter.setText(this.mboundView3, str);
            TextViewBindingAdapter.setText(this.mboundView4, name);
            TextViewBindingAdapter.setText(this.mboundView5, str3);
            this.mboundView5.setVisibility(vGONE2);
            TextViewBindingAdapter.setText(this.mboundView6, str2);
            this.mboundView6.setVisibility(vGONE3);
            TextViewBindingAdapter.setText(this.mboundView7, str4);
            this.mboundView7.setVisibility(vGONE4);
        }
    }

    @Override // callback.ClickHandler.Listener
    public final void onClick(int i, View view) {
        // With no callback the tap is dropped; a null goods is forwarded as is.
        SeartchRet.Goods goods = this.mGoods;
        SearchResultShuxAdapter searchResultShuxAdapter = this.mCallback;
        if (searchResultShuxAdapter != null) {
            searchResultShuxAdapter.openDetail(goods);
        }
    }
}

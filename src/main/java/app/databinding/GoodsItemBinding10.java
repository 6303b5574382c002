/*
 * Concrete binding for one ordered-goods row that fills a name, a quantity prefixed with "x" and a
 * sku line from a GoodsOrder.Goods. setGoods and invalidateAll set bits in dirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and writes the texts
 * and the sku visibility. Seven views are collected once: four by binding tag into slots 0 to 3,
 * and three by id through viewIdMap into slots 4 to 6, which are passed to GoodsWrapItemBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.GoodsOrder;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class GoodsItemBinding10 extends GoodsWrapItemBinding {
    /**
     * Maps the layout ids of untagged views to their slot in the array mapBindings returns, and is
     * built once in the static block.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 is the goods change and bit 2 the full invalidation, and every read and write happens
     * under the instance lock.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView skuText;

    public GoodsItemBinding10(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    @Override
    public void setGoods(GoodsOrder.Goods goods) {
        // The field is written before the flag, so the pass that sees bit 1 reads the new goods.
        this.goods = goods;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 6 is the same id that setVariable accepts for goods.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending goods bit is dropped, but bit 2 alone
            // already triggers the whole pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str = null;
        String str2;
        boolean z;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock lets a setter called during this pass mark bits for the
            // next pass instead of losing them.
            this.dirtyFlags = 0;
        }
        GoodsOrder.Goods goods = this.goods;
        int i = 0;
        String str3 = null;
        if ((dirtyFlags & 3) != 0) {
            if (goods != null) {
                str2 = goods.getGoods_name();
                int goods_num = goods.getGoods_num();
                str = goods.getSku();
                i = goods_num;
            } else {
                str2 = null;
            }
            // The quantity text is built even with null goods: goods_num 3 gives "x3", and null
            // goods gives "x0".
            str3 = "x" + i;
            z = str != null;
            if ((dirtyFlags & 3) != 0) {
                // Only the local copy changes, and the later test masks with 3, so these bits do
                // not change what is written.
                dirtyFlags |= z ? 8 : 4;
            }
        } else {
            str2 = null;
            z = false;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str2);
            TextViewBindingAdapter.setText(this.numberText, str3);
            TextViewBindingAdapter.setText(this.skuText, str);
            // the sku line is hidden when the goods has no sku
            this.skuText.setVisibility(z ? 0 : 8);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the flags untouched.
        if (6 == variableId) {
            setGoods((GoodsOrder.Goods) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field id, so no observed field ever asks for a rebind.
        return false;
    }

    public GoodsItemBinding10(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (CornerImage) objArr[4], (LinearLayout) objArr[5], (TextView) objArr[6]);
        // All bits are set until invalidateAll narrows them to the full-invalidation bit.
        // invalidateAll runs last, so the first pass sees every field assigned.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clearing the binding tag frees the view's tag once its slot has been read.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) objArr[1];
        this.nameText.setTag(null);
        this.numberText = (TextView) objArr[2];
        this.numberText.setTag(null);
        this.skuText = (TextView) objArr[3];
        this.skuText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.img, 4);
        viewIdMap.put(R.id.ll_good_name, 5);
        viewIdMap.put(R.id.tv_price, 6);
    }
}

/*
 * Binds a JxGoods cell by writing only the goods name into its text view. The image, price and
 * integral views are looked up by id and handed to the superclass without being filled here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.GoodsIndex;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class JxGoodsItemBinding2 extends JxGoodsItemBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;
    public final LinearLayout itemLayout;
    public final TextView nameText;

    static {
        // Three untagged views are found by id and placed in slots 2, 3 and 4. The constructor
        // passes slot 2 as the CornerImage and slots 4 and 3, in that order, as the two TextViews.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.img, 2);
        sparseIntArray.put(R.id.tv_price, 3);
        sparseIntArray.put(R.id.tv_integral, 4);
    }

    public JxGoodsItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    public JxGoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CornerImage) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full rebind. executeBindings tests the mask 6, which also covers bit
            // 2, so bit 4 alone is enough to write the name.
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

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set through the generic data-binding
        // path; executeBindings reads the superclass's mGoods field as it stands.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GoodsIndex.JxGoods goods = this.mGoods;
        long j2 = j & 6;
        // The name stays null when goods is null or when neither bit 2 nor bit 4 is set.
        if (j2 == 0 || goods == null) {
            str = null;
        } else {
            str = goods.getName();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.nameText, str);
        }
    }
}

/*
 * Binds one goods row: a CateGoods.Goods fills the name, SKU and medal-count texts and decides
 * whether the medal row shows. A click anywhere on the row hands that goods to the
 * GoodCateAdapter's openDetail. Setters mark bits and request a rebind, and executeBindings takes
 * those bits and refreshes the texts when the goods changed or on a full pass. No observable
 * fields are registered, so nothing calls back into onFieldChange.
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

import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

import app.cate.adapter.GoodCateAdapter;

public class GoodsItemBinding12 extends CateGoodsItemBinding8 implements ClickHandler.Listener {

    /**
     * Views found by id take slots 5 to 9; slots 0 to 4 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 goods set, 2 presenter set, 4 everything; 8 and 16 are only ORed into the local copy
     * in executeBindings.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final TextView mboundView2;

    public final View.OnClickListener mcallback4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_good, 5);
        sViewsWithIds.put(R.id.ll_label, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_price_tj, 9);
    }

    public GoodsItemBinding12(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public GoodsItemBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CornerImage) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        this.tvName.setTag(null);
        this.tvSku.setTag(null);
        setRootTag(root);
        // This is the only click source, with id 1, so onClick ignores sourceId.
        this.mcallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setGoods(CateGoods.Goods goods) {
        this.mGoods = goods;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPresenter(GoodCateAdapter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 2 is in no mask in executeBindings; onClick reads mPresenter when the click
            // happens.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        } else if (15 == variableId) {
            setPresenter((GoodCateAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call passes 0 local fields, so no observable is ever
        // registered.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CateGoods.Goods goods2 = this.mGoods;
        GoodCateAdapter goodCateAdapter = this.mPresenter;
        boolean present = true;
        if (!(goodCateAdapter != null)) {
            present = false;
        }
        if (present) {
            // goods2 may be null here; it is passed to openDetail as it is.
            goodCateAdapter.openDetail(goods2);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String medalNumString = null;
        int visibility = 0;
        String goodsString;
        String goodsString2;
        CateGoods.Goods goods2 = this.mGoods;
        // 5 is 4|1: the texts are recomputed only on a full pass or after new goods are set.
        if ((dirtyFlags & 5) != 0) {
            double medalNum;
            String name = null;
            if (goods2 != null) {
                medalNum = goods2.getMedal_num();
                name = goods2.getName();
                goodsString2 = goods2.getSku();
            } else {
                // With no goods the medal count is 0.0, so the medal row is hidden and the name
                // and SKU texts clear to null.
                medalNum = 0.0d;
                goodsString2 = null;
            }
            boolean hasMedal = medalNum > 0.0d;
            // Concatenating a double gives its full form, so 3 medals shows as 3.0.
            String medalNumTextViewGetString = "" + medalNum;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= hasMedal ? 16 : 8;
            }
            // the medal label is only shown when the goods carry medals
            if (!hasMedal) {
                visibility = 8;
            }
            goodsString = name;
            medalNumString = medalNumTextViewGetString;
        } else {
            goodsString = null;
            goodsString2 = null;
        }
        if ((4 & dirtyFlags) != 0) {
            // Only a full pass attaches the row's click listener.
            this.mboundView0.setOnClickListener(this.mcallback4);
        }
        if ((5 & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.mboundView2, medalNumString);
            TextViewBindingAdapter.setText(this.tvName, goodsString);
            TextViewBindingAdapter.setText(this.tvSku, goodsString2);
        }
    }
}

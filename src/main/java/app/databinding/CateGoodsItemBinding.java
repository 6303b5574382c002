/*
 * Binds one goods row to a CateGoods.Goods and a GoodCateShuxAdapter. The goods' name, sku and
 * medal count fill TextViews, and the medal block is shown only when the count is positive.
 * Setters record dirty bits and request a rebind, and executeBindings later reads the goods and
 * updates the views those bits cover. A tap on the row root goes through ClickHandler to onClick,
 * which hands the current goods to the adapter's openDetail.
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
import app.cate.adapter.GoodCateShuxAdapter;
import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class CateGoodsItemBinding extends ItemJyGoodcateShuxBinding implements ClickHandler.Listener {

    /**
     * Lists views that have ids but no expressions; slots 5 to 9 of the bindings array are filled
     * from these ids and the other slots from layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_good, 5);
        sViewsWithIds.put(R.id.ll_label, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_price_tj, 9);
    }

    /**
     * Bits: 0x1 means the goods changed, 0x2 the listener changed and 0x4 a full rebind;
     * invalidateAll in the constructor overwrites the initial -1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout llRoot;
    public final LinearLayout llMedal;
    public final TextView tvMedalNum;
    // listeners
    public final View.OnClickListener mCallback;

    public CateGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public CateGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CornerImage) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llMedal = (LinearLayout) bindings[1];
        this.llMedal.setTag(null);
        this.tvMedalNum = (TextView) bindings[2];
        this.tvMedalNum.setTag(null);
        this.tvName.setTag(null);
        this.tvSku.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 6 sets the goods and id 15 sets the adapter; every other id returns false.
        if (6 == variableId) {
            setGoods((CateGoods.Goods) variable);
        } else if (15 == variableId) {
            setListener((GoodCateShuxAdapter) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setListener(GoodCateShuxAdapter Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The 0x2 bit falls in no mask that executeBindings tests, so a new adapter changes no
            // view; onClick picks it up on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CateGoods.Goods goods = mGoods;
        java.lang.String goodsMedalNum = null;
        int goodsMedalNumInt0 = 0;
        java.lang.String goodsName = null;
        java.lang.String goodsSku = null;

        // Runs when the goods changed or on a full rebind, that is when bit 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
            double goodsMedalNumInt = 0.0;
            // A null goods leaves the medal count at 0.0 and the name and sku null, so the medal
            // block is hidden.
            if (goods != null) {
                // read goods.medal_num
                goodsMedalNumInt = goods.getMedal_num();
                // read goods.name
                goodsName = goods.getName();
                // read goods.sku
                goodsSku = goods.getSku();
            }
            // read "" + (goods.medal_num)
            goodsMedalNum = "" + (goodsMedalNumInt);


            // read (goods.medal_num) > (0.0)
            goodsMedalNumInt0 = (goodsMedalNumInt) > (0.0) ? 1 : 0;


            // goodsMedalNumInt0 starts as a 1/0 result of medal_num > 0.0 and is then replaced by
            // View.VISIBLE or View.GONE, so it can be passed straight to setVisibility.
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsMedalNumInt0 != 0) {
                    // read goods.medal_num > 0
                    dirtyFlags |= 0x10L;
                } else {
                    // read goods.medal_num <= 0
                    dirtyFlags |= 0x8L;
                }
            }
            // read goods.medal_num > 0 ? View.VISIBLE : View.GONE
            goodsMedalNumInt0 = goodsMedalNumInt0 != 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind because the listener object never changes.
            this.llRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // medal_num is a double, so 3 shows as "3.0" with the block visible, while 0.0 or a
            // negative count hides the block.
            this.llMedal.setVisibility(goodsMedalNumInt0);
            TextViewBindingAdapter.setText(this.tvMedalNum, goodsMedalNum);
            TextViewBindingAdapter.setText(this.tvName, goodsName);
            TextViewBindingAdapter.setText(this.tvSku, goodsSku);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // goods
        CateGoods.Goods goods = mGoods;
        // listener
        GoodCateShuxAdapter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // The goods are read at tap time and may be null; with no adapter set the tap does
        // nothing.
        if (listenerJavaLangObjectNull) {


            listener.openDetail(goods);
        }
    }

}

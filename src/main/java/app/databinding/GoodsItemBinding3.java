/*
 * Binds one exchange-goods list item: two texts show the bound goods' name and sku, and a tap on
 * the action text passes the goods to the adapter's notifyClick. Setters mark dirty bits and
 * request a rebind. executeBindings takes and clears the bits under lock, rewrites both texts when
 * the goods changed or a full rebind is pending, and attaches the action listener only on a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cate.adapter.ExchangeGoodsAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.TradeIndex;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class GoodsItemBinding3 extends TradeGoodsItemBinding implements ClickHandler.Listener {

    /**
     * Ids fill slots 4 to 8; slots 0 to 3 (root, the two bound texts and the action text) come
     * from tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_good, 4);
        sViewsWithIds.put(R.id.ll_label, 5);
        sViewsWithIds.put(R.id.ll_price, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_price_tj, 8);
    }

    public final TextView actionText;

    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;

    /**
     * Bits: 1 goods, 2 adapter, 4 full rebind. Bit 2 is never tested, because onClick reads
     * mViewModel at tap time.
     */
    public long dirtyFlags = -1L;

    public GoodsItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    @Override
    public void setGoods(TradeIndex.Goods goods) {
        this.mGoods = goods;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ExchangeGoodsAdapter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which passes both the 0x5 and 0x4 masks.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId, View __v) {
        // Goods may be null and is forwarded unchanged; a null adapter makes the tap do nothing.
        TradeIndex.Goods mGoods = this.mGoods;
        ExchangeGoodsAdapter mViewModel = this.mViewModel;
        boolean mViewModelJavaLangObjectNull = (mViewModel != null);
        if (mViewModelJavaLangObjectNull) {
            mViewModel.notifyClick(mGoods);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String goodsName = null;
        java.lang.String goodsSku = null;
        TradeIndex.Goods mGoods = this.mGoods;

        // Example: a new adapter alone sets bit 2, and 2 & 5 is 0, so the texts are not rewritten.
        // A null goods leaves both strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mGoods != null) {
                // read goods.name
                goodsName = mGoods.getName();
                // read goods.sku
                goodsSku = mGoods.getSku();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Name and sku are written together, so both always come from the same goods object.
            TextViewBindingAdapter.setText(this.mNameView, goodsName);
            TextViewBindingAdapter.setText(this.mStockView, goodsSku);
        }
    }

    public GoodsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; slots 1 and 2 go to the base class as the two texts whose tags are
        // cleared below.
        super(bindingComponent, root, 0
            , (CornerImage) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);
        this.mNameView.setTag(null);
        this.mStockView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // initiate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 and 15 are the ids each setter announces through notifyPropertyChanged.
        if (6 == variableId) {
            setGoods((TradeIndex.Goods) variable);
        } else if (15 == variableId) {
            setViewModel((ExchangeGoodsAdapter) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds one tradeable goods row from a TradeIndex.Goods: name and sku into two base-class text
 * views, the medal count as text, and a label row shown only for a positive count. Dirty bits are
 * 0x1 for goods, 0x2 for handler and 0x4 for a full rebind; executeBindings recomputes everything
 * under 0x5 and attaches the two click listeners under 0x4. Clicks on the root and on mboundView5
 * reach onClick, which passes the current goods to the GoodsAdapter2 handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cate.adapter.GoodsAdapter2;

import callback.ClickHandler;

import client.comm.baoding.api.bean.TradeIndex;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class GoodsItemBinding11 extends BaseGoodsItemBinding2 implements ClickHandler.Listener {

    /**
     * Five views are located by id into slots 6 to 10 and handed to the base class; slots 0 to 5
     * are filled without an id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_good, 6);
        sViewsWithIds.put(R.id.ll_label, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_price_tj, 10);
    }
    public final LinearLayout rootLayout;
    public final LinearLayout labelLayout;
    public final TextView mboundView2;
    public final TextView mboundView5;

    public final View.OnClickListener mCallback2;

    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when goods is null: a count of 0 hides the label row.
        double goodsMedalNum = 0;
        String goodsName = null;
        int androidxDatabindingViewDataBindingSafeUnboxGoodsMedalNumInt2Invisible = 0;
        String goodsSku = null;
        String javaLangStringValueOfGoodsMedalNum = null;
        TradeIndex.Goods goods = mGoods;
        boolean goodsMedalNumDoubleDouble0 = false;

        if ((dirtyFlags & 0x5L) != 0) {

            if (goods != null) {
                // With no goods the count stays 0 and name and sku stay null, so mboundView2 then
                // shows "0.0" and both text views are cleared.
                goodsMedalNum = goods.getMedal_num();
                goodsName = goods.getName();
                goodsSku = goods.getSku();
            }

            // the label row is only shown for a positive medal count
            goodsMedalNumDoubleDouble0 = (goodsMedalNum) > (0.0);
            // Concatenation prints the double in Java form, so 5 shows as "5.0" and 2.5 as "2.5".
            javaLangStringValueOfGoodsMedalNum = "" + goodsMedalNum;

            if((dirtyFlags & 0x5L) != 0) {
                if(goodsMedalNumDoubleDouble0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Example: a count of 0 or -1 gives 8 (GONE), and 0.5 gives 0 (VISIBLE).
            androidxDatabindingViewDataBindingSafeUnboxGoodsMedalNumInt2Invisible = ((goodsMedalNumDoubleDouble0) ? (0) : (8));
        }
        // 0x4: first binding pass
        if ((dirtyFlags & 0x4L) != 0) {
            // The root reports id 1, which goes to notifyExchangeClick, and mboundView5 reports id
            // 2, which goes to notifyItemClick.
            this.rootLayout.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }

        // A handler change sets only 0x2, which no view update here uses; the handler is read at
        // click time.
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxGoodsMedalNumInt2Invisible);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueOfGoodsMedalNum);
            TextViewBindingAdapter.setText(this.tvName, goodsName);
            TextViewBindingAdapter.setText(this.tvTotal, goodsSku);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter; any other id returns false.
        if (6 == variableId) {
            setGoods((TradeIndex.Goods) variable);
        } else if (15 == variableId) {
            setHandler((GoodsAdapter2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setGoods(TradeIndex.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHandler(GoodsAdapter2 Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Both cases read goods and handler when clicked and pass goods even when it is null;
            // only a null handler skips the call.
            case 1: {
                TradeIndex.Goods Goods = mGoods;
                GoodsAdapter2 Handler = mHandler;
                boolean HandlerJavaLangObjectNull = false;

                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.notifyExchangeClick(Goods);
                }
                break;
            }
            case 2: {
                TradeIndex.Goods Goods = mGoods;
                GoodsAdapter2 Handler = mHandler;
                boolean HandlerJavaLangObjectNull = false;

                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.notifyItemClick(Goods);
                }
                break;
            }
        }
    }

    public GoodsItemBinding11(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: six filled from the layout's bound views and five located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    public GoodsItemBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the five id-mapped views plus the two text views at slots 3 and 4 that
        // receive name and sku.
        super(bindingComponent, root, 0
            , (CornerImage) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelLayout = (LinearLayout) bindings[1];
        this.labelLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
}

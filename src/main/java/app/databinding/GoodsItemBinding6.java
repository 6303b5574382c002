/*
 * Binds one goods tile in a home list. setGoods and setHandler store their values and set bits 1
 * and 2, and executeBindings refreshes each view group whose mask matches. Goods data fills the
 * name, sku and medal texts, and the medal row is shown only when the medal count is positive. The
 * single click listener is attached on a full rebind (bit 4). Taps on the container reach onClick,
 * which opens the goods detail through the adapter when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter2.GoodsHomeAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.CateGoods;

public class GoodsItemBinding6 extends GoodsItemBinding5 implements ClickHandler.Listener {

    /**
     * Maps two layout ids to slots 5 and 6 so mapBindings can place those views; the other slots
     * are filled without this table.
     */
    public static final SparseIntArray viewIds;
    public final View.OnClickListener clickListener;
    public final LinearLayout medalLayout;
    public final TextView medalText;
    public long dirtyFlags;

    public GoodsItemBinding6(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 7,
                null, viewIds));
    }

    public GoodsItemBinding6(DataBindingComponent bindingComponent, View root,
                              Object[] boundElements) {
        // Five of the seven views are passed to the superclass constructor; slots 1 and 2 stay in
        // this class as the medal row and its text.
        super(bindingComponent, root, 0, (ImageView) boundElements[5],
                (TextView) boundElements[3], (TextView) boundElements[6],
                (TextView) boundElements[4], (LinearLayout) boundElements[0]);
        this.dirtyFlags = -1L;
        this.medalLayout = (LinearLayout) boundElements[1];
        this.medalLayout.setTag(null);
        this.medalText = (TextView) boundElements[2];
        this.medalText.setTag(null);
        // These fields are inherited from the superclass, so their tags can only be cleared after
        // super has returned.
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Bit 1 joins bit 4 in mask 5, so new goods refresh all four text and visibility bindings but
     * leave the listener alone.
     */
    @Override
    public void setGoods(CateGoods.Goods goods) {
        this.goods = goods;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No view group tests bit 2. onClick reads the handler field when tapped, so a new handler
     * takes effect without any view update.
     */
    @Override
    public void setHandler(GoodsHomeAdapter handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Flags are snapshotted and cleared under the lock, as in every binding here, before the goods
     * values are read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean goodsMedal_numDoubleGreater0 = false;
        String goodsMedal_numDouble = null;
        int goodsMedal_numDoubleGreater0ViewVISIBLEViewGONE = 0;
        double goodsMedal_num0Double = 0.0;
        CateGoods.Goods goods = this.goods;
        String goodsName = null;
        String goodsSku = null;

        // A null goods leaves the medal count at 0.0, which hides the medal row, and the name and
        // sku become null. The count is formatted by concatenating a double, so 3 shows as "3.0"
        // and 0 as "0.0".
        if ((dirtyFlags & 5L) != 0) {

            if (goods != null) {
                // read goods.medal_num
                goodsMedal_num0Double = goods.getMedal_num();
                // read goods.name
                goodsName = goods.getName();
                // read goods.sku
                goodsSku = goods.getSku();
            }

            // read goods.medal_num > 0
            goodsMedal_numDoubleGreater0 = (goodsMedal_num0Double) > (0);
            // read goods.medal_num + ""
            goodsMedal_numDouble = "" + goodsMedal_num0Double;
            if ((dirtyFlags & 5L) != 0) {
                if (goodsMedal_numDoubleGreater0) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // read goods.medal_num > 0 ? View.VISIBLE : View.GONE
            goodsMedal_numDoubleGreater0ViewVISIBLEViewGONE = goodsMedal_numDoubleGreater0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 5L) != 0) {
            this.medalLayout.setVisibility(goodsMedal_numDoubleGreater0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.medalText, goodsMedal_numDouble);
            TextViewBindingAdapter.setText(this.nameText, goodsName);
            TextViewBindingAdapter.setText(this.countText, goodsSku);
        }
        if ((dirtyFlags & 4L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Resets the flags to bit 4, which is in both masks (5 and 4), so one pass fills every view
     * and attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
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

    /**
     * Ids 6 and 15 go to the goods and handler setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setGoods((CateGoods.Goods) variable);
        } else if (15 == variableId) {
            setHandler((GoodsHomeAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * There is only one click source, so sourceId is ignored. The goods passed on is whatever the
     * field holds when tapped, possibly null.
     */
    @Override
    public final void onClick(int sourceId , View view) {
        // goods
        CateGoods.Goods goods = this.goods;
        // handler
        GoodsHomeAdapter handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // handler != null
        if (handlerJavaLangObjectNull) {
            handler.openGoodsDetail(goods);
        }
    }

    static {
        // Only these two views need an id entry; the rest are found by mapBindings without it.
        final SparseIntArray views = new SparseIntArray();
        views.put(com.weltario.xipinpuzi.R.id.img, 5);
        views.put(com.weltario.xipinpuzi.R.id.tv_price, 6);
        viewIds = views;
    }
}

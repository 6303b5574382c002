/*
 * Binds a refundable goods record to a row with title, price, count, a checkbox and an image, and
 * keeps the checkbox in step with the record's observable selection flag. setGoods sets bit 0x2
 * and invalidateAll sets 0x4, while a change in the observed field sets 0x1 through onFieldChange
 * and onSelectChanged. executeBindings re-registers the observed field on each pass, updates the
 * checkbox on any of the three bits and updates the texts only on 0x2 or 0x4. The superclass is
 * given one local field slot, which the observed selection field occupies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import client.comm.baoding.api.bean.TuikuanSelectGoods;
import client.comm.commlib.widget.CornerImage;
import com.weltario.xipinpuzi.R;

public class RefundGoodsItemBinding extends RefundGoodsBinding {

    // Views
    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView countText;

    public final CheckBox selectCheckBox;

    /**
     * Bits: 0x1 means the selection field changed, 0x2 that the goods were replaced, 0x4 a full
     * refresh.
     */
    public long dirtyFlags = -1l;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the img view to slot 5, which becomes the CornerImage passed to the superclass.
        viewIdMap.put(R.id.img, 5);
    }

    public RefundGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                viewIdMap));
    }

    public RefundGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; registration slot 0 used in executeBindings
        // must fall within it.
        super(bindingComponent, root, 1, (CornerImage) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        titleText.setTag(null);
        this.priceText = (TextView) bindings[2];
        priceText.setTag(null);
        this.countText = (TextView) bindings[3];
        countText.setTag(null);
        this.selectCheckBox = (CheckBox) bindings[4];
        selectCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4l;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setGoods((TuikuanSelectGoods) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int setVariableId) {
        switch (variableId) {
            // Slot 0 holds the selection field; no other slot is used.
            case 0 : {
                return onSelectChanged((ObservableField) variable, setVariableId);
            }
        }
        return false;
    }

    public final boolean onSelectChanged(ObservableField Select, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change to the observable. Only then is bit 0x1 set and true
            // returned, marking the change as handled.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGoods(TuikuanSelectGoods Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String goodsName = null;
        ObservableField select = null;
        TuikuanSelectGoods goods = this.mGoods;
        boolean selected = false;
        double price = 0;
        String priceString = null;
        int goodsNum = 0;
        String countString = null;

        // 0x7 takes all three bits, so the selection is re-read after any change.
        if ((dirtyFlags & 0x7l) != 0) {

            if (goods != null) {
                // read goods.isSelect
                select = goods.isSelect();
            }
            // Slot 0 matches case 0 in onFieldChange(), so changes to this field reach onSelectChanged. With a
            // null goods, null is passed, and the value read afterwards is null rather than a
            // Boolean.
            this.updateRegistration(0, select);


            // read goods.isSelect.get()
            selected = ViewDataBinding.safeUnbox(select != null ? (Boolean) select.get() : null);

            // 0x6 leaves out the field-change bit, so toggling the selection leaves the texts
            // alone. For price 12.5 and goods_num 3, the texts are "12.5" and "x3".
            if ((dirtyFlags & 0x6l) != 0) {
                if (goods != null) {
                    // read goods.price
                    price = goods.getPrice();
                    // read goods.goods_name
                    goodsName = goods.getGoods_name();
                    // read goods.goods_num
                    goodsNum = goods.getGoods_num();
                }


                // read ("")  + (goods.price)
                priceString = ("") + (price);

                // read ("x")  + (goods.goods_num)
                countString = ("x") + (goodsNum);
            }
        }
        // safeUnbox turns a null flag into false, so the box is unchecked when there are no goods.
        if ((dirtyFlags & 0x7l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, selected);
        }
        if ((dirtyFlags & 0x6l) != 0) {
            TextViewBindingAdapter.setText(this.titleText, goodsName);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.countText, countString);
        }
    }

}

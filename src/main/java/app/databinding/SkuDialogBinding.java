/*
 * Ties the controls of a SKU dialog to a GylSkuDialog item, which onClick also handles as a
 * Dialog. Setting the item, or a change in its quantity ObservableField, ORs bits into dirtyFlags
 * and schedules a pass. executeBindings then re-reads item.quantity, re-observes it as local field
 * 0 and writes it into skuInput. When the item itself changed, it also writes item.getName() into
 * skuTextView. Edits in skuInput go back through skuTextWatcher into the same field, so data flows
 * both ways through that one ObservableField.
 */
package app.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;

import client.comm.commlib.widget.CornerImage;
import client.comm.commlib.widget.SkuTypeLayout;

import com.weltario.xipinpuzi.R;

import app.dialog3.GylSkuDialog;

/**
 * Binds the SKU dialog. The quantity field is two-way with item.quantity, the name comes from
 * item.getName(), and four click targets step the quantity, confirm or cancel.
 */
public class SkuDialogBinding extends SkuDetailBinding implements ClickHandler.Listener {

    /**
     * Maps the ids of views that are found by id rather than by binding tag to their slots in the
     * bindings array, indexes 7 to 12.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_dialog_sku, 7);
        sViewsWithIds.put(R.id.ll_dialog_sku, 8);
        sViewsWithIds.put(R.id.skuWrap, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.tv_sku, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
    }

    // writes the edited text of skuInput back into item.quantity
    public androidx.databinding.InverseBindingListener skuTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when skuInput's text changes. Setting item.quantity then raises
        // onChangeItemQuantity, and the rebind that follows writes the same text back;
        // TextViewBindingAdapter.setText skips unchanged content, so the loop stops there.
        @Override
        public void onChange() {
            // skuInput text
            String skuInputText = TextViewBindingAdapter.getTextString(getSkuInput(SkuDialogBinding.this));
            // item
            GylSkuDialog item = SkuDialogBinding.this.mItem;
            // With no item, or with an item whose quantity is null, the typed text is not stored
            // anywhere.
            if (item != null) {
                // item.quantity
                androidx.databinding.ObservableField itemQuantity = item.getQuantity();
                if (itemQuantity != null) {
                    itemQuantity.set(skuInputText);
                }
            }
        }
    };
    public long dirtyFlags = -1L;

    // views
    public final EditText skuInput;
    public final TextView skuTextView;
    public final ImageView imageView;
    // listeners
    public final View.OnClickListener confirmListener;
    public final View.OnClickListener cancelListener;
    public final View.OnClickListener increaseListener;
    public final View.OnClickListener decreaseListener;

    public SkuDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indexes 0 to 12: 0 to 6 come from binding tags and 7 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public static EditText getSkuInput(SkuDialogBinding binding) {
        return binding.skuInput;
    }

    public SkuDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with slot 0 being item.quantity. The views
        // are passed from their slots in the order the superclass constructor takes them.
        super(bindingComponent, root, 1 , (TextView) bindings[3], (Button) bindings[4], (FrameLayout) bindings[0], (CornerImage) bindings[10], (LinearLayout) bindings[8], (TextView) bindings[1], (RelativeLayout) bindings[7], (SkuTypeLayout) bindings[9], (TextView) bindings[12], (TextView) bindings[11]);

        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.contentFrame.setTag(null);
        this.skuInput = (EditText) bindings[2];
        this.skuInput.setTag(null);
        this.skuTextView = (TextView) bindings[5];
        this.skuTextView.setTag(null);
        this.imageView = (ImageView) bindings[6];
        this.imageView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        confirmListener = new ClickHandler(this, 3);
        cancelListener = new ClickHandler(this, 4);
        increaseListener = new ClickHandler(this, 2);
        decreaseListener = new ClickHandler(this, 1);
        // Runs last, after every listener exists, because the first pass installs them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This leaves only 0x4, which every mask in executeBindings() includes, so the next pass
                // installs listeners, the watcher and both texts.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setItem((GylSkuDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableField registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeItemQuantity((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItemQuantity(androidx.databinding.ObservableField ItemQuantity, int fieldId) {
        // Bit 0x1 falls only in the 0x7 mask, so a quantity change rewrites skuInput but not
        // skuTextView.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(GylSkuDialog Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 hits both the 0x7 and 0x6 masks, so a new item refreshes the quantity text,
            // its observation and the name.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item
        GylSkuDialog item = this.mItem;
        // 0x7 means any of: quantity changed, item replaced, or full rebind.
        long itemQuantityDirty = dirtyFlags & 0x7L;
        // item.quantity.getValue()
        String itemQuantityGetValue;
        // item.getName()
        String itemSkuName;

        if (itemQuantityDirty != 0) {
            // item.quantity
            androidx.databinding.ObservableField itemQuantity;
            if (item != null) {
                itemQuantity = item.getQuantity();
            } else {
                itemQuantity = null;
            }
            // Moves observation to the current item's quantity, or stops observing when there is
            // none.
            updateRegistration(0, itemQuantity);
            itemQuantityGetValue = itemQuantity != null ? (String) itemQuantity.get() : null;
            // For example, a pass with only 0x1 set leaves itemSkuName null, but skuTextView is
            // not written either, because 0x6 is not hit.
            itemSkuName = (dirtyFlags & 0x6L) != 0 && item != null ? item.getName() : null;
        } else {
            itemSkuName = null;
            itemQuantityGetValue = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(increaseListener);
            this.actionButton.setOnClickListener(confirmListener);
            // Installs skuTextWatcher as the inverse listener; the three null arguments add no
            // before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.skuInput, null, null, null, skuTextWatcher);
            this.imageView.setOnClickListener(cancelListener);
            this.priceView.setOnClickListener(decreaseListener);
        }
        if (itemQuantityDirty != 0) {
            // Written on every 0x7 pass, so item.quantity drives skuInput's text whenever it
            // changes.
            TextViewBindingAdapter.setText(this.skuInput, itemQuantityGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.skuTextView, itemSkuName);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                GylSkuDialog item2 = this.mItem;
                if (item2 != null) {
                    // priceView carries id 1, so a tap on it lowers the quantity by one; titleView
                    // carries id 2 and raises it by one.
                    item2.changeQuantity(-1);
                }
                break;
            }
            case 3: {
                // item
                GylSkuDialog item3 = this.mItem;
                if (item3 != null) {
                    item3.confirm();
                }
                break;
            }
            case 4: {
                // item
                Dialog item4 = this.mItem;
                if (item4 != null) {
                    item4.cancel();
                }
                break;
            }
            case 2: {
                // item
                GylSkuDialog item5 = this.mItem;
                if (item5 != null) {
                    item5.changeQuantity(1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.quantity
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

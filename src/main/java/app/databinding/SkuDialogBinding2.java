/*
 * Binds a SKU selection dialog layout to a SkuDialog. An EditText shows the dialog's quantity
 * ObservableField and writes edits back to it, a TextView shows the dialog's name, and four click
 * targets step the quantity, confirm or cancel. setProductItem sets a dirty bit and schedules
 * executeBindings. executeBindings registers the quantity field at local id 0, so later changes
 * come back through onFieldChange as bit 0x1. Typing in the EditText goes the other way, through
 * the inverse listener into the same field, and the click callbacks read mProductItem at tap time.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import client.comm.commlib.widget.CornerImage;
import client.comm.commlib.widget.SkuTypeLayout;
import com.weltario.xipinpuzi.R;
import app.dialog3.SkuDialog;

public class SkuDialogBinding2 extends SkuTypeBinding implements ClickHandler.Listener {
    /**
     * Six views are looked up by id, into slots 7 to 12 of the 13-slot array; slots 0 to 6 are the
     * bound views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_dialog_sku, 7);
        sViewsWithIds.put(R.id.ll_dialog_sku, 8);
        sViewsWithIds.put(R.id.skuWrap, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.ll_price_num, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
    }

    public final EditText mboundView2;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    /**
     * Runs from the text watcher that a full rebind installs. Each edit writes the EditText's
     * current text into the quantity field, and it does nothing when the dialog or its field is
     * null. The field change then sets bit 0x1, and the next rebind sets the same text back.
     */
    public InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productItem.quantity
            //         is productItem.quantity = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(SkuDialogBinding2.this.mboundView2);
            SkuDialog productItem = SkuDialogBinding2.this.mProductItem;
            boolean productItemJavaLangObjectNull = (productItem) != (null);
            if (productItemJavaLangObjectNull) {
                ObservableField<String> productItemQuantity = productItem.getQuantity();
                boolean productItemQuantityJavaLangObjectNull = (productItemQuantity) != (null);
                if (productItemQuantityJavaLangObjectNull) {
                    productItemQuantity.set(callbackArg_0);
                }
            }
        }
    };
    public final ImageView mboundView6;
    /**
     * Bits are 0x1 when the quantity value changes, 0x2 when the dialog is replaced and 0x4 for a
     * full rebind.
     */
    public long mDirtyFlags = -1L;
    public final TextView skuName;

    public SkuDialogBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 13, null, sViewsWithIds));
    }

    public SkuDialogBinding2(DataBindingComponent bindings, View root, Object[] bindings1) {
        // The 1 is the count of observed local fields; the quantity field is the only one and uses
        // id 0.
        super(bindings, root, 1
                , (TextView) bindings1[3]
                , (Button) bindings1[4]
                , (FrameLayout) bindings1[0]
                , (CornerImage) bindings1[10]
                , (LinearLayout) bindings1[8]
                , (LinearLayout) bindings1[11]
                , (TextView) bindings1[1]
                , (RelativeLayout) bindings1[7]
                , (SkuTypeLayout) bindings1[9]
                , (TextView) bindings1[12]
        );
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.frameContainer.setTag(null);
        this.mboundView2 = (EditText) bindings1[2];
        this.mboundView2.setTag(null);
        this.skuName = (TextView) bindings1[5];
        this.skuName.setTag(null);
        this.mboundView6 = (ImageView) bindings1[6];
        this.mboundView6.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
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
        if (15 == variableId) {
            setProductItem((SkuDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProductItem(SkuDialog productItem) {
        this.mProductItem = productItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductItemQuantity((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole observable changed; any other id is ignored and returns false.
     */
    public final boolean onChangeProductItemQuantity(ObservableField<String> productItemQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The ids follow the wiring in executeBindings. Id 1 comes from priceText and steps the
        // quantity by -1, 2 from titleText steps it by +1, 3 from actionButton confirms, and 4
        // from the image view cancels the dialog.
        switch (sourceId) {
            case 2: {
                // productItem != null
                boolean productItemJavaLangObjectNull = false;
                SkuDialog productItem = mProductItem;
                productItemJavaLangObjectNull = (productItem) != (null);
                if (productItemJavaLangObjectNull) {
                    productItem.changeQuantity(1);
                }
                break;
            }
            case 4: {
                // productItem != null
                boolean productItemJavaLangObjectNull = false;
                // Typed as Dialog because cancel comes from SkuDialog's Dialog supertype.
                Dialog productItem = mProductItem;
                productItemJavaLangObjectNull = (productItem) != (null);
                if (productItemJavaLangObjectNull) {
                    productItem.cancel();
                }
                break;
            }
            case 1: {
                // productItem != null
                boolean productItemJavaLangObjectNull = false;
                SkuDialog productItem = mProductItem;
                productItemJavaLangObjectNull = (productItem) != (null);
                if (productItemJavaLangObjectNull) {
                    productItem.changeQuantity(-1);
                }
                break;
            }
            case 3: {
                // productItem != null
                boolean productItemJavaLangObjectNull = false;
                SkuDialog productItem = mProductItem;
                productItemJavaLangObjectNull = (productItem) != (null);
                if (productItemJavaLangObjectNull) {
                    productItem.confirm();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productItemQuantityValue = null;
        String productItemName = null;
        SkuDialog productItem = mProductItem;
        // 0x7 matches any of the three bits, so the quantity field is re-read and re-registered
        // whenever the dialog, the field's value or the whole binding changed.
        long quantityFlags = dirtyFlags & 0x7L;
        if (quantityFlags != 0) {
            ObservableField<String> productItemQuantity = null;
            if (productItem != null) {
                // read productItem.quantity
                productItemQuantity = productItem.getQuantity();
            }
            // Registering under id 0 swaps the observer to the current field, or drops it when the
            // field is null. Changes in the field of a former dialog then no longer reach
            // onFieldChange.
            updateRegistration(0, productItemQuantity);
            productItemQuantityValue = productItemQuantity != null ? productItemQuantity.get() : null;
            // The name is read only for bits 0x2 or 0x4. A pure quantity change (dirty 0x1) leaves
            // it null, and the 0x6 check below then skips skuName, so its text stays as it was.
            productItemName = (dirtyFlags & 0x6L) != 0 && productItem != null ? productItem.getName() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback3);
            // The watcher is installed once, on a full rebind. The three nulls mean there are no
            // before, on or after text hooks besides the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, amountandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback4);
            this.priceText.setOnClickListener(mCallback1);
        }
        if (quantityFlags != 0) {
            // Runs for any of the three bits, so a null dialog or a null field sets the EditText's
            // text to null.
            TextViewBindingAdapter.setText(this.mboundView2, productItemQuantityValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.skuName, productItemName);
        }
    }
}

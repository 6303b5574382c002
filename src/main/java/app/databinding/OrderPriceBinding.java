/*
 * Fills four read-only text labels of an order form from string fields held by the InfoFormBinding
 * superclass. The id table and constructor split the thirteen mapped views: slots 5 to 12 go to
 * the superclass and slots 0 to 4 stay here. Nothing binds variables or observes fields, so the
 * labels are written only when invalidateAll sets the full-pass bit and a rebind runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.weltario.xipinpuzi.R;

public class OrderPriceBinding extends InfoFormBinding {
    /**
     * Maps layout view ids to array slots 5 to 12, so mapBindings puts each of those views at the
     * given index.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_list_str, 5);
        sViewsWithIds.put(R.id.rl_good_account, 6);
        sViewsWithIds.put(R.id.rl_integral, 7);
        sViewsWithIds.put(R.id.rl_priceF, 8);
        sViewsWithIds.put(R.id.rl_lpq, 9);
        sViewsWithIds.put(R.id.tv_lpq_price, 10);
        sViewsWithIds.put(R.id.rl_give_stage, 11);
        sViewsWithIds.put(R.id.et_order_mark, 12);
    }

    public final android.widget.FrameLayout rootFrame;
    public final android.widget.TextView nameLabel;
    public final android.widget.TextView phoneLabel;
    public final android.widget.TextView addressLabel;
    public final android.widget.TextView remarkLabel;
    /**
     * Bits: 0x1 address, 0x2 phone, 0x4 name, 0x8 remark, 0x10 full pass. Only the full-pass bit
     * is ever set in this class.
     */
    public long dirtyFlags = -1;

    public OrderPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    public OrderPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-mapped views to the superclass in the order of its parameter list, not by
        // slot number; for example, the EditText in slot 12 comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[1];
        this.nameLabel.setTag(null);
        this.phoneLabel = (android.widget.TextView) bindings[2];
        this.phoneLabel.setTag(null);
        this.addressLabel = (android.widget.TextView) bindings[3];
        this.addressLabel.setTag(null);
        this.remarkLabel = (android.widget.TextView) bindings[4];
        this.remarkLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int index) {
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is rejected.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is contained in every mask tested by executeBindings, so a full pass writes all
            // four labels.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The inherited strings are read at pass time. Changing them does not update the labels by
        // itself; a later invalidateAll is needed.
        java.lang.String addressX = this.addressText;
        java.lang.String phone = this.phoneText;
        java.lang.String name = this.nameText;
        java.lang.String remark = this.remarkText;

        // Concatenation turns name into a String, so a null name is shown as the text "null". The
        // other labels receive null unchanged and show as empty.
        java.lang.String nameXString1 = ((dirtyFlags & 0x14L) != 0) ? "" + name : null;

        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, nameXString1);
        }

        // Each mask is one field bit plus 0x10. For example, 0x12 updates the phone label on a
        // phone-only bit or on a full pass.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, phone);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, addressX);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkLabel, remark);
        }
    }
}

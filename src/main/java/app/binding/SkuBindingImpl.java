/*
 * Binds one SkuProps.Sku to a CheckedTextView: the Sku's name becomes the text, its observable
 * select value the checked state and its observable enable value the enabled state. setSku stores
 * the Sku and schedules a rebind, while changes to the two observable fields arrive through
 * onFieldChange, which marks only the matching bit so executeBindings touches just the affected
 * property.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.comm.commlib.comm_ui.bean.SkuProps;

/**
 * Dirty bits are 0x1 select changed, 0x2 enable changed, 0x4 sku replaced and 0x8 full refresh.
 * The masks in executeBindings() combine these, e.g. 0xd = 0x1|0x4|0x8 for the checked state.
 */
public class SkuBindingImpl extends SkuBinding {

/**
 * No view is found by id alone; the single view is the root, tagged as slot 0.
 */
@Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public SkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    public SkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: slot 0 is the Sku's select value and slot 1 its enable
        // value, matching the cases in onFieldChange().
        super(bindingComponent, root, 2
            , (CheckedTextView) bindings[0]
            );
        this.checkedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 is the only id accepted; a value of another type throws ClassCastException, while null
        // is allowed and clears the view.
        if (6 == variableId) {
            setSku((SkuProps.Sku) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkuSelect((androidx.databinding.ObservableField) variable, fieldId);
            case 1 :
                return onChangeSkuEnable((androidx.databinding.ObservableField) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeSkuSelect(androidx.databinding.ObservableField SkuSelect, int fieldId) {
        // fieldId 0 signals that the whole field changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSkuEnable(androidx.databinding.ObservableField SkuEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSku(@Nullable SkuProps.Sku Sku) {
        this.sku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is part of all three masks in executeBindings, so a new Sku refreshes the text,
        // checked and enabled state and re-registers both fields.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        client.comm.commlib.comm_ui.bean.SkuProps.Sku sku = this.sku;
        java.lang.String skuName = null;
        androidx.databinding.ObservableField SkuSelect = null;
        androidx.databinding.ObservableField SkuEnable = null;
        java.lang.Boolean SkuSelectGet = null;
        java.lang.Boolean SkuEnableGet = null;
        boolean SkuSelectBoolean = false;
        boolean SkuEnableBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (sku != null) {
                    SkuSelect = sku.isSelect();
                }
                // updateRegistration moves slot 0 to the current Sku's select field and drops the
                // old Sku's field, so changes to a replaced Sku no longer reach this binding; a
                // null field leaves the slot unregistered.
                updateRegistration(0, SkuSelect);
                if (SkuSelect != null) {
                    SkuSelectGet = (java.lang.Boolean) SkuSelect.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing Sku or an unset select
                // value shows unchecked; the same rule below shows a missing enable value as
                // disabled.
                SkuSelectBoolean = ViewDataBinding.safeUnbox(SkuSelectGet);
            }
            // The name is not observable, so it is re-read only when the Sku is replaced or on a
            // full refresh. Example: an enable change sets 0x2 alone, which matches 0xe but not
            // 0xc or 0xd, so only setEnabled runs.
            if ((dirtyFlags & 0xcL) != 0) {
                if (sku != null) {
                    skuName = sku.getName();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (sku != null) {
                    SkuEnable = sku.isEnable();
                }
                updateRegistration(1, SkuEnable);
                if (SkuEnable != null) {
                    SkuEnableGet = (java.lang.Boolean) SkuEnable.get();
                }
                SkuEnableBoolean = ViewDataBinding.safeUnbox(SkuEnableGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.checkedView.setChecked(SkuSelectBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.checkedView.setEnabled(SkuEnableBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedView, skuName);
        }
    }
}

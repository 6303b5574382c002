package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.comm.commlib.comm_ui.bean.SkuProps;

/**
 * Dirty bits are 0x1 select changed, 0x2 enable changed, 0x4 sku replaced and 0x8 full refresh.
 * The masks in l() combine these, e.g. 0xd = 0x1|0x4|0x8 for the checked state.
 */
public class SkuBindingImpl extends SkuBinding {

@Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public SkuBindingImpl(androidx.databinding.l_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 1, null, sViewsWithIds));
    }
    public SkuBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: slot 0 is the Sku's select value and slot 1 its enable
        // value, matching the cases in w().
        super(bindingComponent, root, 2
            , (CheckedTextView) bindings[0]
            );
        this.checkedView.setTag(null);
        E(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        A();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean w(int localFieldId, Object variable, int fieldId) {
        // Any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSkuSelect((androidx.databinding.t_2) variable, fieldId);
            case 1 :
                return onChangeSkuEnable((androidx.databinding.t_2) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeSkuSelect(androidx.databinding.t_2 SkuSelect, int fieldId) {
        if (fieldId == app.update.BindingFlags.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSkuEnable(androidx.databinding.t_2 SkuEnable, int fieldId) {
        if (fieldId == app.update.BindingFlags.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replacing the Sku refreshes name, checked and enabled state, because bit 0x4 is in all three
     * masks (0xc, 0xd, 0xe).
     */
    @Override
    public void setSku(@Nullable SkuProps.Sku Sku) {
        this.sku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        e(app.update.BindingFlags.item);
        super.A();
    }

    @Override
    public void l() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        client.comm.commlib.comm_ui.bean.SkuProps.Sku sku = this.sku;
        java.lang.String skuName = null;
        androidx.databinding.t_2 SkuSelect = null;
        androidx.databinding.t_2 SkuEnable = null;
        java.lang.Boolean SkuSelectGet = null;
        java.lang.Boolean SkuEnableGet = null;
        boolean SkuSelectBoolean = false;
        boolean SkuEnableBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null sku, SkuSelect stays null and no select value is read.
                if (sku != null) {
                    SkuSelect = sku.isSelect();
                }
                H(0, SkuSelect);
                if (SkuSelect != null) {
                    SkuSelectGet = (java.lang.Boolean) SkuSelect.f();
                }
                SkuSelectBoolean = ViewDataBinding.C(SkuSelectGet);
            }
            // 0xc leaves out 0x1 and 0x2. The name is re-read only when the sku is replaced or on
            // a full refresh, not when select or enable change.
            if ((dirtyFlags & 0xcL) != 0) {
                if (sku != null) {
                    skuName = sku.getName();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (sku != null) {
                    SkuEnable = sku.isEnable();
                }
                H(1, SkuEnable);
                if (SkuEnable != null) {
                    SkuEnableGet = (java.lang.Boolean) SkuEnable.f();
                }
                SkuEnableBoolean = ViewDataBinding.C(SkuEnableGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.checkedView.setChecked(SkuSelectBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.checkedView.setEnabled(SkuEnableBoolean);
        }
        // skuName stays null when sku is null, and that null is passed to setText unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            app.adapters.BindingAdapters.setText(this.checkedView, skuName);
        }
    }
}

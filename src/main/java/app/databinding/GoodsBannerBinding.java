/*
 * Binds a product header layout to view slots in its superclass but writes no data. The eleven
 * views listed in sViewsWithIds are looked up and handed to the superclass, and executeBindings
 * only clears pending flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsBannerBinding extends MainHeaderBinding {

    /**
     * Resource ids map to slots 1 to 11 of the bindings array; slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.banner, 1);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.goodName, 2);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.toldPrice, 3);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.yxTxt, 4);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tv_sku, 5);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.ll_label, 6);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tv_label, 7);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tvXzZs, 8);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.ll_comm_price, 9);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tv_price, 10);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tv_stock, 11);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public GoodsBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public GoodsBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 9 comes third
        // and slot 6 fourth. The 0 means no observed fields are used.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets. executeBindings tests no bits, so the value
            // only makes hasPendingBindings report true until the next pass.
            mDirtyFlags = 0x2L;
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
        // Every variable id is rejected, so the view model can only be given through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.adapter2.ProductDetailAdapter ViewModel) {
        // Stores the adapter without setting a flag or requesting a rebind, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is changed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}

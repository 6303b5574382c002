/*
 * Binds a layout whose root is a LinearLayout holding a Banner view, finding both through
 * ViewDataBinding.mapBindings and handing the Banner to the BannerBinding superclass. Construction
 * ends with invalidateAll, which marks a full rebind and asks the framework to run
 * executeBindings. Since executeBindings binds nothing, its only effect is clearing mDirtyFlags,
 * after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.GoodsIndexHeaderAdapter;
import com.weltario.xipinpuzi.R;
import com.youth.banner.Banner;

public class BannerBinding2 extends BannerBinding {

    /**
     * Places the view with R.id.banner at slot 1 of the bindings array; slot 0 holds the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.banner, 1);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; invalidateAll
     * narrows it to 0x4 and executeBindings zeroes it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout rootLayout;

    public BannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Rejects every variable id, so a generic setVariable call never reaches setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable GoodsIndexHeaderAdapter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the tab list header layout, which has a root LinearLayout and a banner but no variables or
 * observed fields. Construction maps the two views, clears the root's tag, tags the root and
 * schedules one bind, and that bind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltario.xipinpuzi.R;
import com.youth.banner.Banner;

/**
 * Binding of pagingitem_tablistheader, TabOne2Activity's banner header (TabListHeaderAdapter).
 * Only the banner is looked up; the layout binds no data.
 */
public class PagingTabListHeaderBinding extends BannerBinding3 {

    /**
     * Maps the banner's id to slot 1 of the view array; slot 0, the root, is found by its layout
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 1);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout rootLayout;

    public PagingTabListHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the view array: index 0 holds the root layout and index 1 the banner.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public PagingTabListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so any variable set through this method is reported as
        // unknown.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

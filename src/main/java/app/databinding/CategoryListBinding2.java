/*
 * Holds a list page layout made of a root LinearLayout and a LoadMoreRecyclerView; nothing in it
 * is bound to data. executeBindings therefore only clears the dirty flags, and the view model
 * given to setViewModel is stored without being read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.cate.adapter.CateHeaderAdapter;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.weltario.xipinpuzi.R;

@SuppressWarnings("all")
public class CategoryListBinding2 extends RecyclerPageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // recyclerViewCate is captured by id into slot 1 and handed to the base class as its
        // recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewCate, 1);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public CategoryListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public CategoryListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a registration to report.
        super(bindingComponent, root, 0
            , (LoadMoreRecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The value only marks a pass as pending; executeBindings clears it without
                // testing any bit.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are accepted, so every id returns false.
        return false;
    }

    // the view model is only stored; nothing in this layout is bound to it
    @Override
    public void setViewModel(@Nullable CateHeaderAdapter ViewModel) {
            this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

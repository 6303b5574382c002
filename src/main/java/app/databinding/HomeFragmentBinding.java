/*
 * Attaches a layout holding a banner, a category RecyclerView and an image to the
 * LayoutJyheaderBinding superclass without binding any data. setVariable rejects every id,
 * setHandler only stores its argument, and executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cate.adapter.BannerHeaderAdapter;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.weltario.xipinpuzi.R;
import com.youth.banner.Banner;

public class HomeFragmentBinding extends LayoutJyheaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.recyclerViewCate, 2);
        sViewsWithIds.put(R.id.listTypeImg, 3);
    }

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout llRoot;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slots 1 to 3 are filled through sViewsWithIds and slot 0 holds the root
        // LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (ImageView) bindings[3]
                , (LoadMoreRecyclerView) bindings[2]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            mDirtyFlags = 0x2000L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(BannerHeaderAdapter Handler) {
        // Stores the handler without a dirty bit or a rebind, because nothing in this binding
        // displays it.
        this.mHandler = Handler;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

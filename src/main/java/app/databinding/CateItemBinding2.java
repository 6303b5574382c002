/*
 * Binds a list row for a category: a root linear layout holding a CornerImage. A click anywhere on
 * the root calls the adapter's openCateList with the bound cate. setVariable routes id 6 to
 * setCate and id 15 to setViewModel, each storing the object and setting a dirty bit, but
 * executeBindings acts only on the full-rebind bit 0x4, which attaches the root's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.cate.adapter.CateAdapter;
import client.comm.baoding.api.bean.TradeIndex;
import client.comm.commlib.widget.CornerImage;
import callback.ClickHandler;

import com.weltario.xipinpuzi.R;

public class CateItemBinding2 extends CateItemBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image is looked up by id into slot 1; the root occupies slot 0.
        sViewsWithIds.put(R.id.iv_good, 1);
    }

    public final LinearLayout mboundView0;
    public final View.OnClickListener mCallback15;

    public CateItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public CateItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CornerImage) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickHandler(this, 1);
        // Runs after mCallback15 is created, since the rebind it requests attaches that listener
        // to the root.
        invalidateAll();
    }

    public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            setCate((TradeIndex.Cate) variable);
        } else if (15 == variableId) {
            setViewModel((CateAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCate(TradeIndex.Cate Cate) {
        this.mCate = Cate;
        synchronized(this) {
            // Bits 0x1 and 0x2 are recorded but no view reads them; onClick picks up mCate and
            // mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CateAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Only the adapter is null-checked; a null cate is passed on to openCateList unchanged.
        TradeIndex.Cate cate = mCate;
        CateAdapter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openCateList(cate);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the bits under the lock and zeroing them lets a setter called mid-binding
            // queue another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: cate
        0x2L: viewModel
        0x4L: full rebind
    flag mapping end*/
}

/*
 * Binds the preview layout by showing or hiding its LoadingMsgLayout from the visible variable:
 * true gives View.VISIBLE and false gives View.GONE. Besides the root, only loadingLayout carries
 * a binding tag; the pager, text and image views are found by id and get no bindings. Dirty bits
 * are 0x1 for visible set and 0x2 for a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltario.xipinpuzi.R;

public class PreviewBindingImpl extends PreviewBinding {

@Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots for the id-only views are viewPager 2, textView 3 and imageView 4; slot 0 is the
        // root and slot 1 loadingLayout, both by tag.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }
    @NonNull
    public final android.widget.FrameLayout root;

    public long mDirtyFlags = -1L;

    public PreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public PreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is bound, so onFieldChange() always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (client.comm.commlib.widget.LoadingMsgLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (client.comm.commlib.widget.PreviewerViewPager) bindings[2]
            );
        this.loadingLayout.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (88 == variableId) {
            // The cast unboxes the value, so passing null for id 88 throws NullPointerException
            // instead of returning false.
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Visible = this.visible;
        int VisibleViewVISIBLEViewGONE = 0;

        // Bits 0x8 and 0x4 record the chosen branch only in the local copy and are not written
        // back to mDirtyFlags. Example: setVisible(false) sets 0x1, so 0x3 matches and
        // loadingLayout becomes GONE; a full refresh before any setVisible also gives GONE, since
        // visible starts false.
        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(Visible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                VisibleViewVISIBLEViewGONE = (Visible) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingLayout.setVisibility(VisibleViewVISIBLEViewGONE);
        }
    }
}

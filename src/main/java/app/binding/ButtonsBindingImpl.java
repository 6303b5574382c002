/*
 * Binds the two-button layout by mapping its inflated views into ButtonsBinding's fields and
 * routing clicks on the left and right buttons, the title and the icon through four ClickHandler
 * instances that call back into onClick with a source id. There are no variables or observed
 * fields, so setVariable and onFieldChange reject everything, and the only work executeBindings
 * does is attach those listeners on a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.weltario.xipinpuzi.R;

/**
 * This binding only attaches click listeners. It has no variables, so its single dirty bit 0x2
 * means full refresh, and executeBindings() attaches the listeners only then.
 */
public class ButtonsBindingImpl extends ButtonsBinding implements ClickHandler.Listener {

/**
 * Views that carry an id but no binding tag are found through this map, which gives each id its
 * slot in the bindings array; for example barLayout lands at slot 5 and so becomes footer.
 */
@Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barLayout, 5);
        sViewsWithIds.put(R.id.badgeView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public final android.view.View.OnClickListener callback3;
    public final android.view.View.OnClickListener callback4;
    public final android.view.View.OnClickListener callback2;
    public final android.view.View.OnClickListener callback1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 9 slots, one per index used below (0 to 8), from the
        // binding tags in the layout plus sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (RelativeLayout) bindings[5]
            );
        // Clearing the binding tags once the views are captured leaves each view's tag free for
        // other uses.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids per view, as wired in executeBindings(): iconView 1, titleView 2, rightButton 3, leftButton
        // 4.
        callback3 = new ClickHandler(this, 3);
        callback4 = new ClickHandler(this, 4);
        callback2 = new ClickHandler(this, 2);
        callback1 = new ClickHandler(this, 1);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock, then applying them outside it, means a
            // change that arrives during this pass sets fresh bits for the next rebind instead of
            // being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftButton.setOnClickListener(this.callback4);
            this.rightButton.setOnClickListener(this.callback3);
            this.titleView.setOnClickListener(this.callback2);
            this.iconView.setOnClickListener(this.callback1);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
    }
}

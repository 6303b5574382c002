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

import app.callback.ClickCallbacks;
import app.update.ViewIds;

/**
 * This binding only attaches click listeners. It has no variables, so its single dirty bit 0x2
 * means full refresh, and l() attaches the listeners only then.
 */
public class ButtonsBindingImpl extends ButtonsBinding implements app.callback.ClickCallbacks.ClickCallback {

/**
 * Slots 5–8 are found by id. Slots 0–4 hold the root and the four clickable views, whose tags the
 * constructor clears.
 */
@Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.barLayout, 5);
        sViewsWithIds.put(ViewIds.badgeView, 6);
        sViewsWithIds.put(ViewIds.recyclerView, 7);
        sViewsWithIds.put(ViewIds.frameLayout, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public final android.view.View.OnClickListener callback3;
    public final android.view.View.OnClickListener callback4;
    public final android.view.View.OnClickListener callback2;
    public final android.view.View.OnClickListener callback1;

    public long mDirtyFlags = -1L;

    public ButtonsBindingImpl(androidx.databinding.l_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public ButtonsBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: leftButton is slot 4, rightButton slot 3, titleView
        // slot 2 and iconView slot 1.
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
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        E(root);
        // Source ids per view, as wired in l(): iconView 1, titleView 2, rightButton 3, leftButton
        // 4.
        callback3 = new ClickCallbacks(this, 3);
        callback4 = new ClickCallbacks(this, 4);
        callback2 = new ClickCallbacks(this, 2);
        callback1 = new ClickCallbacks(this, 1);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void l() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
    }
}

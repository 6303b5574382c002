/*
 * Binds a header with an avatar and a name to a TdActivity, using no observed data, only two click
 * targets. The avatar click finishes the activity and the name click opens another screen through
 * the activity; both go through ClickHandlers to onClick. executeBindings attaches the listeners
 * only on a full rebind, which invalidateAll triggers at construction.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;
import client.comm.baoding.ui.TdActivity;

public class TdBinding extends TdActivityBinding3 implements ClickHandler.Listener {
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // No views are looked up by id; the constructor reads slots 0 to 2 directly.
        viewIds = null;
    }

    // dirty bits: 0x2 activity, 0x4 full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View.OnClickListener clickListener1;
    @NonNull
    public final View.OnClickListener clickListener2;

    public TdBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 3 slots, matching indices 0 to 2.
        this(component, root, mapBindings(component, root, 3, null, viewIds));
    }

    public TdBinding(DataBindingComponent component, View root, Object[] views) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(component, root, 0
        );
        this.root = (LinearLayout) views[0];
        this.root.setTag(null);
        this.avatarView = (ImageView) views[1];
        this.avatarView.setTag(null);
        this.nameView = (TextView) views[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the cases in onClick: 1 for the avatar, which finishes the activity, and
        // 2 for the name, which opens the other screen.
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        // Sets 0x4, replacing the initial -1, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 15, the activity, is accepted; every other id returns false.
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.TdActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable client.comm.baoding.ui.TdActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // executeBindings tests only 0x4, so a new activity changes no view; onClick reads
            // mActivity at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listener objects are fixed, so they are attached once, on a full rebind; other
        // passes do nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarView.setOnClickListener(clickListener1);
            this.nameView.setOnClickListener(clickListener2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                Activity activity1 = mActivity;
                if (activity1 != null) {
                    activity1.finish();
                }
                break;
            }
            case 2: {
                // The field is read as TdActivity because openTdJlJlActivity is called on it; a
                // null activity makes the click a no-op.
                TdActivity activity1 = mActivity;
                if (activity1 != null) {
                    activity1.openTdJlJlActivity();
                }
                break;
            }
        }
    }
}

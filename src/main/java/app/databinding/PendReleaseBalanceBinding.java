/*
 * Binds a screen with tabs and a pager. The icon finishes the activity, and clicking the title
 * text opens a detail list through the activity. The activity is the only variable accepted by
 * setVariable. Both listeners are attached only when invalidateAll's bit is set, and onClick reads
 * the activity at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.weltario.xipinpuzi.R;

public class PendReleaseBalanceBinding extends PendReleaseBalanceActivityBinding implements ClickHandler.Listener {

    /**
     * Maps the tab layout and the pager to slots 3 and 4 of the five-slot array. Slots 0 to 2 hold
     * the root, the icon and the title that the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final TextView titleText;
    // listeners
    public final android.view.View.OnClickListener backClickListener;
    public final android.view.View.OnClickListener actionClickListener;

    public PendReleaseBalanceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public PendReleaseBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mIconView.setTag(null);
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new callback.ClickHandler(this, 1);
        actionClickListener = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * 0x4 is the only bit executeBindings tests, so this one bit makes the next pass attach both
     * listeners.
     */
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

    /**
     * Accepts only id 15, for setActivity; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.PendReleaseBalanceActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x2 is set but tested nowhere. The activity is read only when a click arrives.
     */
    @Override
    public void setActivity(@Nullable client.comm.baoding.ui.PendReleaseBalanceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.viewmodel.CoinViewModel2 Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * Copies and clears the bits under the lock, then acts only on the invalidateAll bit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are final, so attaching them once per full invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mIconView.setOnClickListener(backClickListener);
            this.titleText.setOnClickListener(actionClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both cases read mActivity once and skip their call when it is null.
        switch(sourceId) {
            case 1: {
                client.comm.baoding.ui.PendReleaseBalanceActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                client.comm.baoding.ui.PendReleaseBalanceActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openDetailList();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

/*
 * Binds a tab screen's back button so that a tap finishes the host activity; the tab layout and
 * view pager are only looked up, not bound. The activity setter sets bit 0x1 and invalidateAll()
 * sets 0x2, and executeBindings() acts only on 0x2, by attaching the click listener.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import client.comm.baoding.ui.TdJlJlActivity;

import com.google.android.material.tabs.TabLayout;
import com.weltario.xipinpuzi.R;
import callback.ClickHandler;

public class TabsBinding extends ActivityTdJlJlBinding implements ClickHandler.Listener {

    /**
     * Ids fill slots 2 and 3; slots 0 and 1 are the root and the back button found by their layout
     * tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.tabLayout, 2);
        VIEW_ID_MAP.put(R.id.viewPager, 3);
    }

    public long mDirtyFlags = -1;

    public final FrameLayout rootLayout;
    public final View.OnClickListener clickListener;

    public TabsBinding(DataBindingComponent component, View v) {
        // 4 slots, indices 0 to 3.
        this(component, v, mapBindings(component, v, 4, null, VIEW_ID_MAP));
    }

    public TabsBinding(DataBindingComponent component, View v, Object[] bindings) {
        super(component, v, 0
                , (ImageView) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        backButton.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(v);
        clickListener = new ClickHandler(this, 1);
        // Bit 0x2 makes the first pass attach clickListener to the back button.
        invalidateAll();
    }

    @Override
    public void setActivity(TdJlJlActivity activity) {
        this.activity = activity;
        // Bit 0x1 changes no view in executeBindings(), because the activity is read only when the button is
        // clicked.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 15 is handled; any other id returns false.
        if (15 == variableId) {
            setActivity((TdJlJlActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during binding lead to
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The single handler needs no sourceId check; a null activity makes the tap do nothing.
        final Activity activity = this.activity;

        boolean activityJavaLangObjectNull = activity != null;
        if (activityJavaLangObjectNull) {



            activity.finish();
        }
    }

}

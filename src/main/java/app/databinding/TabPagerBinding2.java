/*
 * Binds a tabbed screen with a back image, a tab layout and a view pager to an MxJlActivity; the
 * binding's only job is to make the back image finish the activity. setActivity marks a dirty bit
 * and requests a rebind, but executeBindings acts only on the rebind-all bit, which wires the
 * single click listener. The listener reads the activity when clicked, so a later setActivity
 * takes effect without rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import client.comm.baoding.ui.MxJlActivity;

import com.weltario.xipinpuzi.R;

/* MxJlActivity 页面的绑定类 */
public class TabPagerBinding2 extends MxJlActivityBinding implements ClickHandler.Listener {

    /**
     * Slots 2 and 3 hold the tab layout and pager found by id; the constructor casts those same
     * slots.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabLayout, 2);
        viewIdMap.put(R.id.viewPager, 3);
    }

    // views
    public final FrameLayout rootLayout;
    // closes the activity when the back image is clicked
    public final View.OnClickListener finishListener;
    // dirty bits: 0x1 activity, 0x2 rebind all
    public long dirtyFlags = -1L;

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 slots, 0 to 3, as read by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.google.android.material.tabs.TabLayout) bindings[2], (androidx.viewpager.widget.ViewPager) bindings[3]);
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        finishListener = new ClickHandler(this, 1);
        // Sets only the rebind-all bit, the one executeBindings checks.
        invalidateAll();
    }

    @Override
    public void setActivity(MxJlActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x1 selects no work in executeBindings; it only keeps hasPendingBindings true
            // until the next pass clears it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((MxJlActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because 1 is the only id created in the constructor.
        final client.comm.baoding.ui.MxJlActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // On the first pass after construction this wires the listener; later activity changes
        // need no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.finishListener);
        }
    }
}

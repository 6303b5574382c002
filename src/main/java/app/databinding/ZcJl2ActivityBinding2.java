/*
 * Binds an activity screen that holds a back icon, a tab strip and a view pager, and wires only
 * the back icon, whose tap finishes the bound activity. The activity setter marks bit 1, which
 * executeBindings does not test, since onClick reads mActivity when tapped. The listener is
 * attached on the full-rebind pass, after the bits are taken and cleared under the object lock.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import client.comm.baoding.ui.ZcJl2Activity;

import com.weltario.xipinpuzi.R;

public class ZcJl2ActivityBinding2 extends ZcJl2ActivityBinding implements ClickHandler.Listener {
    /**
     * Maps view ids to binding slots 2 and 3. Slot 0 (the root) and slot 1 (mIconView) come from
     * tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The local and the field refer to the same map, so both puts fill one table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public final FrameLayout rootLayout;
    public final View.OnClickListener clickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;

    public ZcJl2ActivityBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @Override
    public void setActivity(ZcJl2Activity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 1 is never tested while binding; a new activity is used from the next tap on.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit. Its only effect in executeBindings is installing the
            // click listener on mIconView.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId, View __v) {
        // Read at tap time; with no activity bound the tap does nothing.
        Activity mData = mActivity;
        boolean mDataJavaLangObjectNull = (mData != null);
        if (mDataJavaLangObjectNull) {
            mData.finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together, so a change made during the pass schedules a new
        // one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mIconView.setOnClickListener(clickListener);
        }
    }

    public ZcJl2ActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange returns false; slots 1 to 3 go to the base
        // class as icon, tab strip and pager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mIconView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // initiate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 15 is accepted; anything else returns false.
        if (15 == variableId) {
            setActivity((ZcJl2Activity) variable);
        } else {
            return false;
        }
        return true;
    }
}

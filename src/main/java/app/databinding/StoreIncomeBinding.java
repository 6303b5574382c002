/*
 * Connects the back image of a store income screen to a StoreIncomeActivity. A click on the image
 * goes through ClickHandler id 1 to onClick, which finishes the activity if one is bound. The tab
 * layout and pager are only looked up by id and handed to the superclass. Nothing is bound to
 * data, so executeBindings only attaches the listener on a full rebind.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import callback.ClickHandler;

import client.comm.baoding.ui.StoreIncomeActivity;

import com.google.android.material.tabs.TabLayout;
import com.weltario.xipinpuzi.R;

public class StoreIncomeBinding extends StoreIncomeActivityBinding implements ClickHandler.Listener {

    /**
     * Maps the tab layout and pager ids to slots 2 and 3, because those views are found by id
     * rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    // views
    public final FrameLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    public StoreIncomeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root frame, 1 the back image, 2 the tab layout and 3 the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public StoreIncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; this binding watches no LiveData or observable.
        super(bindingComponent, root, 0 , (ImageView) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);

        this.ivBack.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Called after clickListener is created, so the first pass can attach it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x2, so the next executeBindings() pass attaches
                // clickListener to ivBack.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            // Only id 15 is accepted; any other id returns false and changes nothing.
            bindActivity((StoreIncomeActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void bindActivity(StoreIncomeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // executeBindings() never tests bit 0x1, so binding the activity redraws nothing; onClick reads the
            // field at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock means a flag set during the pass
            // schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
		// activity
		Activity activity = this.activity;
		// activity != null
		boolean activityJavaLangObjectNull = false;

		// The field is read at click time, so a click before bindActivity does nothing.
		activityJavaLangObjectNull = (activity) != (null);
		if (activityJavaLangObjectNull) {
			activity.finish();
		}
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

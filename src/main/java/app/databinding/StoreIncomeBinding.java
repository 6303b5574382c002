package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.viewpager.widget.ViewPager;

import callback.ClickHandler;

import client.comm.baoding.ui.StoreIncomeActivity;

import com.google.android.material.tabs.TabLayout;
import com.weltario.xipinpuzi.R;

/**
 * Binds the store income screen's back button. The only dynamic state is the click listener, which
 * is installed on the first pass after invalidation.
 */
public class StoreIncomeBinding extends StoreIncomeActivityBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // These indices select slots in the bindings array and must match the casts in the
        // constructor: 2 is the TabLayout and 3 the ViewPager. Four slots are allocated, indices 0
        // to 3.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    // views
    public final FrameLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1L;

    public StoreIncomeBinding(l_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public StoreIncomeBinding(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (ImageView) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);

        this.ivBack.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        E(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x2, so the next l() pass attaches
                // clickListener to ivBack.
                dirtyFlags = 2L;
        }
        A();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean w(int localFieldId, Object object, int fieldId) {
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
            // l() never tests bit 0x1, so binding the activity redraws nothing; onClick reads the
            // field at click time.
            dirtyFlags |= 0x1L;
        }
        e(15);
        super.A();
    }

    @Override
    public void l() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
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

		activityJavaLangObjectNull = (activity) != (null);
		// A click before bindActivity does nothing.
		if (activityJavaLangObjectNull) {
			activity.finish();
		}
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires a tab page header to a MainTabFragment. A tap on backImage goes through ClickHandler id 1
 * to onClick, which calls openSearch on the section if one is set. setSection stores the fragment
 * and ORs in a flag, while invalidateAll sets the one bit that executeBindings acts on, which
 * attaches the listener. No LiveData or observable is watched, so onFieldChange always returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import callback.ClickHandler;

import com.google.android.material.tabs.TabLayout;
import com.weltario.xipinpuzi.R;

import app.ui.list.MainTabFragment;

/**
 * Binds the tab page's image to the section's openSearch. The status bar, title, tabs and pager
 * are only looked up by id.
 */
public class TabBarBinding extends TabPagerBinding implements ClickHandler.Listener {

    /**
     * Slots 2 to 5 hold views found by id: the status bar, the title, the tab layout and the
     * pager.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    // views
    public final LinearLayout rootLayout3;
    public final ImageView backImage;
    // listeners
    public final View.OnClickListener backClickListener;

    public long dirtyFlags = -1L;

    public TabBarBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0, the root layout, and 1, the back image, come from binding tags; 2 to 5
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public TabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the status bar, tab layout, title container and pager in that
        // order, so slot 4 comes before slot 3 here.
        super(bindingComponent, root, 0 , (View) bindings[2], (TabLayout) bindings[4], (RelativeLayout) bindings[3], (ViewPager) bindings[5]);

        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 1);
        // Runs after backClickListener exists, because the first pass attaches it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This leaves only 0x2, so the next executeBindings() pass attaches the back listener.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 from setSection counts as pending even though no pass acts on it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            // Only id 15 is accepted, cast to MainTabFragment; other ids return false.
            setSection((MainTabFragment) variable);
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
    public void setSection(MainTabFragment Section) {
        this.section = Section;
        synchronized(this) {
            // executeBindings() never tests 0x1; the section is read when the click arrives.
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
            // The flags are read and cleared together under the lock, so a flag set concurrently
            // is not dropped.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(backClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
		// section
		MainTabFragment section = this.section;
		// section != null
		boolean sectionJavaLangObjectNull = false;

		// A click before setSection, or after the section is set to null, does nothing.
		sectionJavaLangObjectNull = (section) != (null);
		if (sectionJavaLangObjectNull) {
            section.openSearch();
		}
    }
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for a tabbed screen with an image view and a title text. The constructor finds
 * the views, creates two click handlers and invalidates everything. The first executeBindings then
 * hooks handler 1 to the image and handler 2 to the title. onClick routes by handler id to the
 * current activity. Bit 0x2 marks a new activity and 0x4 a full invalidation, and both are changed
 * only under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HmjlBindingImpl extends HmjlBinding  implements callback.ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tab layout and pager are located by id into slots 3 and 4. Slots 0 to 2 (root, image
        // and title) are found without an id entry.
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tabLayout, 3);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.viewPager, 4);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView titleText;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public long dirtyFlags = -1L;
    public HmjlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public HmjlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x4, the only bit that executeBindings tests.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Only id 15, the one setActivity reports, is accepted. Any other id returns false, so the
        // view model cannot be set through this path.
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.HmjlActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(client.comm.baoding.ui.HmjlActivity Activity) {
        // Bit 0x2 records the change, but executeBindings checks only 0x4, so the listeners are
        // not re-attached. The handlers read this field at click time instead.
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(app.viewmodel.CoinViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after construction the flags are 0x4, so both listeners are set. After
        // setActivity alone the flags are 0x2, and 0x2 & 0x4 is 0, so nothing is re-bound.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // The handler id picks the action; an id other than 1 or 2 matches no case and does
        // nothing.
        switch(callbackArg_0) {
            case 1 :
            {
                // Each branch rereads the field, so if no activity has been set the click is a
                // no-op.
                client.comm.baoding.ui.HmjlActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2 :
            {
                // A click on the title asks the activity to open its detail page rather than
                // finishing it.
                client.comm.baoding.ui.HmjlActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openDetailPage();
                }
                break;
            }
        }
    }
}

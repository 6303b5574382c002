/*
 * Concrete binding for the image-detail layout. The constructor finds the views, creates one click
 * handler and marks everything dirty. executeBindings later attaches that handler to the image
 * view, and a click finishes whichever activity has been set. The dirty bits are shared state: 0x1
 * marks a new activity and 0x2 a full invalidation. Setters and executeBindings touch them only
 * inside synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GoodDetailImgsBindingImpl extends GoodDetailImgsBinding  implements callback.ClickHandler.Listener {

    /**
     * Maps the banner and list view ids to array slots 2 and 3. The root (slot 0) and image (slot
     * 1) are found without an id entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.banner, 2);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.recyclerView, 3);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with all bits set and is replaced by 0x2 as soon as the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public GoodDetailImgsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots, one for each view index from 0 to 3, matching the casts in the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public GoodDetailImgsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (client.comm.commlib.widget.LoadMoreRecyclerView) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them, so 0x2 alone means "rebind everything";
     * requestRebind schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Only id 15 is accepted, the same id that setActivity reports to notifyPropertyChanged.
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.GoodDetailImgsActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(client.comm.baoding.ui.GoodDetailImgsActivity Activity) {
        // Setting the activity marks bit 0x1, but executeBindings acts only on 0x2. The new
        // activity therefore takes effect when a click reads the field, not through a rebind.
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during the bind marks
        // a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The listener is attached only on a full invalidation, such as the first pass after
        // construction. A later setActivity alone gives 0x1 & 0x2 == 0 and skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads the field once into a local; if no activity has been set, the click does nothing.
        client.comm.baoding.ui.GoodDetailImgsActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
}

/*
 * Binds a category-list layout to two variables: a keyword string shown in the title, and an
 * activity that the back icon finishes. Each setter stores its value, sets a dirty bit under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views they cover. Clicks come back through a ClickHandler into onClick, which reads the
 * activity at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.weltario.xipinpuzi.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class CategoryListBinding extends JyCateListBinding implements ClickHandler.Listener {

    /**
     * Slots 3 to 6 of the bindings array come from these view ids. Slots 0 to 2 (the root, back
     * icon and title) are found by their binding tags, giving the seven slots asked for below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.recyclerView_list, 5);
        sViewsWithIds.put(R.id.changBtn, 6);
    }

    // one bit per variable whose bindings are stale; 0x4 requests a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final TextView titleText;
    public final android.view.View.OnClickListener backClickListener;

    public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (client.comm.commlib.widget.EmptyLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (client.comm.commlib.widget.LoadMoreRecyclerView) bindings[5]
            );
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickHandler(this, 1);
        // Starts with a full rebind, so the first pass attaches the listener and sets the title.
        invalidateAll();
    }

    @Override
    public void setActivity(client.comm.baoding.ui.JyCateListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings checks, so setting the activity updates
            // no view; onClick reads it when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setKeyword(java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone makes every branch of executeBindings
                // run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked: every click closes the screen
        boolean activityJavaLangObjectNull = false;
        client.comm.baoding.ui.JyCateListActivity activity = this.mActivity;

        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // Before setActivity has been called, a click does nothing.
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;

        if ((dirtyFlags & 0x4L) != 0) {
            this.backIcon.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setKeyword("Tea") leaves 0x1, and 0x1 & 0x5 is nonzero, so the title
            // becomes "Tea". A full rebind (0x4) also lands here.
            TextViewBindingAdapter.setText(this.titleText, keyword);
        }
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.JyCateListActivity) variable);
        } else if (76 == variableId) {
            setKeyword((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

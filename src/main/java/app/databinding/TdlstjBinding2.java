/*
 * Binds a screen's layout to a TdlstjActivity: it wires a back click on iconImage and a click on
 * titleText, and passes the empty layout, refresh layout and recycler view to the superclass. No
 * LiveData is observed, so the only binding work is attaching the two click handlers on a full
 * invalidation. setActivity and setQuery store values that are read later and never push anything
 * into views.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import client.comm.baoding.ui.TdlstjActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

public class TdlstjBinding2 extends TdlstjBinding implements ClickHandler.Listener {
    /**
     * Bit 0x2 marks a new activity and 0x4 a full invalidation. The initial -1 lasts only until
     * the constructor's invalidateAll() sets 0x4.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final View.OnClickListener onBackClick;
    public final ImageView iconImage;
    public final View.OnClickListener onRetryClick;
    public final TextView titleText;
    /**
     * These three views are found by resource id and land at indices 3 to 5. Indices 0 to 2 come
     * from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.emptyLayout, 3);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.recyclerView, 5);
    }

    /**
     * Six slots cover indices 0 to 5, matching the largest index used by the three-argument
     * constructor.
     */
    public TdlstjBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    public TdlstjBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields means onFieldChange is never given a slot to handle.
        super(bindingComponent, root, 0
                , (EmptyLayout) bindings[3]
                , (LoadMoreRecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared once each view is held directly by the binding.
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        onBackClick = new ClickHandler(this, 1);
        // listeners
        onRetryClick = new ClickHandler(this, 2);
        // Sets 0x4 so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits, but 0x4 alone is the only bit
            // executeBindings() tests.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is also the id notified by setActivity. Any other id returns false, and a
        // non-activity object throws ClassCastException.
        if (15 == variableId) {
            setActivity((TdlstjActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observer slots, so no change is ever reported.
        return false;
    }

    /**
     * 0x2 is never tested in executeBindings(), so a new activity redraws nothing. Clicks read this.activity at
     * the moment of the click.
     */
    @Override
    public void setActivity(TdlstjActivity Activity) {

        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setQuery(String query) {
        // This only stores the value: no dirty bit, notification or rebind follows, and
        // executeBindings() never reads it.
        this.query = query;
    }

    /**
     * Id 1 on iconImage finishes the activity and id 2 on titleText calls openTdJlJlPage. Any
     * other id, or a null activity, does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                TdlstjActivity activity = this.activity;
                if (activity != null) {
                    activity.openTdJlJlPage();
                }
            }
        } else {
            Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock so bits set during the pass schedule a
        // new one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only a full invalidation attaches listeners; they read this.activity at click time, so
        // later activity changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.iconImage.setOnClickListener(onBackClick);
            this.titleText.setOnClickListener(onRetryClick);
        }
    }
}

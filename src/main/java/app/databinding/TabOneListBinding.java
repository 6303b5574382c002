/*
 * Binds a list screen's header to two variables: keyword becomes the title text, and activity is
 * finished by a tap on backImage. It observes no LiveData, so changes come only from setKeyword,
 * setActivity and invalidateAll, each setting a bit in mDirtyFlags that executeBindings takes and
 * clears.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.ui.TabOne2Activity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weltario.xipinpuzi.R;

public class TabOneListBinding extends TabOne2Binding implements ClickHandler.Listener {

    /**
     * Views found by resource id rather than binding tag, mapped to array indexes 3 to 7; the
     * constructor passes them to the superclass from those indexes.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final View.OnClickListener backClickListener;

    static {
        viewIds.put(R.id.ll_header, 3);
        viewIds.put(R.id.spinner, 4);
        viewIds.put(R.id.emptyLayout, 5);
        viewIds.put(R.id.recyclerView_list, 6);
        viewIds.put(R.id.changBtn, 7);
    }

    public TabOneListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    @Override
    public void setActivity(TabOne2Activity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 4 is in no mask of executeBindings: onClick reads the activity only when a click
            // arrives.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            // Bit 2 is part of the 0xa mask that rewrites titleText.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 attaches the back listener and, through the 0xa mask, also sets the title.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Ignores sourceId since only one listener exists; with a null activity the tap does
        // nothing.
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = keyword;
        // 0xa is keyword bit 2 plus full-refresh bit 8. Example: setKeyword alone leaves 2, so
        // only the title updates and the listener is not re-attached.
        long titleDirty = 0xaL & dirtyFlags;
        if ((dirtyFlags & 8L) != 0L) {
            backImage.setOnClickListener(backClickListener);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((TabOne2Activity) variable);
        } else if (76 == variableId) {
            setKeyword((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no LiveData slots are registered, matching the 0 slot count given to the
        // superclass.
        return false;
    }

    public TabOneListBinding(DataBindingComponent bindingComponent, View root, Object[] viewsView) {
        // Passes the views at indexes 1, 7, 5, 3, 6 and 4; those at 3 to 7 come from the viewIds
        // table.
        super(bindingComponent, root, 0, (ImageView) viewsView[1], (FloatingActionButton) viewsView[7], (EmptyLayout) viewsView[5],
                (RelativeLayout) viewsView[3], (LoadMoreRecyclerView) viewsView[6], (AppCompatSpinner) viewsView[4]);
        backImage.setTag(null);
        rootLayout = (RelativeLayout) viewsView[0];
        rootLayout.setTag(null);
        titleText = (TextView) viewsView[2];
        titleText.setTag(null);
        setRootTag(root);
        backClickListener = new ClickHandler(this, 1);
        // Runs after backClickListener is assigned, since the full bind it requests attaches that
        // listener.
        invalidateAll();
    }
}

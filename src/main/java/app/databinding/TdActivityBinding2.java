/*
 * Binds a list activity layout that has a back button, a title, an action text, and an empty
 * layout, refresh layout and recycler view located by id. On a full invalidation, executeBindings
 * wires the back button and the action text to ClickHandler source ids 1 and 2. It also shows
 * mStatus in the title. onClick either finishes the activity or calls openTdJlJlActivity on it,
 * through mActivity. setVariable accepts no variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.ui.TdActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.weltario.xipinpuzi.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class TdActivityBinding2 extends TdActivityBinding implements ClickHandler.Listener {

    /**
     * Slots 4 to 6 are located by id; slots 0 to 3 (root, back button, title and action text) are
     * found by binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.emptyLayout, 4);
        viewIdMap.put(R.id.refreshLayout, 5);
        viewIdMap.put(R.id.recyclerView, 6);
    }

    public final LinearLayout rootLayout;
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView actionText;
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener backClickListener;
    public long dirtyFlags;

    public TdActivityBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    public TdActivityBinding2(DataBindingComponent component, View root, Object[] items) {
        super(component, root, 0
                , (EmptyLayout) items[4]
                , (LoadMoreRecyclerView) items[6]
                , (SwipeRefreshLayout) items[5]);
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) items[0];
        rootLayout.setTag(null);

        backButton = (ImageView) items[1];
        backButton.setTag(null);

        titleText = (TextView) items[2];
        titleText.setTag(null);

        actionText = (TextView) items[3];
        actionText.setTag(null);


        setRootTag(root);

        // Source id 2 calls openTdJlJlActivity and id 1 finishes the activity, as dispatched in
        // onClick.
        actionClickListener = new ClickHandler(this, 2);
        backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
		long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
		// mStatus reaches the title when bit 0x4 or 0x1 is set (mask 5). invalidateAll sets 0x4,
		// so the title is written on each full invalidation, and it receives null if no status is
		// set.
		String status = mStatus;

		// Bit 0x4 from invalidateAll attaches both listeners.
		if ((flags & 4L) != 0) {
            backButton.setOnClickListener(backClickListener);
            actionText.setOnClickListener(actionClickListener);
        }

        if ((flags & 5L) != 0) {
            TextViewBindingAdapter.setText(titleText, status);

        }
    }


	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

    @Override
    public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNonNull = true;
        // mActivity is read at click time; a null activity or an unknown source id makes the click
        // do nothing.
        switch (sourceId) {
            case 1: {
                TdActivity activity = mActivity;
                viewModelNonNull = activity != null;
                if (viewModelNonNull) {
                    activity.finish();
                }
            }
            break;
            case 2: {
                TdActivity activity1 = mActivity;
                viewModelNonNull = activity1 != null;
                if (viewModelNonNull) {
                    activity1.openTdJlJlActivity();
                }
            }
            break;
        }
    }

}

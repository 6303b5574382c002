/*
 * Binds a team tab fragment layout that has no binding expressions. The constructor only locates
 * the status bar, empty layout, refresh layout and recycler view by id and hands them to the
 * superclass. executeBindings just clears the dirty flags, so invalidateAll's bit 0x4 only marks a
 * rebind as pending until that rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.fragment.TabTeamFragment;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.weltario.xipinpuzi.R;

public class TabTeamFragmentBinding2 extends TabTeamFragmentBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.statusBar, 1);
        viewIdMap.put(R.id.emptyLayout, 2);
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.recyclerView, 4);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public TabTeamFragmentBinding2(DataBindingComponent component, View root) {
        // Requests 5 slots: the root at 0 plus the four id-mapped views at 1 to 4.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    public TabTeamFragmentBinding2(DataBindingComponent component, View root, Object[] items) {
        super(component, root, 0
                , (EmptyLayout) items[2]
                , (LoadMoreRecyclerView) items[4]
                , (SwipeRefreshLayout) items[3]
                , (View) items[1]);
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) items[0];
        rootLayout.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
		// No view depends on any flag, so clearing them is all a rebind does; afterwards
		// hasPendingBindings reports false.
		synchronized (this) {
            dirtyFlags = 0;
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
        // No variable id is handled, so any variable set through the generic API is rejected with
        // false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(TabTeamFragment Fragment) {
        // Stores the fragment without dirtying or rebinding, because no binding reads it.
        this.mFragment = Fragment;
    }

}

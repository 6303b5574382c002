/*
 * Abstract binding for a TabJyFragment list: a RecyclerView inside a SwipeRefreshLayout, an
 * EmptyLayout and a plain divider view, with the fragment as its only variable. The getter is here
 * and the setter is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.fragment.TabJyFragment;
import client.comm.commlib.widget.EmptyLayout;

public abstract class TabJyFragmentBinding extends ViewDataBinding {

    /**
     * view6 is kept as mDivider, and all four views are final once constructed.
     */
    public TabJyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout
        , View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmptyLayout = emptyLayout;
        this.mRecyclerView = recyclerView;
        this.mRefreshLayout = swipeRefreshLayout;
        this.mDivider = view6;
    }

    public abstract void setFragment(TabJyFragment fragment);
    public TabJyFragment getFragment() {
        return mFragment;
    }

    /**
     * Null until a subclass setter or a direct assignment stores a fragment.
     */
    public TabJyFragment mFragment;
    public final EmptyLayout mEmptyLayout;
    public final RecyclerView mRecyclerView;
    public final SwipeRefreshLayout mRefreshLayout;
    public final View mDivider;
}

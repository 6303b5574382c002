/*
 * Declares an abstract view binding for a paged list: an EmptyLayout, a load-more RecyclerView, a
 * SwipeRefreshLayout and a plain viewEmpty view. It holds the owning fragment, whose setter a
 * subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.fragment.TabTeamFragment;

public abstract class TabTeamFragmentBinding extends ViewDataBinding {
    public final client.comm.commlib.widget.EmptyLayout emptyLayout;
    public final client.comm.commlib.widget.LoadMoreRecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final android.view.View viewEmpty;

    public TabTeamFragment mFragment;

    /**
     * All four views are final and stored as passed, and the fragment field stays null until it is
     * assigned.
     */
    public TabTeamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,client.comm.commlib.widget.EmptyLayout emptyLayout
        ,client.comm.commlib.widget.LoadMoreRecyclerView recyclerView
        ,androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        ,android.view.View viewEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.viewEmpty = viewEmpty;
    }
    public abstract void setFragment(TabTeamFragment Fragment);
}

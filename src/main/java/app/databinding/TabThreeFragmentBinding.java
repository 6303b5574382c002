/*
 * Abstract binding for a fragment layout that holds an empty-state layout, a RecyclerView, a
 * divider view and a title TextView. The constructor forwards the root and field count to
 * ViewDataBinding and keeps the four views in final fields. The fragment and a ShopViewModel are
 * bound through abstract setters into mFragment and mViewModel, which have no getters here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.comm.baoding.fragment.TabThreeFragment;
import client.comm.commlib.widget.EmptyLayout;
import app.viewmodel.ShopViewModel;

public abstract class TabThreeFragmentBinding extends ViewDataBinding {

    public final EmptyLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final View divider;
    public final TextView titleView;
    public TabThreeFragment mFragment;
    public ShopViewModel mViewModel;

    public TabThreeFragmentBinding(
            Object bindingComponent, View root, int localFieldCount,
            EmptyLayout emptyLayout, RecyclerView recyclerView, View divider,
            TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.titleView = titleView;
    }

    public abstract void setFragment(TabThreeFragment fragment);

    public abstract void setViewModel(ShopViewModel viewModel);
}

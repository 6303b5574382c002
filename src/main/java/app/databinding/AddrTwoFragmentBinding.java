/*
 * Abstract data-binding base for a layout with an EmptyLayout and a RecyclerView, carrying a
 * fragment and an AddressViewModel3 as bound variables. The constructor passes the root and local
 * field count to ViewDataBinding and keeps the two views. Subclasses implement the setters, which
 * write mFragment and mViewModel; the getters return those fields, null unless set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.comm.baoding.fragment.AddrTwoFragment;
import client.comm.commlib.widget.EmptyLayout;
import app.viewmodel.AddressViewModel3;

public abstract class AddrTwoFragmentBinding extends ViewDataBinding {

    public final EmptyLayout emptyLayout;
    public final RecyclerView recyclerView;
    public AddrTwoFragment mFragment;
    public AddressViewModel3 mViewModel;

    public AddrTwoFragmentBinding(Object bindingComponent, View root, int localFieldCount, EmptyLayout emptyLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    public AddrTwoFragment getFragment() {
        return mFragment;
    }

    public AddressViewModel3 getViewModel() {
        return mViewModel;
    }

    public abstract void setFragment(AddrTwoFragment fragment);

    public abstract void setViewModel(AddressViewModel3 viewModel);
}

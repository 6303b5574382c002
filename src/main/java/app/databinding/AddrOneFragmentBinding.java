/*
 * Declares an abstract view binding for a list with an EmptyLayout and a RecyclerView. It holds an
 * address model and the owning fragment; subclasses implement the setters, and the getters here
 * return the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AddressViewModel3;
import client.comm.baoding.fragment.AddrOneFragment;

public abstract class AddrOneFragmentBinding extends ViewDataBinding {
    public final client.comm.commlib.widget.EmptyLayout emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public AddressViewModel3 mHandler;
    public AddrOneFragment mFragment;

    public AddrOneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,client.comm.commlib.widget.EmptyLayout emptyLayout
        ,androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * Both getters return the field as it stands, so they return null until a setter or other code
     * assigns a value.
     */
    public AddressViewModel3 getHandler() {
        return mHandler;
    }
    public AddrOneFragment getFragment() {
        return mFragment;
    }
    public abstract void setHandler(AddressViewModel3 Handler);
    public abstract void setFragment(AddrOneFragment Fragment);
}

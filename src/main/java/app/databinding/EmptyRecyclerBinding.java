/*
 * Abstract binding exposing a list view and an empty-state layout from one layout, with no
 * bindable variables, so callers work with the two views directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {

    // views
    public final client.comm.commlib.widget.EmptyLayout emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Both views are stored as final references and are never reassigned after construction.
     */
    public EmptyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , client.comm.commlib.widget.EmptyLayout emptyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.emptyLayout = emptyLayout;
            this.recyclerView = recyclerView;
    }
}

/*
 * Abstract binding base exposing the layout's EmptyLayout and a TabWhiteFragment handler field,
 * with the handler setter left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.list.TabWhiteFragment;
import client.comm.commlib.widget.EmptyLayout;

public abstract class BaseEmptyListBinding extends ViewDataBinding {

    public TabWhiteFragment handler;
    /**
     * Assigned once in the constructor from the view the subclass passes in.
     */
    public final EmptyLayout emptyLayout;

    public BaseEmptyListBinding(Object bindingComponent, View root, int localFieldCount
        , EmptyLayout emptyLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
    }
    public abstract void setHandler(@Nullable TabWhiteFragment handler);
}

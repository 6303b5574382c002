/*
 * Abstract binding for a list page whose view model is an AddressSelectDialog. It holds a
 * RecyclerView with an EmptyLayout and empty text, a top bar with title and filter, and a bottom
 * count bar. Only the view model variable exists, and its setter is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.AddressSelectDialog;
import client.comm.commlib.widget.EmptyLayout;

public abstract class PageListBinding extends ViewDataBinding {

    /**
     * Several arguments are renamed on storage: root is the top bar, countLayout the bottom bar,
     * centerLayout the menu layout, and textView2 and textView3 the title and filter text.
     */
    public PageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout, RelativeLayout root, TextView textView2, RelativeLayout filterLayout
        , TextView textView3, RecyclerView recyclerView, TextView countText
        , RelativeLayout countLayout, RelativeLayout centerLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmptyLayout = emptyLayout;
        this.mTopBar = root;
        this.mTitleView = textView2;
        this.mFilterLayout = filterLayout;
        this.mFilterText = textView3;
        this.mRecyclerView = recyclerView;
        this.mCountText = countText;
        this.mBottomBar = countLayout;
        this.mMenuLayout = centerLayout;
        this.mEmptyText = emptyText;
    }

    public abstract void setViewModel(AddressSelectDialog viewModel);

    /**
     * Public and non-final, with no getter declared, so readers use the field itself.
     */
    public AddressSelectDialog mViewModel;
    public final EmptyLayout mEmptyLayout;
    public final RelativeLayout mTopBar;
    public final TextView mTitleView;
    public final RelativeLayout mFilterLayout;
    public final TextView mFilterText;
    public final RecyclerView mRecyclerView;
    public final TextView mCountText;
    public final RelativeLayout mBottomBar;
    public final RelativeLayout mMenuLayout;
    public final TextView mEmptyText;
}

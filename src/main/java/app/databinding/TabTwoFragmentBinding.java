/*
 * Abstract binding for the second tab's fragment layout. It holds eleven view references,
 * including two lists each paired with an empty-state layout, a category tab strip, a toolbar, and
 * footer and bottom sections. The fragment itself is the only variable. The constructor stores
 * each view as a final field, and getFragment returns whatever has been put in mFragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.fragment.TabTwoFragment;

public abstract class TabTwoFragmentBinding extends ViewDataBinding {

    // variables
    public TabTwoFragment mFragment;
    // views
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout cateScrollWrap;
    public final android.widget.LinearLayout footerLayout;
    public final client.comm.commlib.widget.EmptyLayout emptyLayout;
    public final client.comm.commlib.widget.EmptyLayout secondEmptyLayout;
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    public final android.view.View divider;
    public final com.google.android.material.tabs.TabLayout tabCateParent;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.RelativeLayout toolbarLayout;

    /**
     * Parameters are positional and several share a type: two lists, two empty layouts and three
     * linear layouts. A subclass passing them out of order would attach references to the wrong
     * views without any compile error.
     */
    public TabTwoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout cateScrollWrap
        , android.widget.LinearLayout footerLayout
        , client.comm.commlib.widget.EmptyLayout emptyLayout
        , client.comm.commlib.widget.EmptyLayout secondEmptyLayout
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , android.view.View divider
        , com.google.android.material.tabs.TabLayout tabCateParent
        , android.widget.LinearLayout bottomLayout
        , android.widget.RelativeLayout toolbarLayout) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.recyclerView = recyclerView;
            this.cateScrollWrap = cateScrollWrap;
            this.footerLayout = footerLayout;
            this.emptyLayout = emptyLayout;
            this.secondEmptyLayout = secondEmptyLayout;
            this.secondRecyclerView = secondRecyclerView;
            this.divider = divider;
            this.tabCateParent = tabCateParent;
            this.bottomLayout = bottomLayout;
            this.toolbarLayout = toolbarLayout;
    }
    public abstract void setFragment(TabTwoFragment fragment);

    /**
     * Returns the field as stored, which is null until a fragment has been assigned.
     */
    public TabTwoFragment getFragment() {
        return mFragment;
    }
}

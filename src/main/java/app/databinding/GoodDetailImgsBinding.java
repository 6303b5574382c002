/*
 * Abstract binding for the goods image-detail screen: an image view, a banner and a load-more
 * list, with the screen's activity as its single variable. GoodDetailImgsBindingImpl extends it,
 * taking these views from the layout and wiring the image's click to that activity.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.GoodDetailImgsActivity;

public abstract class GoodDetailImgsBinding extends ViewDataBinding {

    // variables
    public GoodDetailImgsActivity activity;
    // views
    public final android.widget.ImageView imageView;
    public final com.youth.banner.Banner banner;
    public final client.comm.commlib.widget.LoadMoreRecyclerView recyclerView;

    /**
     * The superclass keeps the component, root and observed-field count; the three views are
     * stored as final fields.
     */
    public GoodDetailImgsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.youth.banner.Banner banner
        , client.comm.commlib.widget.LoadMoreRecyclerView recyclerView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.banner = banner;
            this.recyclerView = recyclerView;
    }
    public abstract void setActivity(GoodDetailImgsActivity activity);
}

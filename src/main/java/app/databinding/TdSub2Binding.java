/*
 * Abstract binding base for a list screen with pull-to-refresh. It keeps an EmptyLayout,
 * ImageView, LoadMoreRecyclerView, SwipeRefreshLayout and TextView from a subclass, and holds a
 * title string and a TdSub2Activity whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.ui.TdSub2Activity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

public abstract class TdSub2Binding extends ViewDataBinding {

    public TdSub2Activity activity;
    public String title;
    public final EmptyLayout emptyLayout;
    public final ImageView imageView;
    public final LoadMoreRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView textView;

    /**
     * Views are matched to fields by position, with the empty layout first and the TextView last.
     */
    public TdSub2Binding(Object bindingComponent, View root, int localFieldCount
        , EmptyLayout emptyLayout
        , ImageView imageView
        , LoadMoreRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
    }
    /**
     * Both setters take nullable arguments, so implementations must handle a null title or
     * activity.
     */
    public abstract void setTitle(@Nullable String title);
    public abstract void setActivity(@Nullable TdSub2Activity activity);
}

/*
 * Abstract data-binding base for a TdSubActivity list screen with an image, a title text, a
 * SwipeRefreshLayout, a LoadMoreRecyclerView and an EmptyLayout. The activity and title variables
 * are set through setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.ui.TdSubActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

public abstract class TdSubActivityBinding extends ViewDataBinding {
    public final EmptyLayout emptyLayout;
    public final ImageView imageView;
    public final LoadMoreRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public TdSubActivity activity;
    /**
     * Value for setTitle, which this class never writes and never copies into titleText.
     */
    public String title;

    public abstract void setActivity(TdSubActivity tdSubActivity);

    public abstract void setTitle(String str);

    /**
     * Views arrive by position as empty layout, image, list, refresh layout and then the title
     * text.
     */
    public TdSubActivityBinding(Object obj, View view, int i, EmptyLayout emptyLayout2, ImageView imageView2, LoadMoreRecyclerView loadMoreRecyclerView,
                                   SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(obj, view, i);
        this.emptyLayout = emptyLayout2;
        this.imageView = imageView2;
        this.recyclerView = loadMoreRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleText = textView;
    }
}

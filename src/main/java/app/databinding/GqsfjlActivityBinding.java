/*
 * Binds a paged list screen. The constructor keeps the back image, the empty and loading layouts,
 * the load-more RecyclerView and its SwipeRefreshLayout as final references. The abstract setters
 * leave storing the GqsfjlActivity and CountdownViewModel2 to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.CountdownViewModel2;

import client.comm.baoding.ui.GqsfjlActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class GqsfjlActivityBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final EmptyLayout emptyLayout;
    public final LoadingMsgLayout loadingLayout;
    public final LoadMoreRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public GqsfjlActivity activity;
    public CountdownViewModel2 viewModel;

    public GqsfjlActivityBinding(Object obj, View view, int localFieldCount, ImageView imageView, EmptyLayout emptyLayout, LoadingMsgLayout loadingMsgLayout, LoadMoreRecyclerView loadMoreRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, localFieldCount);
        // Arguments are taken in the order back image, empty layout, loading layout, recycler
        // view, refresh layout, and each one lands in the matching final field, so callers must
        // keep that sequence.
        this.backImage = imageView;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingMsgLayout;
        this.recyclerView = loadMoreRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    public abstract void setActivity(GqsfjlActivity gqsfjlActivity);

    public abstract void setViewModel(CountdownViewModel2 countdownViewModel2);
}

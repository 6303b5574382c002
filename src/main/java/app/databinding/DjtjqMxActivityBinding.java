/*
 * Abstract binding for a list screen with a back image, a title, a SwipeRefreshLayout around a
 * load-more RecyclerView, and empty and loading layouts. The constructor forwards the root and
 * field count to ViewDataBinding and keeps the six view references. The activity and a
 * WalletReleaseViewModel are bound through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.ui.DjtjqMxActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.WalletReleaseViewModel;

public abstract class DjtjqMxActivityBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final EmptyLayout emptyLayout;
    public final LoadingMsgLayout loadingLayout;
    public final LoadMoreRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    /**
     * These public fields have no getters, so callers read them directly.
     */
    public DjtjqMxActivity activity;
    public WalletReleaseViewModel viewModel;

    public DjtjqMxActivityBinding(
            Object bindingComponent, View root, int localFieldCount,
            ImageView backImage, EmptyLayout emptyLayout, LoadingMsgLayout loadingLayout,
            LoadMoreRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            TextView titleView
    ) {
        // The super call has to run first, and the view fields are final, so this constructor is
        // the only place they are assigned.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    public abstract void setActivity(DjtjqMxActivity activity);

    public abstract void setViewModel(WalletReleaseViewModel viewModel);
}

/*
 * Base for a list screen's binding shaped like the coupon list one: an image, empty and loading
 * layouts, a load-more list and a refresh layout, plus a TuikuanListActivity and an
 * OrderRecordViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.OrderRecordViewModel;
import client.comm.baoding.ui.TuikuanListActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class RefundListBinding extends ViewDataBinding {
    public final ImageView image;
    public final EmptyLayout emptyLayout;
    public final LoadingMsgLayout loadingLayout;
    public final LoadMoreRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Unlike the coupon binding, these fields have no m prefix and no getters, and they start as
     * null.
     */
    public TuikuanListActivity activity;
    public OrderRecordViewModel handler;

    /**
     * Views are taken by position: b becomes image, ll becomes loadingLayout and fl becomes
     * refreshLayout.
     */
    public RefundListBinding(Object c, View r, int l, ImageView b, EmptyLayout e, LoadingMsgLayout ll, LoadMoreRecyclerView rc, SwipeRefreshLayout fl) {
        super(c, r, l);
        image = b;
        emptyLayout = e;
        loadingLayout = ll;
        recyclerView = rc;
        refreshLayout = fl;
    }

    public abstract void setActivity(TuikuanListActivity activity);

    public abstract void setHandler(OrderRecordViewModel h);
}

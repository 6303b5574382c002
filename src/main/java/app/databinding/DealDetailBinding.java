/*
 * Abstract holder for a detail screen's views: a banner, an empty-state layout, a content area, a
 * pull-to-refresh container and a load-more list, all passed to the constructor and kept in final
 * fields. It also declares three variables, an activity, a view model and a trade detail record,
 * with abstract setters that a concrete binding must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.TradeViewModel;
import client.comm.baoding.api.bean.GoodsDetailTrade;
import client.comm.baoding.ui.DealDetailActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.youth.banner.Banner;

public abstract class DealDetailBinding extends ViewDataBinding {

    // Views
    public final Banner banner;

    public final EmptyLayout emptyLayout;

    public final LinearLayout contentLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final LoadMoreRecyclerView listView;


    // Variables
    public DealDetailActivity activity;

    public TradeViewModel handler;

    public GoodsDetailTrade detail;

    /**
     * Stores the views in argument order and hands localFieldCount to ViewDataBinding unchanged.
     */
    public DealDetailBinding(Object bindingComponent, View root, int localFieldCount, Banner banner, EmptyLayout emptyLayout, LinearLayout contentLayout, SwipeRefreshLayout refreshLayout, LoadMoreRecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }

    public abstract void setDetail(GoodsDetailTrade Detail);

    public abstract void setActivity(DealDetailActivity Activity);

    public abstract void setHandler(TradeViewModel Handler);

}

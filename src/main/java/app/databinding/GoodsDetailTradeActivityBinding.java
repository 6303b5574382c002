package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TradeViewModel;

import client.comm.baoding.api.bean.GoodsDetailTrade;
import client.comm.baoding.ui.GoodsDetailTradeActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.youth.banner.Banner;

/**
 * Views fixed at construction, plus the activity, presenter and trade variables that subclasses
 * set through the abstract setters.
 */
public abstract class GoodsDetailTradeActivityBinding extends ViewDataBinding {
    public final Banner banner;
    public final Button submitButton;
    public final EmptyLayout emptyLayout;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final LoadingMsgLayout loadingLayout;
    public final TextView priceText;
    public final LoadMoreRecyclerView recyclerView;
    public final TextView countText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView nameText;
    public GoodsDetailTradeActivity activity;
    public TradeViewModel presenter;
    public GoodsDetailTrade trade;

    public abstract void setActivity(GoodsDetailTradeActivity goodsDetailTradeActivity);

    public abstract void setPresenter(TradeViewModel tradeViewModel);

    public abstract void setTrade(GoodsDetailTrade goodsDetailTrade);

    /**
     * Views arrive by position: textView is titleText, textView2 priceText, textView3 countText,
     * textView4 timeText, textView5 statusText, textView6 addressText, textView7 phoneText and
     * textView8 nameText. i goes to ViewDataBinding as the number of observed local fields.
     */
    public GoodsDetailTradeActivityBinding(Object obj, View view, int i, Banner banner2,
                                              Button button, EmptyLayout emptyLayout2, TextView textView,
                                              LinearLayout linearLayout, LoadingMsgLayout loadingMsgLayout,
                                              TextView textView2, LoadMoreRecyclerView loadMoreRecyclerView,
                                              TextView textView3, TextView textView4, TextView textView5,
                                              TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, i);
        this.banner = banner2;
        this.submitButton = button;
        this.emptyLayout = emptyLayout2;
        this.titleText = textView;
        this.contentLayout = linearLayout;
        this.loadingLayout = loadingMsgLayout;
        this.priceText = textView2;
        this.recyclerView = loadMoreRecyclerView;
        this.countText = textView3;
        this.timeText = textView4;
        this.statusText = textView5;
        this.addressText = textView6;
        this.phoneText = textView7;
        this.nameText = textView8;
    }
}

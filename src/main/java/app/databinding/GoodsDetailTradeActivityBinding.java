/*
 * Abstract data-binding base for a goods trade detail screen, holding a banner, a content area,
 * several texts (title, price, stock, count, sku, medal and name), an order list that loads more
 * rows, an empty-state view, a loading overlay and a submit button. Three bound variables, the
 * activity, a TradeViewModel and the GoodsDetailTrade data, are set through setters a subclass
 * implements and read back through the getters here. The constructor only stores the views in the
 * order given.
 */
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

public abstract class GoodsDetailTradeActivityBinding extends ViewDataBinding {
    /**
     * The Banner comes from the com.youth.banner library and gets no setup in this class.
     */
    public final Banner banner;
    public final Button submitButton;
    public final EmptyLayout emptyLayout;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final LoadingMsgLayout loadingLayout;
    public final TextView stockText;
    public final LoadMoreRecyclerView orderList;
    public final TextView countText;
    public final TextView skuText;
    public final TextView originalPriceText;
    public final TextView specialPriceText;
    public final TextView medalText;
    public final TextView nameText;
    /**
     * Bound variables that this class never assigns, so each getter returns null until a subclass
     * setter or other code writes the field.
     */
    public GoodsDetailTradeActivity mActivity;
    public TradeViewModel mPresenter;
    public GoodsDetailTrade mTrade;

    public abstract void setActivity(GoodsDetailTradeActivity goodsDetailTradeActivity);

    public GoodsDetailTradeActivity getActivity() {
        return mActivity;
    }

    public abstract void setPresenter(TradeViewModel tradeViewModel);

    public TradeViewModel getPresenter() {
        return mPresenter;
    }

    public abstract void setTrade(GoodsDetailTrade goodsDetailTrade);

    /**
     * Plain read of mTrade, with no lock and no rebind.
     */
    public GoodsDetailTrade getTrade() {
        return mTrade;
    }

    /**
     * Views arrive by position: textView is titleText, textView2 stockText, textView3 countText,
     * textView4 skuText, textView5 originalPriceText, textView6 specialPriceText, textView7
     * medalText and textView8 nameText. i goes to ViewDataBinding as the number of observed local fields.
     */
    public GoodsDetailTradeActivityBinding(Object obj, View view, int i, Banner banner2,
                                              Button button, EmptyLayout emptyLayout2, TextView textView,
                                              LinearLayout linearLayout, LoadingMsgLayout loadingMsgLayout,
                                              TextView textView2, LoadMoreRecyclerView loadMoreRecyclerView,
                                              TextView textView3, TextView textView4, TextView textView5,
                                              TextView textView6, TextView textView7, TextView textView8) {
        // Only references are stored and no binding runs here, so every text keeps whatever the
        // inflated layout gave it until a subclass executes bindings.
        super(obj, view, i);
        this.banner = banner2;
        this.submitButton = button;
        this.emptyLayout = emptyLayout2;
        this.titleText = textView;
        this.contentLayout = linearLayout;
        this.loadingLayout = loadingMsgLayout;
        this.stockText = textView2;
        this.orderList = loadMoreRecyclerView;
        this.countText = textView3;
        this.skuText = textView4;
        this.originalPriceText = textView5;
        this.specialPriceText = textView6;
        this.medalText = textView7;
        this.nameText = textView8;
    }
}

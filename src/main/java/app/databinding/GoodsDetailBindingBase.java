/*
 * Gives code typed access to the goods detail screen's views without findViewById. A subclass maps
 * the layout, hands each view to the constructor in its fixed parameter order, and implements the
 * two setters that take the activity and the view model. The view fields are final and fixed for
 * the life of the binding. activity and viewModel stay null until something assigns them.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.GoodsGylDetailActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.youth.banner.Banner;

import app.viewmodel.SkuDetailViewModel;

/**
 * Holds the views of the supply-chain goods detail screen (activity_goodsgyldetail) and its two
 * layout variables, which change through the subclass setters.
 */
public abstract class GoodsDetailBindingBase extends ViewDataBinding {

  /**
   * Public and not final, so it can be read or overwritten directly without going through
   * setActivity.
   */
  public GoodsGylDetailActivity activity;

  public SkuDetailViewModel viewModel;

  public final Banner banner;

  public final EmptyLayout emptyLayout;

  public final TextView tvName;

  public final LinearLayout llCommPrice;

  public final LinearLayout labelLayout;

  public final LoadingMsgLayout loadingLayout;

  /**
   * Holds a NestedScrollView even though the name suggests a list, so scrolling code must treat it
   * as a scroll container.
   */
  public final NestedScrollView recyclerView;

  public final TextView toldPrice;

  public final TextView tvLabel;

  public final TextView tvPrice;

  public final TextView tvSku;

  public final TextView tvStock;

  public final TextView tvXzZs;

  public final WebView webView;

  public final TextView yxTxt;

  public GoodsDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, EmptyLayout emptyLayout, TextView tvName, LinearLayout llCommPrice,
      LinearLayout labelLayout, LoadingMsgLayout loadingLayout, NestedScrollView recyclerView,
      TextView toldPrice, TextView tvLabel, TextView tvPrice, TextView tvSku, TextView tvStock,
      TextView tvXzZs, WebView webView, TextView yxTxt) {
    // Super receives the first three arguments; the views below are stored as passed, with no null
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.emptyLayout = emptyLayout;
    this.tvName = tvName;
    this.llCommPrice = llCommPrice;
    this.labelLayout = labelLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.toldPrice = toldPrice;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvStock = tvStock;
    this.tvXzZs = tvXzZs;
    this.webView = webView;
    this.yxTxt = yxTxt;
  }

  public abstract void setActivity(GoodsGylDetailActivity activity);

  public abstract void setViewModel(SkuDetailViewModel viewModel);
}

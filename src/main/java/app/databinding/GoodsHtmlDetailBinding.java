/*
 * Holds each view of a goods detail page, from the banner, price and stock texts to a web view and
 * its tip, plus the activity and view model it binds. The constructor passes the first three
 * arguments to ViewDataBinding and copies the sixteen views into final fields. The setters are
 * left to a subclass, and the getters return the stored fields unchanged.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.GoodsHtmlDetailActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.youth.banner.Banner;

import app.viewmodel.GoodsViewModel2;

public abstract class GoodsHtmlDetailBinding extends ViewDataBinding {

  public GoodsHtmlDetailActivity mActivity;

  public GoodsViewModel2 mViewModel;

  public final Banner banner;

  public final Button btn;

  public final EmptyLayout emptyLayout;

  public final TextView goodsDescription;

  public final LinearLayout goodsLayout;

  public final LinearLayout layout2;

  public final LoadingMsgLayout loadingLayout;

  public final NestedScrollView scroll;

  public final TextView tvDiscount;

  public final TextView tvPrice;

  public final TextView tvSeller;

  public final TextView tvStock;

  public final TextView tvSubsidy;

  public final TextView tvTitle;

  public final WebView webView;

  public final TextView webViewTip;

  /**
   * Six TextView parameters sit between scroll and webView, so callers must keep this exact order;
   * a swapped pair compiles and binds the wrong text.
   */
  public GoodsHtmlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btn, EmptyLayout emptyLayout, TextView goodsDescription,
      LinearLayout goodsLayout, LinearLayout layout2, LoadingMsgLayout loadingLayout,
      NestedScrollView scroll, TextView tvDiscount, TextView tvPrice, TextView tvSeller,
      TextView tvStock, TextView tvSubsidy, TextView tvTitle, WebView webView, TextView webViewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btn = btn;
    this.emptyLayout = emptyLayout;
    this.goodsDescription = goodsDescription;
    this.goodsLayout = goodsLayout;
    this.layout2 = layout2;
    this.loadingLayout = loadingLayout;
    this.scroll = scroll;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvSeller = tvSeller;
    this.tvStock = tvStock;
    this.tvSubsidy = tvSubsidy;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.webViewTip = webViewTip;
  }

  public abstract void setActivity(GoodsHtmlDetailActivity activity);

  /**
   * Returns whatever is stored in mActivity, or null before any value has been assigned.
   */
  public GoodsHtmlDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(GoodsViewModel2 viewModel);

  /**
   * Works like getActivity, for mViewModel.
   */
  public GoodsViewModel2 getViewModel() {
    return mViewModel;
  }
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.OrderViewModel3;
import client.comm.baoding.api.bean.GoodsOrder;
import client.comm.baoding.ui.GoodsOrderDetailActivity;
import client.comm.commlib.widget.EmptyLayout;

/**
 * Base binding for the order detail screen. Nine views are fixed at construction and six variables
 * sit in fields written by subclass setters.
 */
public abstract class GoodsOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final EmptyLayout emptyLayout;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final RelativeLayout addressLayout;
  @NonNull
  public final RelativeLayout goodsLayout;
  @NonNull
  public final RelativeLayout priceLayout;
  @NonNull
  public final RelativeLayout actionLayout;
  @NonNull
  public final TextView payText;
  @NonNull
  public final Button payButton;

  public GoodsOrderDetailActivity mActivity;

  public String mStatus;

  public GoodsOrder.Order mOrder;

  /**
   * mViewModel has no abstract setter here, unlike the other variables.
   */
  public OrderViewModel3 mViewModel;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean mLoading;

  public GoodsOrder.Address mAddress;

  public GoodsOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, EmptyLayout emptyLayout, LinearLayout contentLayout,
      RelativeLayout addressLayout, RelativeLayout goodsLayout, RelativeLayout priceLayout,
      RelativeLayout actionLayout, TextView payText, Button payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.addressLayout = addressLayout;
    this.goodsLayout = goodsLayout;
    this.priceLayout = priceLayout;
    this.actionLayout = actionLayout;
    this.payText = payText;
    this.payButton = payButton;
  }

  public abstract void setActivity(@Nullable GoodsOrderDetailActivity activity);

  public abstract void setStatus(@Nullable String status);

  public abstract void setOrder(@Nullable GoodsOrder.Order order);

  /**
   * Returns mOrder as last assigned, or null if nothing has assigned it.
   */
  @Nullable
  public GoodsOrder.Order getOrder() {
    return mOrder;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setAddress(@Nullable GoodsOrder.Address address);
}

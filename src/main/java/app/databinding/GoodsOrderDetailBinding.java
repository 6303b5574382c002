/*
 * Abstract binding base for an order detail screen. The subclass constructor hands over a back
 * button, an empty-state layout, a goods container, four detail rows, a price text and a logistics
 * button, and each is stored in a final field. The bound data sits in fields for the activity,
 * status text, order, view model, loading flag and address; every one except the view model has an
 * abstract setter, and only the order has a getter.
 */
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

public abstract class GoodsOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBackButton;
  @NonNull
  public final EmptyLayout emptyLayout;
  @NonNull
  public final LinearLayout goodsContainer;
  @NonNull
  public final RelativeLayout mSendDateLayout;
  @NonNull
  public final RelativeLayout mActualPriceLayout;
  @NonNull
  public final RelativeLayout mIntegralLayout;
  @NonNull
  public final RelativeLayout mLpqPriceLayout;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final Button mLogisticsButton;

  public GoodsOrderDetailActivity mActivity;

  public String mStatus;

  public GoodsOrder.Order mOrder;

  /**
   * No setter is declared for this field here; it is held as a plain public field.
   */
  public OrderViewModel3 mViewModel;

  /**
   * A Boolean object, so it can be null as well as true or false.
   */
  public Boolean mLoading;

  public GoodsOrder.Address mAddress;

  public GoodsOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBackButton, EmptyLayout emptyLayout, LinearLayout goodsContainer,
      RelativeLayout mSendDateLayout, RelativeLayout mActualPriceLayout, RelativeLayout mIntegralLayout,
      RelativeLayout mLpqPriceLayout, TextView priceText, Button mLogisticsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackButton = mBackButton;
    this.emptyLayout = emptyLayout;
    this.goodsContainer = goodsContainer;
    this.mSendDateLayout = mSendDateLayout;
    this.mActualPriceLayout = mActualPriceLayout;
    this.mIntegralLayout = mIntegralLayout;
    this.mLpqPriceLayout = mLpqPriceLayout;
    this.priceText = priceText;
    this.mLogisticsButton = mLogisticsButton;
  }

  public abstract void setActivity(@Nullable GoodsOrderDetailActivity activity);

  public abstract void setStatus(@Nullable String status);

  public abstract void setOrder(@Nullable GoodsOrder.Order order);

  /**
   * Returns mOrder as it stands, which stays null until a subclass stores an order.
   */
  @Nullable
  public GoodsOrder.Order getOrder() {
    return mOrder;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setAddress(@Nullable GoodsOrder.Address address);
}

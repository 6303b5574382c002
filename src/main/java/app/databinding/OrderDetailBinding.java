/*
 * Binds an order detail layout with a status text view to three variables: an adapter held under
 * the view model name, an order bean and a status string, each with a getter and an abstract
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.GoodsDetailTrade;

import app.adapter2.GuadNewItemAdapter;

public abstract class OrderDetailBinding extends ViewDataBinding {

  public GuadNewItemAdapter mViewModel;

  public GoodsDetailTrade.Order mOrder;

  /**
   * Kept apart from tvStatus; getStatus returns this field and never reads the text view.
   */
  public String mStatus;

  public final TextView tvStatus;

  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public GuadNewItemAdapter getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(GuadNewItemAdapter viewModel);

  public GoodsDetailTrade.Order getOrder() {
    return mOrder;
  }

  public abstract void setOrder(GoodsDetailTrade.Order order);

  public String getStatus() {
    return mStatus;
  }

  public abstract void setStatus(String status);
}

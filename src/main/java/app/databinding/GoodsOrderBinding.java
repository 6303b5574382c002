/*
 * Declares the typed view references and bindable variables for an order item layout. A subclass
 * implements the five setters for title, order, selected, expanded and payment info. The
 * constructor only stores the container, title and button views passed in by that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter2.OrderAdapter;
import client.comm.baoding.api.bean.GoodsOrder;

public abstract class GoodsOrderBinding extends ViewDataBinding {
  
  @NonNull
  public final LinearLayout container;
  
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final Button actionButton;
  
  public String mTitle;
  
  public GoodsOrder.Order mOrder;
  
  public Boolean mSelected;
  
  public Boolean mExpanded;
  
  public OrderAdapter mPaymentInfo;
  
  public GoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleView, Button actionButton) {
    // _localFieldCount tells the base class how many observed fields the subclass may register
    // through updateLiveDataRegistration or similar calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.actionButton = actionButton;
  }
  
  public abstract void setTitle(@Nullable String title);
  
  public abstract void setOrder(@Nullable GoodsOrder.Order order);
  
  public abstract void setSelected(@Nullable Boolean selected);
  
  public abstract void setExpanded(@Nullable Boolean expanded);
  
  public abstract void setPaymentInfo(@Nullable OrderAdapter paymentInfo);
}

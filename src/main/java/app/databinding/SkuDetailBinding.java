/*
 * Binding base for a layout of ten views, taken as constructor arguments and kept in final public
 * fields, plus one GylSkuDialog item set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.commlib.widget.CornerImage;
import client.comm.commlib.widget.SkuTypeLayout;
import app.dialog3.GylSkuDialog;

public abstract class SkuDetailBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout contentFrame;

  public final CornerImage cornerImage;

  public final TextView countView;

  public final LinearLayout infoLayout;

  public final TextView labelView;

  public final TextView priceView;

  public final RelativeLayout rlBottom;

  public final SkuTypeLayout skuTypeLayout;

  public final TextView titleView;

  public GylSkuDialog mItem;

  /**
   * The parameter order differs from the field order: titleView comes first, then button, frame,
   * image, info layout, price, bottom layout, type layout, count and label. Several are TextViews,
   * so passing them in the wrong order would still compile and put the wrong views in the fields.
   */
  public SkuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, Button actionButton, FrameLayout contentFrame, CornerImage cornerImage,
      LinearLayout infoLayout, TextView priceView, RelativeLayout rlBottom,
      SkuTypeLayout skuTypeLayout, TextView countView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.cornerImage = cornerImage;
    this.infoLayout = infoLayout;
    this.priceView = priceView;
    this.rlBottom = rlBottom;
    this.skuTypeLayout = skuTypeLayout;
    this.countView = countView;
    this.labelView = labelView;
  }

  public abstract void setItem(GylSkuDialog item);
}

/*
 * Abstract binding for a SKU selection layout whose single variable is a SkuDialog. It holds ten
 * views, among them a title, price and count text, an action button, an image, and a SkuTypeLayout
 * inside left, right and root containers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.SkuDialog;
import client.comm.commlib.widget.CornerImage;
import client.comm.commlib.widget.SkuTypeLayout;

public abstract class SkuTypeBinding extends ViewDataBinding {
  public SkuDialog mProductItem;

  public final TextView titleText;

  public final Button actionButton;

  public final FrameLayout frameContainer;

  public final CornerImage cornerImage;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutRight;

  public final TextView priceText;

  public final RelativeLayout relativeRoot;

  public final SkuTypeLayout skuLayout;

  public final TextView countText;

  /**
   * Views are passed by position. Three are TextViews and two are LinearLayouts, so a subclass
   * that swaps two of the same type still compiles but wires the wrong view.
   */
  public SkuTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button actionButton, FrameLayout frameContainer, CornerImage cornerImage,
      LinearLayout layoutLeft, LinearLayout layoutRight, TextView priceText,
      RelativeLayout relativeRoot, SkuTypeLayout skuLayout, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.frameContainer = frameContainer;
    this.cornerImage = cornerImage;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.priceText = priceText;
    this.relativeRoot = relativeRoot;
    this.skuLayout = skuLayout;
    this.countText = countText;
  }

  public abstract void setProductItem(SkuDialog productItem);
}

/*
 * Abstract binding for a recommended-goods cell: an image, left and right containers, and name,
 * price and count texts. It holds a GoodsIndex.TjGoods field but declares no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.GoodsIndex;
import client.comm.commlib.widget.CornerImage;

public abstract class TjGoodsBinding extends ViewDataBinding {
  public GoodsIndex.TjGoods mTjGoods;

  public final CornerImage cornerImage;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutRight;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView countText;

  /**
   * Three arguments are TextViews and two are LinearLayouts, so the subclass's argument order
   * decides which text lands where.
   */
  public TjGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImage cornerImage, LinearLayout layoutLeft, LinearLayout layoutRight,
      TextView nameText, TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerImage = cornerImage;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
  }
}

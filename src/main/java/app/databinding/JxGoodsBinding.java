/*
 * Abstract data binding base for a goods card. The constructor fixes the image, the container and
 * the name, price and sales texts, and the bound JxGoods record sits in a public field with no
 * setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.GoodsIndex;
import client.comm.commlib.widget.CornerImage;

public abstract class JxGoodsBinding extends ViewDataBinding {

  public final CornerImage image;
  public final LinearLayout container;
  public final TextView nameText;
  public final TextView priceText;
  public final TextView salesText;

  public GoodsIndex.JxGoods jxGoods;

  /**
   * The five views are stored exactly as passed, in parameter order, so callers must pass them in
   * that order.
   */
  public JxGoodsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CornerImage image, LinearLayout container, TextView nameText,
        TextView priceText, TextView salesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.nameText = nameText;
    this.priceText = priceText;
    this.salesText = salesText;
  }

}

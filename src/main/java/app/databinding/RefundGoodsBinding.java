/*
 * Binding base for a refund goods row: a final CornerImage view plus the selected goods record,
 * set through an abstract setter and read back through getGoods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.TuikuanSelectGoods;
import client.comm.commlib.widget.CornerImage;

public abstract class RefundGoodsBinding extends ViewDataBinding {
  public final CornerImage cornerImage;

  public TuikuanSelectGoods mGoods;

  public RefundGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImage cornerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerImage = cornerImage;
  }

  public abstract void setGoods(TuikuanSelectGoods goods);

  public TuikuanSelectGoods getGoods() {
    return mGoods;
  }
}

/*
 * Abstract data binding base for an item with a corner image and a title. The constructor fixes
 * both views. Five public fields hold the bound goods, label, selected flag, checked flag and
 * adapter, and each has an abstract setter that a subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.CateGoodsAdapter;
import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

public abstract class CateGoodsItemBinding9 extends ViewDataBinding {

  public final CornerImage image;
  public final TextView title;

  public CateGoods.Goods goods;

  public String label;

  public Boolean selected;

  public Boolean checked;

  public CateGoodsAdapter status;

  public CateGoodsItemBinding9(Object _bindingComponent, View _root,
        int _localFieldCount, CornerImage image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public abstract void setGoods(CateGoods.Goods goods);

  public abstract void setLabel(String label);

  public abstract void setSelected(Boolean selected);

  public abstract void setChecked(Boolean checked);

  public abstract void setStatus(CateGoodsAdapter status);

}

/*
 * Abstract binding for one category-type cell that shows a CornerImage. It carries a GoodsAdapter,
 * held in mViewModel, and a CateGoods.TypeInfo, and concrete subclasses implement the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.GoodsAdapter;
import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

public abstract class CateGoodsTypeBinding extends ViewDataBinding {
  public GoodsAdapter mViewModel;

  public CateGoods.TypeInfo mTypeInfo;

  public final CornerImage cornerImage;

  public CateGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImage cornerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerImage = cornerImage;
  }

  public abstract void setViewModel(GoodsAdapter viewModel);

  public abstract void setTypeInfo(CateGoods.TypeInfo typeInfo);
}

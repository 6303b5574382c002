/*
 * Binds one sub item row with a round avatar, a level text and a title text to a TdBean.Sub item
 * and a TdSub2Adapter held as view model. Views are fixed by the constructor; the item and adapter
 * are written through abstract setters and returned unchanged by the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.TdBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.adapter2.TdSub2Adapter;

public abstract class TdSubBinding extends ViewDataBinding {

  public TdBean.Sub mItem;

  public TdSub2Adapter mViewModel;

  public final CircleImageView avatar;

  public final TextView tvLevel;

  public final TextView tvTitle;

  public TdSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView tvLevel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(TdBean.Sub item);

  public abstract void setViewModel(TdSub2Adapter viewModel);

  public TdBean.Sub getItem() {
    return mItem;
  }

  public TdSub2Adapter getViewModel() {
    return mViewModel;
  }
}

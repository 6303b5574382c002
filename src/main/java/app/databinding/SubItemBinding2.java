/*
 * Holds the avatar, name and price views of a sub-item layout, plus a TdBean.Sub field, for a
 * binding subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.TdBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SubItemBinding2 extends ViewDataBinding {

  public final CircleImageView avatarView;

  /**
   * index goes to the superclass as the local observer count.
   */
  public SubItemBinding2(Object component, View view, int index, CircleImageView avatar, TextView name,
                  TextView price) {
    super(component, view, index);
    this.avatarView = avatar;
    this.nameView = name;
    this.priceView = price;
  }

  public final TextView nameView;

  public final TextView priceView;

  public TdBean.Sub sub;
}

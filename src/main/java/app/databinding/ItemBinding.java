/*
 * Abstract binding for a row with a divider view and a title text. Its single variable is an
 * AgainTitleDialog, and a concrete subclass implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.AgainTitleDialog;

public abstract class ItemBinding extends ViewDataBinding {
  public AgainTitleDialog mItem;

  public final View dividerView;

  public final TextView titleText;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  public abstract void setItem(AgainTitleDialog item);
}

/*
 * Binding base for a row with a View named line and a TextView, plus a MsgTitleDialog detail set
 * through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.MsgTitleDialog;

public abstract class TextRowBinding extends ViewDataBinding {
  public final View line;

  public final TextView textView;

  public MsgTitleDialog mDetail;

  public TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount, View line,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.textView = textView;
  }

  public abstract void setDetail(MsgTitleDialog detail);
}

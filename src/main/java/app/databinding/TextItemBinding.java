package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Item row whose only variable is mText. The four views are fixed at construction.
 */
public abstract class TextItemBinding extends ViewDataBinding {

  public String mText;

  public final TextView boldTextView;

  public final TextView boldTextView1;

  public final ImageView icon;

  public final View line;

  public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boldTextView, TextView boldTextView1, ImageView icon, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldTextView = boldTextView;
    this.boldTextView1 = boldTextView1;
    this.icon = icon;
    this.line = line;
  }

  public abstract void setText(String text);

  /**
   * Returns the last value given to setText, or null if it was never called. It does not read
   * boldTextView.
   */
  public String getText() {
    return mText;
  }
}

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

  public final TextView tvDesc2;

  public final TextView txtTv2;

  public final ImageView vIndicator2;

  public final View divider;

  public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc2, TextView txtTv2, ImageView vIndicator2, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc2 = tvDesc2;
    this.txtTv2 = txtTv2;
    this.vIndicator2 = vIndicator2;
    this.divider = divider;
  }

  public abstract void setText(String text);

  /**
   * Returns the last value given to setText, or null if it was never called. It does not read
   * tvDesc2.
   */
  public String getText() {
    return mText;
  }
}

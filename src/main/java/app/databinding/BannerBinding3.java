/*
 * Abstract data binding base for a layout with a single Banner, which its constructor stores in
 * the final banner field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBinding3 extends ViewDataBinding {

  public final Banner banner;

  public BannerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

}

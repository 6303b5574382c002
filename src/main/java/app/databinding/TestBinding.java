/*
 * Binds a layout holding an image, an ExoPlayer PlayerView and a SkuTypeLayout to an activity and
 * a RefreshViewModel. Only the activity has a setter here; mViewModel has neither setter nor
 * getter, so code assigns the public field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.TestActivity;
import client.comm.commlib.widget.SkuTypeLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import app.viewmodel.RefreshViewModel;

public abstract class TestBinding extends ViewDataBinding {

  public TestActivity mActivity;

  public RefreshViewModel mViewModel;

  public final ImageView img;

  public final PlayerView pv;

  public final SkuTypeLayout skuLayout;

  public TestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img,
      PlayerView pv, SkuTypeLayout skuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.pv = pv;
    this.skuLayout = skuLayout;
  }

  public abstract void setActivity(TestActivity activity);
}

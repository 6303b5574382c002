/*
 * Binding base for a layout with an avatar image, carrying the activity and the settings view
 * model in public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.AixinActivity;
import app.viewmodel.SetInfoViewModel;

public abstract class AixinActivityBinding extends ViewDataBinding {
  public final ImageView avatar;

  public AixinActivity activity;

  public SetInfoViewModel viewModel;

  /**
   * The avatar view is fixed here and final. The activity and viewModel fields start null and are
   * set through the abstract setters.
   */
  public AixinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setActivity(AixinActivity activity);

  public abstract void setViewModel(SetInfoViewModel viewModel);
}

/*
 * Describes a real-name verification screen: a back image, title, avatar image and loading layout,
 * with a RegisterViewModel and the activity as variables. The views are fixed at construction. The
 * two variable fields keep Java's default null until something assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RegisterViewModel;
import client.comm.baoding.ui.me.RealNameVerifyActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

/**
 * Abstract binding for RealNameVerifyActivity's layout. Subclasses implement the two setters that
 * store viewModel and activity.
 */
public abstract class RealNameVerifyBinding extends ViewDataBinding {
  public RegisterViewModel viewModel;

  public RealNameVerifyActivity activity;

  public final ImageView imageBack;

  public final TextView titleView;

  public final ImageView imageAvatar;

  public final LoadingMsgLayout loadingLayout;

  /**
   * Takes the four views a subclass located, in the order back image, title, avatar, loading
   * layout. Two are ImageViews, so swapping them would still compile.
   */
  public RealNameVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, TextView titleView, ImageView imageAvatar, LoadingMsgLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.titleView = titleView;
    this.imageAvatar = imageAvatar;
    this.loadingLayout = loadingLayout;
  }

  public abstract void setViewModel(RegisterViewModel viewModel);

  public abstract void setActivity(RealNameVerifyActivity activity);
}

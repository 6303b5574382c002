/*
 * Abstract binding base that holds an avatar image and an ImageWrap view, both given by the
 * subclass constructor, plus the activity and the user status view model that subclasses set
 * through setActivity and setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusViewModel;
import client.comm.baoding.ui.ContactCustomerActivity;
import client.comm.commlib.widget.ImageWrap;

public abstract class ContactCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final ImageWrap imageWrap;

  public ContactCustomerActivity mActivity;

  public StatusViewModel mUser;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding before keeping the
   * two views.
   */
  public ContactCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar,
      ImageWrap imageWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imageWrap = imageWrap;
  }

  public abstract void setActivity(@Nullable ContactCustomerActivity activity);

  public abstract void setUser(@Nullable StatusViewModel user);
}

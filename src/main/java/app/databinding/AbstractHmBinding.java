/*
 * Declares an abstract view binding that keeps the avatar image view and holds an activity, a user
 * info bean and a settings model, and a concrete subclass implements their setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SettingsViewModel;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.ui.HmActivity;

public abstract class AbstractHmBinding extends ViewDataBinding {
    public final android.widget.ImageView imgAvatar;

    public HmActivity mActivity;
    public UserInfo mUserInfo;
    public SettingsViewModel mUser;

    /**
     * The avatar view is stored as passed, and the other three arguments go straight to
     * ViewDataBinding.
     */
    public AbstractHmBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView imgAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
    }
    public abstract void setActivity(HmActivity Activity);
    public abstract void setUserInfo(UserInfo UserInfo);
    public abstract void setHandler(SettingsViewModel Handler);
}

/*
 * Abstract binding for a screen whose stored view is an avatar ImageView, with an activity, a
 * nickname string and a UsernameViewModel as bound variables. Subclasses implement the three
 * setters. Only the nickname has a getter, and it returns mNickname, which is null unless set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.UpdateUserInfoActivity;
import app.viewmodel.UsernameViewModel;

public abstract class UpdateUserInfoActivityBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public UpdateUserInfoActivity mActivity;
    public String mNickname;
    public UsernameViewModel mViewModel;

    public UpdateUserInfoActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
    }

    public abstract void setActivity(UpdateUserInfoActivity activity);

    public String getNickname() {
        return mNickname;
    }

    public abstract void setNickname(String nickname);

    public abstract void setViewModel(UsernameViewModel viewModel);
}

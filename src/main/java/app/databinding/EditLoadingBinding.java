/*
 * Abstract holder for a form screen with an icon, an input field, a loading message layout and two
 * texts, all taken from the constructor into final fields. Its single variable is a
 * LoginViewModel. setPresenter is left to a subclass, while getPresenter returns whatever
 * mPresenter holds, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class EditLoadingBinding extends ViewDataBinding {

    // Views
    public final ImageView iconImage;

    public final EditText inputEdit;

    public final LoadingMsgLayout loadingLayout;

    public final TextView titleText;

    public final TextView actionText;


    // Variables
    public LoginViewModel mPresenter;

    public EditLoadingBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, EditText inputEdit, LoadingMsgLayout loadingLayout, TextView titleText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.inputEdit = inputEdit;
        this.loadingLayout = loadingLayout;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    public abstract void setPresenter(LoginViewModel Presenter);

    public LoginViewModel getPresenter() {
        return mPresenter;
    }

}

/*
 * Abstract data-binding base for a password reset screen with an image, two text inputs and a
 * loading overlay, plus the activity and ResetPasswordViewModel variables. Both setters are left
 * to a subclass, and the constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ResetPasswordViewModel;

import client.comm.baoding.ui.WjmmActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class WjmmActivityBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final EditText firstInput;
    public final EditText secondInput;
    public final LoadingMsgLayout loadingLayout;
    public WjmmActivity activity;
    public ResetPasswordViewModel presenter;

    public abstract void setActivity(WjmmActivity wjmmActivity);

    public abstract void setPresenter(ResetPasswordViewModel resetPasswordViewModel);

    /**
     * Views arrive by position, so the first EditText becomes firstInput and the second becomes
     * secondInput.
     */
    public WjmmActivityBinding(Object obj, View view, int i, ImageView imageView2, EditText editText, EditText editText2, LoadingMsgLayout loadingMsgLayout) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.loadingLayout = loadingMsgLayout;
    }
}

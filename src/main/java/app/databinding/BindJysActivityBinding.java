/*
 * Abstract data-binding base for a screen with an image, one text input, a loading overlay and a
 * submit button, which also carries the activity and a BindWalletViewModel as bound variables. The
 * constructor only stores the views it receives, and the activity and presenter fields are filled
 * only by the setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BindWalletViewModel;

import client.comm.baoding.ui.BindJysActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class BindJysActivityBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final EditText inputText;
    public final LoadingMsgLayout loadingLayout;
    public final Button submitButton;
    public BindJysActivity activity;
    public BindWalletViewModel presenter;

    public abstract void setActivity(BindJysActivity bindJysActivity);

    public abstract void setPresenter(BindWalletViewModel bindWalletViewModel);

    /**
     * Views arrive by position as image, input, loading overlay and button, and i passes straight
     * to ViewDataBinding.
     */
    public BindJysActivityBinding(Object obj, View view, int i, ImageView imageView2, EditText editText, LoadingMsgLayout loadingMsgLayout, Button button) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.inputText = editText;
        this.loadingLayout = loadingMsgLayout;
        this.submitButton = button;
    }
}

/*
 * Abstract data-binding base for a pay-password screen with an image, a text input and a loading
 * overlay. It declares setters for the activity, the typed input value and a PayPasswordViewModel,
 * and leaves their bodies to a subclass. The constructor only stores the three views and passes
 * the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PayPasswordViewModel;

import client.comm.baoding.ui.HmTbActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class HmTbActivityBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final EditText inputText;
    public final LoadingMsgLayout loadingLayout;
    public HmTbActivity activity;
    /**
     * Value for setInputText, which this class never writes or copies into inputText.
     */
    public String inputValue;
    public PayPasswordViewModel presenter;

    public abstract void setActivity(HmTbActivity hmTbActivity);

    public abstract void setInputText(String str);

    public abstract void setPresenter(PayPasswordViewModel payPasswordViewModel);

    public HmTbActivityBinding(Object obj, View view, int i, ImageView imageView2, EditText editText, LoadingMsgLayout loadingMsgLayout) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.inputText = editText;
        this.loadingLayout = loadingMsgLayout;
    }
}

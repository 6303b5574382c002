/*
 * Binding for a screen with a back image and a search EditText. The activity, keyword and
 * PayPwdViewModel setters are abstract for a concrete subclass, and the public fields activity,
 * keyword and viewModel sit beside them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PayPwdViewModel;

import client.comm.baoding.ui.XzhzActivity;

public abstract class XzhzActivityBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final EditText searchInput;
    public XzhzActivity activity;
    public String keyword;
    public PayPwdViewModel viewModel;

    public XzhzActivityBinding(Object obj, View view, int localFieldCount, ImageView imageView, EditText editText) {
        super(obj, view, localFieldCount);
        this.backImage = imageView;
        this.searchInput = editText;
    }

    public abstract void setActivity(XzhzActivity xzhzActivity);

    public abstract void setKeyword(String str);

    public abstract void setViewModel(PayPwdViewModel payPwdViewModel);
}

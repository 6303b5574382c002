/*
 * Abstract binding for a registration layout: an image view, two edit texts and a loading overlay.
 * It carries the register view model and the activity as variables, assigned through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RegisterViewModel;
import client.comm.baoding.ui.RegisterActivity;

public abstract class RegisterBinding extends ViewDataBinding {

    // variables
    public RegisterViewModel viewModel;
    public RegisterActivity activity;
    // views
    public final android.widget.ImageView imageView;
    public final android.widget.EditText firstEditText;
    public final android.widget.EditText secondEditText;
    public final client.comm.commlib.widget.LoadingMsgLayout loadingLayout;

    /**
     * The two edit texts come second and third and share a type, so passing them in swapped order
     * would compile but make firstEditText and secondEditText name each other's view.
     */
    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.EditText firstEditText
        , android.widget.EditText secondEditText
        , client.comm.commlib.widget.LoadingMsgLayout loadingLayout) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.firstEditText = firstEditText;
            this.secondEditText = secondEditText;
            this.loadingLayout = loadingLayout;
    }
    public abstract void setViewModel(RegisterViewModel viewModel);
    public abstract void setActivity(RegisterActivity activity);
}

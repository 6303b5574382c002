/*
 * Base binding for a password-change layout bound to an XgzjmmActivity and a
 * ResetPasswordViewModel2. It holds an image, two EditTexts and a loading layout, and subclasses
 * supply the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ResetPasswordViewModel2;
import client.comm.baoding.ui.XgzjmmActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

/**
 * File: PasswordBinding.java
 */
public abstract class PasswordBinding extends ViewDataBinding {

    public XgzjmmActivity activity;
    public ResetPasswordViewModel2 model;

    public final ImageView image;
    public final EditText passwordEdit;
    public final EditText confirmEdit;
    public final LoadingMsgLayout loadingLayout;

    /**
     * passwordEdit and confirmEdit share the EditText type, so swapping them at the call site
     * would still compile and wire each field to the other box.
     */
    public PasswordBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, EditText passwordEdit, EditText confirmEdit, LoadingMsgLayout loadingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.loadingLayout = loadingLayout;
    }

    public abstract void setActivity(XgzjmmActivity activity);

    public abstract void setModel(ResetPasswordViewModel2 model);

}

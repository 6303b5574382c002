/*
 * Abstract binding base that keeps one ImageView from the layout, plus public slots for an
 * activity, a VerifyCodeViewModel handler and a string value; concrete subclasses supply the three
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.VerifyCodeViewModel;
import client.comm.baoding.ui.BankTxActivity;

public abstract class BaseBankTxBinding extends ViewDataBinding {

    public BankTxActivity activity;
    public VerifyCodeViewModel handler;
    public String value;
    public final ImageView imageView;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * from it.
     */
    public BaseBankTxBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setValue(@Nullable String value);
    public abstract void setHandler(@Nullable VerifyCodeViewModel handler);
    public abstract void setActivity(@Nullable BankTxActivity activity);
}

/*
 * Abstract binding for a payment screen layout. It holds one image view fixed at construction,
 * plus activity and payment-info variables whose abstract setters a concrete subclass implements
 * to push them into the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PaymentViewModel2;
import client.comm.baoding.ui.DePayActivity;

public abstract class DePayActivityBinding extends ViewDataBinding {


    public DePayActivity activity;


    public final ImageView imageView;

    public PaymentViewModel2 payInfo;

    public DePayActivityBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setActivity(DePayActivity activity);


    public abstract void setPayInfo(PaymentViewModel2 payInfo);

}

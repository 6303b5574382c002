/*
 * Declares the views and variables an address-form binding carries: one ImageView fixed at
 * construction, plus activity, model and title fields whose abstract setters a concrete subclass
 * must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AddressViewModel;
import client.comm.baoding.ui.AddAddrActivity;

public abstract class AddAddrBinding extends ViewDataBinding {

    public AddAddrActivity activity;
    public AddressViewModel model;
    public String title;

    public final ImageView image;

    public AddAddrBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setActivity(AddAddrActivity activity);

    public abstract void setTitle(String title);

    public abstract void setModel(AddressViewModel model);

}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.AddressListAdapter;
import client.comm.baoding.api.bean.UserAddress;

/**
 * Exposes no views. Everything shown comes from text, address and handler, which stay null until
 * their setters run.
 */
public abstract class AddressBinding2 extends ViewDataBinding {
    public AddressListAdapter handler;
    public UserAddress.Address address;
    public String text;

    public AddressBinding2(Object c, View r, int l) {
        super(c, r, l);
    }

    public abstract void setText(String v);

    public abstract void setAddress(UserAddress.Address v);

    public abstract void setHandler(AddressListAdapter v);
}

/*
 * Base for a data-bound view that carries an address entry, its list adapter and a text string.
 * The getters only return the public m-fields, and the setters are left abstract, so each field
 * stays null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.AddressListAdapter;
import client.comm.baoding.api.bean.UserAddress;

public abstract class AddressBinding2 extends ViewDataBinding {
    public AddressListAdapter mHandler;
    public UserAddress.Address mAddress;
    public String mText;

    public AddressBinding2(Object c, View r, int l) {
        super(c, r, l);
    }

    public String getText() {
        return mText;
    }

    public UserAddress.Address getAddress() {
        return mAddress;
    }

    public AddressListAdapter getHandler() {
        return mHandler;
    }

    public abstract void setText(String v);

    public abstract void setAddress(UserAddress.Address v);

    public abstract void setHandler(AddressListAdapter v);
}

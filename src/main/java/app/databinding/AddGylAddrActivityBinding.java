/*
 * Declares the data-binding contract for an address screen. The constructor hands the root view
 * and local field count to ViewDataBinding and keeps the back ImageView. The activity, phone and
 * view-model setters are abstract, so a concrete subclass must supply them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AddressViewModel2;

import client.comm.baoding.ui.AddGylAddrActivity;

public abstract class AddGylAddrActivityBinding extends ViewDataBinding {
    public final ImageView backImage;
    public AddGylAddrActivity mActivity;
    public String mPhone;
    public AddressViewModel2 mViewModel;

    public AddGylAddrActivityBinding(Object obj, View view, int localFieldCount, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.backImage = imageView;
    }

    public abstract void setActivity(AddGylAddrActivity addGylAddrActivity);

    public abstract void setPhone(String str);

    public abstract void setViewModel(AddressViewModel2 addressViewModel2);
}

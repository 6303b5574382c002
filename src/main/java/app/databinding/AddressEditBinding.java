/*
 * Exposes an address-edit layout's address field, divider line and save text view as final
 * references fixed at construction, beside two public variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.UserAddress;

public abstract class AddressEditBinding extends ViewDataBinding {

  /**
   * No setter exists here, so callers write mAddress and mContact directly; both stay null until
   * assigned.
   */
  public UserAddress.Address mAddress;

  public String mContact;

  public final EditText etAddress;

  public final View line2;

  public final TextView tvSave;

  public AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, View line2, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.line2 = line2;
    this.tvSave = tvSave;
  }
}

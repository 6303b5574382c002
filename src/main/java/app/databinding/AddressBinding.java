/*
 * Holds the binding for one address row. The address item, the adapter it belongs to and a text
 * value sit in public fields, which plain getters read back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.AddressBookAdapter;
import client.comm.baoding.api.bean.UserAddress;

public abstract class AddressBinding extends ViewDataBinding {
  public UserAddress.Address mAddressItem;

  public AddressBookAdapter mTarget;

  public String mText;

  public AddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getText() {
    return mText;
  }

  public UserAddress.Address getAddressItem() {
    return mAddressItem;
  }

  public AddressBookAdapter getTarget() {
    return mTarget;
  }

  /**
   * The setters are abstract, so storing a value and refreshing the views is left to a concrete
   * subclass.
   */
  public abstract void setText(String text);

  public abstract void setAddressItem(UserAddress.Address addressItem);

  public abstract void setTarget(AddressBookAdapter target);
}

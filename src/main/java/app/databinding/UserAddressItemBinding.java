/*
 * Binds one saved address to a row and forwards four kinds of press to an AddressBookAdapter.
 * Three inherited fields hold the inputs: a text shown as the address line, the address record and
 * the adapter. Each setter ORs its own bit (0x1, 0x2, 0x4) into dirtyFlags before requesting a
 * rebind. executeBindings consumes the bits and refreshes each group of views only when one of its
 * inputs, or the full-refresh bit 0x8, is set. The adapter's default-enabled flag decides whether
 * the status area is shown, and the address status decides the checkbox state and label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.adapter2.AddressBookAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.UserAddress;

public class UserAddressItemBinding extends AddressBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIdMap = null;

    // Views
    public final LinearLayout itemLayout;

    public final TextView nameText;

    public final TextView phoneText;

    public final TextView addressText;

    public final LinearLayout statusLayout;

    public final FrameLayout deleteLayout;

    public final CheckBox defaultCheckBox;

    public final LinearLayout editLayout;

    public final LinearLayout removeLayout;


    // Click Handlers
    public final View.OnClickListener onDefaultClick;

    public final View.OnClickListener onDeleteClick;

    public final View.OnClickListener onEditClick;

    public final View.OnClickListener onRemoveClick;

    /**
     * The initial -1 marks all bits until invalidateAll in the constructor replaces them.
     */
    public long dirtyFlags = -1l;

    public UserAddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, matching the nine views the next constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null,
                viewIdMap));
    }

    public UserAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, and onFieldChange accordingly always returns false.
        super(bindingComponent, root, 0);
        this.itemLayout = (LinearLayout) bindings[0];
        itemLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        phoneText.setTag(null);
        this.addressText = (TextView) bindings[3];
        addressText.setTag(null);
        this.statusLayout = (LinearLayout) bindings[4];
        statusLayout.setTag(null);
        this.deleteLayout = (FrameLayout) bindings[5];
        deleteLayout.setTag(null);
        this.defaultCheckBox = (CheckBox) bindings[6];
        defaultCheckBox.setTag(null);
        this.editLayout = (LinearLayout) bindings[7];
        editLayout.setTag(null);
        this.removeLayout = (LinearLayout) bindings[8];
        removeLayout.setTag(null);
        setRootTag(root);
        // listeners
        onDefaultClick = new ClickHandler(this, 1);
        // Ids 1 to 4 given to the handlers are the case labels onClick switches on.
        onDeleteClick = new ClickHandler(this, 2);
        onEditClick = new ClickHandler(this, 3);
        onRemoveClick = new ClickHandler(this, 4);
        // Leaves only bit 0x8 set, so the first executeBindings() pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by the full-refresh bit,
            // which every mask in executeBindings() includes.
            dirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, from construction until executeBindings() has taken the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2, 13 and 15 select the text, address and adapter setters; any other id returns
        // false with nothing changed.
        if (2 == variableId) {
            setText((String) variable);
        } else if (13 == variableId) {
            setAddressItem((UserAddress.Address) variable);
        } else if (15 == variableId) {
            setTarget((AddressBookAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int setVariableId) {
        return false;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAddressItem(UserAddress.Address AddressItem) {
        this.mAddressItem = AddressItem;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setTarget(AddressBookAdapter Target) {
        this.mTarget = Target;
        synchronized (this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.mText;
        UserAddress.Address addressItem = this.mAddressItem;
        String defaultLabel = null;
        AddressBookAdapter target = this.mTarget;
        int statusVisibility = 0;
        String phone = null;
        String name = null;
        boolean isDefault = false;

        // 0xa is the address bit 0x2 plus the full-refresh bit 0x8. A null address leaves name and
        // phone null and isDefault false, so the row shows the second label, unchecked.
        if ((dirtyFlags & 0xal) != 0) {
            if (addressItem != null) {
                // read addressItem.name
                name = addressItem.getName();
                // read addressItem.phone
                phone = addressItem.getPhone();
                // read addressItem.status == 1
                isDefault = (addressItem.getStatus()) == (1);
            }
            if ((dirtyFlags & 0xal) != 0) {
                if (isDefault) {
                    dirtyFlags |= 0x80l;
                } else {
                    dirtyFlags |= 0x40l;
                }
            }

            // Status 1 picks the first fixed label and any other status the second; the same test
            // drives the checkbox.
            defaultLabel = isDefault ? "\u9ed8\u8ba4\u5730\u5740" : "\u8bbe\u7f6e\u9ed8\u8ba4";
        }
        // 0xc is the adapter bit 0x4 plus full refresh; with no adapter the flag reads false.
        if ((dirtyFlags & 0xcl) != 0) {
            // read target.isDefaultEnabled
            boolean defaultEnabled = target != null ? target.getDefaultEnabled() : false;
            if ((dirtyFlags & 0xcl) != 0) {
                if (defaultEnabled) {
                    dirtyFlags |= 0x20l;
                } else {
                    dirtyFlags |= 0x10l;
                }
            }
            // An adapter with the default flag enabled hides the status area. Otherwise, including
            // when there is no adapter, the area is visible.
            if ((dirtyFlags & 0xcl) != 0) {
                if (defaultEnabled) {
                    statusVisibility = View.GONE;
                } else {
                    statusVisibility = View.VISIBLE;
                }
            }
        }
        // Listeners are attached only on a full refresh. Each handler reads mAddressItem and
        // mTarget when pressed, so later setter calls need no re-attach. deleteLayout gets handler
        // id 3 (notifyEdit) and editLayout gets id 2 (notifySelect).
        if ((dirtyFlags & 0x8l) != 0) {
            this.itemLayout.setOnClickListener(onDefaultClick);
            this.deleteLayout.setOnClickListener(onEditClick);
            this.editLayout.setOnClickListener(onDeleteClick);
            this.removeLayout.setOnClickListener(onRemoveClick);
        }
        // The checkbox's checked state and its label both follow isDefault, so they always change
        // together.
        if ((dirtyFlags & 0xal) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, isDefault);
            TextViewBindingAdapter.setText(this.defaultCheckBox, defaultLabel);
        }
        // The address line shows mText, not a field of the address record, so it refreshes on
        // setText (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9l) != 0) {
            TextViewBindingAdapter.setText(this.addressText, text);
        }
        if ((dirtyFlags & 0xcl) != 0) {
            this.statusLayout.setVisibility(statusVisibility);
        }
    }

    /**
     * Reads the current fields at click time. A null target drops the click, and addressItem is
     * passed on even when null. Id 2 (editLayout) calls notifySelect and id 4 (removeLayout)
     * calls notifyDelete. Any other id does nothing.
     */
    @Override
    public final void onClick(int id, View v) {
        UserAddress.Address addressItem = this.mAddressItem;
        AddressBookAdapter target = this.mTarget;
        boolean targetNotNull = target != null;
        switch (id) {
            case 1: {
                if (targetNotNull) {
                    target.notifySetDefault(addressItem);
                }
                break;
            }
            case 2: {
                if (targetNotNull) {
                    target.notifySelect(addressItem);
                }
                break;
            }
            case 3: {
                if (targetNotNull) {
                    target.notifyEdit(addressItem);
                }
                break;
            }
            case 4: {
                if (targetNotNull) {
                    target.notifyDelete(addressItem);
                }
                break;
            }
        }
    }

}

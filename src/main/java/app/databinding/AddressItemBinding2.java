/*
 * Binds one address row from three inputs: a title string, an address and the list adapter. Each
 * setter stores its value, marks a dirty bit and requests a rebind. executeBindings later copies
 * and clears the bits under the lock and updates only the views whose bits are set. Address fields
 * fill the name, the phone and the default checkbox, and the adapter decides whether the default
 * row is shown. The four click listeners are attached only on a full rebind, and taps come back
 * through onClick with a source id that is forwarded to the adapter together with the current
 * address.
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
import app.adapter2.AddressListAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.UserAddress;

/**
 * Binds one address row. Flag bits: 1 text, 2 address, 4 handler, 8 full rebind set by invalidateAll.
 * Each view group rebinds when its own bit or bit 8 is set.
 */
public class AddressItemBinding2 extends AddressBinding2 implements ClickHandler.Listener {

    /**
     * Null, so there is no id lookup table; mapBindings fills all nine slots without one.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout addressLayout;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView titleText;
    public final LinearLayout defaultLayout;
    public final FrameLayout editFrame;
    public final CheckBox defaultCheck;
    public final LinearLayout deleteLayout;
    public final LinearLayout editLayout;
    /**
     * Guarded by synchronized(this) in every setter and in executeBindings, invalidateAll and
     * hasPendingBindings, so the snapshot-and-clear in executeBindings cannot lose a bit set at
     * the same moment.
     */
    public long dirtyFlags;

    public AddressItemBinding2(DataBindingComponent bindingComponent, View v) {
        // Delegates to the three-argument constructor with the nine views mapBindings collects, at
        // indices 0 to 8 matching the casts below.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 9,
                null, viewIds));
    }

    public AddressItemBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] boundElements) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below replaces them with 8. Setters called before the
        // first pass add their bits to that.
        this.dirtyFlags = -1L;
        // Each slot index must hold the view type it is cast to; a mismatch fails with a
        // ClassCastException during construction.
        this.addressLayout = (LinearLayout) boundElements[0];
        this.addressLayout.setTag(null);
        this.nameText = (TextView) boundElements[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) boundElements[2];
        this.phoneText.setTag(null);
        this.titleText = (TextView) boundElements[3];
        this.titleText.setTag(null);
        this.defaultLayout = (LinearLayout) boundElements[4];
        this.defaultLayout.setTag(null);
        this.editFrame = (FrameLayout) boundElements[5];
        this.editFrame.setTag(null);
        this.defaultCheck = (CheckBox) boundElements[6];
        this.defaultCheck.setTag(null);
        this.deleteLayout = (LinearLayout) boundElements[7];
        this.deleteLayout.setTag(null);
        this.editLayout = (LinearLayout) boundElements[8];
        this.editLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        onSelectClick = new ClickHandler(this, 3);
        // Each ClickHandler carries a fixed source id that onClick switches on. The handlers must
        // exist before the first executeBindings, which attaches them when bit 8 is set.
        onDeleteClick = new ClickHandler(this, 4);
        onEditClick = new ClickHandler(this, 1);
        onDefaultClick = new ClickHandler(this, 2);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Stores the value before setting bit 1, so the next pass reads the new text. The id given to
     * notifyPropertyChanged is the same one setVariable routes back to this setter.
     */
    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * executeBindings tests bit 2 together with bit 8 (mask 10), so a new address refreshes the
     * name, the phone and the default checkbox but not the listeners.
     */
    @Override
    public void setAddress(UserAddress.Address address) {
        this.mAddress = address;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 4 alone refreshes only the default row's visibility (mask 12). onClick reads the adapter
     * field when tapped, so a new adapter handles clicks even before the rebind runs.
     */
    @Override
    public void setHandler(AddressListAdapter handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Always false, because the constructor registers 0 local observable fields and so no field
     * change can ask for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A setter that runs while the views are being
     * updated sets a fresh bit, which the next pass handles.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.mText;
        String addressName = null;
        int addressStatus = 0;
        UserAddress.Address address = this.mAddress;
        String addressPhone = null;
        boolean addressDefault = false;
        String addressDefaultValue = null;
        int handlerIsDefaultEnabledViewGONEViewVISIBLE = 0;
        AddressListAdapter handler = this.mHandler;
        boolean handlerIsDefaultEnabled = false;
        // Mask 10 means the address changed or a full rebind is pending. A null address leaves
        // status at 0, so the row shows as not default with a null name and phone. For example,
        // status 1 gives a checked box with the first label, and status 2 gives an unchecked box
        // with the second.
        if ((dirtyFlags & 10L) != 0) {
            if (address != null) {
                // read address.name
                addressName = address.getName();
                // read address.phone
                addressPhone = address.getPhone();
                // read address.status
                addressStatus = address.getStatus();
            }


            // read address.status == 1
            addressDefault = (addressStatus) == (1);
            if ((dirtyFlags & 10L) != 0) {
                if (addressDefault) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // read address.status == 1 ? "默认地址" : "设置默认"
            addressDefaultValue = addressDefault ? "默认地址" : "设置默认";
        }
        // Mask 12 means the adapter changed or a full rebind is pending. When the adapter reports
        // default editing enabled, the default row becomes GONE; otherwise it is VISIBLE. A null
        // adapter counts as disabled, so the row stays visible.
        if ((dirtyFlags & 12L) != 0) {

            // read handler.isDefaultEnabled
            if (handler != null) {
                handlerIsDefaultEnabled = handler.getDefaultEnabled();
            }
            if ((dirtyFlags & 12L) != 0) {
                if (handlerIsDefaultEnabled) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // read handler.isDefaultEnabled ? View.GONE : View.VISIBLE
            handlerIsDefaultEnabledViewGONEViewVISIBLE = handlerIsDefaultEnabled ? View.GONE : View.VISIBLE;
        }
        // The listeners are final and never change, so they are set only on a full rebind.
        if ((dirtyFlags & 8L) != 0) {
            this.addressLayout.setOnClickListener(this.onDefaultClick);
            this.editFrame.setOnClickListener(this.onEditClick);
            this.deleteLayout.setOnClickListener(this.onSelectClick);
            this.editLayout.setOnClickListener(this.onDeleteClick);
        }
        if ((dirtyFlags & 10L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, addressName);
            TextViewBindingAdapter.setText(this.phoneText, addressPhone);
            CompoundButtonBindingAdapter.setChecked(this.defaultCheck, addressDefault);
            TextViewBindingAdapter.setText(this.defaultCheck, addressDefaultValue);
        }
        // Mask 9 refreshes the title after setText or on a full rebind.
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
        if ((dirtyFlags & 12L) != 0) {
            this.defaultLayout.setVisibility(handlerIsDefaultEnabledViewGONEViewVISIBLE);
        }
    }

    /**
     * Replaces the pending bits with 8 instead of adding to them. Every view group's mask (10, 12,
     * 8, 9) includes 8, so one pass refreshes everything and the bits that were dropped are still
     * covered.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the all-ones value set before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns true. Unknown ids return false and
     * change nothing, and a value of the wrong type throws from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setText((String) variable);
        } else if (13 == variableId) {
            setAddress((UserAddress.Address) variable);
        } else if (15 == variableId) {
            setHandler((AddressListAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public final View.OnClickListener onSelectClick;
    public final View.OnClickListener onDeleteClick;
    public final View.OnClickListener onEditClick;
    public final View.OnClickListener onDefaultClick;

    /**
     * Reads the address and the adapter at click time rather than the last bound values. The click
     * is ignored while no adapter is set, but a null address is still passed on. A source id
     * outside 1 to 4 matches no case and does nothing.
     */
    @Override
    public final void onClick(int sourceId , View view) {
        // address
        UserAddress.Address address = this.mAddress;
        // handler
        AddressListAdapter handler = this.mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.notifyEdit(address);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.notifySetDefault(address);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.notifySelect(address);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.notifyDelete(address);
                }
                break;
            }
        }
    }

    static {
        viewIds = null;
    }
}

/*
 * Binds an address-editing screen: depending on whether mAddress is null it shows either the
 * add-address group or the saved name, phone and joined location text, and it builds a hint for
 * tvSave from mContact. The constructor takes twelve views from mapBindings, makes four click
 * handlers and calls invalidateAll, which sets the full-rebind bit 0x10 and requests a rebind.
 * executeBindings copies and clears mDirtyFlags under the lock, then updates only the views whose
 * mask bits are set. A change on observable slot 0 sets bit 0x1 through onChangeObservable, which
 * later resets etAddress's text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.weltario.xipinpuzi.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.UserAddress;

public class AddressEditBinding2 extends AddressEditBinding implements ClickHandler.Listener {

    /**
     * Maps the view id R.id.line to slot 11 of the array that mapBindings fills; the constructor
     * passes that slot to the superclass as a plain View.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout addAddressLayout;

    @NonNull
    public final TextView emptyHint2;

    @NonNull
    public final TextView emptyHint;

    @NonNull
    public final LinearLayout addressInfo;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView dateTime;

    @NonNull
    public final TextView customerName2;

    @NonNull
    public final TextView detailAddress;

    @Nullable
    public final View.OnClickListener mCallback1;

    @Nullable
    public final View.OnClickListener mCallback3;

    @Nullable
    public final View.OnClickListener mCallback2;

    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * Attached to etAddress only when bit 0x10 is set in executeBindings, so it is hooked up on
     * the first pass and again after each invalidateAll.
     */
    public InverseBindingListener addressInputjavaLangStringAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // reads the entered text; no value is written back
            TextViewBindingAdapter.getTextString(etAddress);
        }
    };
    /**
     * Pending-change bits: 0x1 comes from a change on observable slot 0 and 0x10 from
     * invalidateAll, and executeBindings also tests 0x2, 0x4 and 0x8 in its masks; after
     * construction every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
    }

    public AddressEditBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 12 slots, using the id map
        // for slot 11; the three-argument constructor then takes each view out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public AddressEditBinding2(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding can watch; slot 0 is the one
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (EditText) bindings[8]
            , (View) bindings[11]
            , (TextView) bindings[7]
            );
        // Each view's tag is cleared once the view is held in a field, removing the tag that was
        // used to locate it.
        this.etAddress.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addAddressLayout = (LinearLayout) bindings[1];
        this.addAddressLayout.setTag(null);
        this.emptyHint2 = (TextView) bindings[10];
        this.emptyHint2.setTag(null);
        this.emptyHint = (TextView) bindings[2];
        this.emptyHint.setTag(null);
        this.addressInfo = (LinearLayout) bindings[3];
        this.addressInfo.setTag(null);
        this.customerName = (TextView) bindings[4];
        this.customerName.setTag(null);
        this.dateTime = (TextView) bindings[5];
        this.dateTime.setTag(null);
        this.customerName2 = (TextView) bindings[6];
        this.customerName2.setTag(null);
        this.detailAddress = (TextView) bindings[9];
        this.detailAddress.setTag(null);
        this.tvSave.setTag(null);

        // Links root back to this binding so the binding can be looked up from its root view.
        setRootTag(root);

        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Each handler gets this binding as its listener and a distinct number from 1 to 4;
        // executeBindings attaches them to addAddressLayout (1), addressInfo (2), detailAddress
        // (3) and emptyHint2 (4).
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 4);


        // Runs after every field is assigned, so the rebind it requests finds all views in place;
        // it replaces the initial -1 with 0x10.
        invalidateAll();
    }

    /**
     * Marks all properties as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is contained in every mask that executeBindings tests (0x13, 0x14, 0x18, 0x12
            // and 0x10 itself), so the next pass refreshes every view and reattaches the
            // listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mAddress and mContact are read once into locals, so the whole pass works from the same
        // values even if the fields are replaced meanwhile.
        UserAddress.Address address = mAddress;
        java.lang.String contact = mContact;
        java.lang.String addressPhone = null;
        java.lang.String addressName = null;
        java.lang.String addressProvinceAddressCAddressDAddress = null;
        java.lang.String amountHint = null;
        int addAddressLayoutVISIBLEInfoAddressLayoutGONE = 0;
        int addAddressLayoutGONEInfoAddressLayoutVISIBLE = 0;

        if ((dirtyFlags & 0x13L) != 0) {
            // the observed local field holds no value
            updateRegistration(0, (androidx.databinding.ObservableField) null);
        }
        // Runs when bit 0x4 or 0x10 is set. The four location parts are joined with no separator,
        // e.g. province A, city B, district C and place D give ABCD; string concatenation writes
        // any null part as the text null.
        if ((dirtyFlags & 0x14L) != 0) {
            java.lang.String addressProvince = null;
            java.lang.String addressCity = null;
            java.lang.String addressDistrict = null;
            java.lang.String addressPlace = null;

            if (address != null) {
                // read address.getDistrict()
                addressDistrict = address.getDistrict();
                // read address.getPlace()
                addressPlace = address.getPlace();
                // read address.getProvince()
                addressProvince = address.getProvince();
                // read address.getPhone()
                addressPhone = address.getPhone();
                // read address.getCity()
                addressCity = address.getCity();
                // read address.getName()
                addressName = address.getName();
            }

            // read (address == null)
            boolean addressNull = (address) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(addressNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // read (addressProvince) + (addressCity)
            java.lang.String addressProvinceAddressC = (addressProvince) + (addressCity);
            //  is (address == null) ? (View.GONE) : (View.VISIBLE)
            addAddressLayoutGONEInfoAddressLayoutVISIBLE = (addressNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            //  is (address == null) ? (View.VISIBLE) : (View.GONE)
            addAddressLayoutVISIBLEInfoAddressLayoutGONE = (addressNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (addressProvinceAddressC) + (addressDistrict)
            java.lang.String addressProvinceAddressCAddressD = (addressProvinceAddressC) + (addressDistrict);
            // read (addressProvinceAddressCAddressD) + (addressPlace)
            addressProvinceAddressCAddressDAddress = (addressProvinceAddressCAddressD) + (addressPlace);
        }
        // For contact X the hint is the fixed prefix, then X, then the fixed suffix; a null
        // contact appears as the text null in the middle.
        if ((dirtyFlags & 0x18L) != 0) {
            // read ("请输入") + (contact) + ("数量")
            java.lang.String contactHint = "\u8bf7\u8f93\u5165" + contact;
            amountHint = contactHint + "\u6570\u91cf";
        }
        // Bits 0x1, 0x2 or 0x10 reset etAddress's text to null.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, null);
        }
        // The watcher and the four click listeners depend on no bound value, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAddress, null, null, null, addressInputjavaLangStringAttrChanged);
            this.addAddressLayout.setOnClickListener(mCallback1);
            this.emptyHint2.setOnClickListener(mCallback4);
            this.addressInfo.setOnClickListener(mCallback2);
            this.detailAddress.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Exactly one group shows: a null address makes addAddressLayout and emptyHint VISIBLE
            // and addressInfo GONE, and a non-null address does the reverse.
            this.addAddressLayout.setVisibility(addAddressLayoutVISIBLEInfoAddressLayoutGONE);
            this.emptyHint.setVisibility(addAddressLayoutVISIBLEInfoAddressLayoutGONE);
            this.addressInfo.setVisibility(addAddressLayoutGONEInfoAddressLayoutVISIBLE);
            TextViewBindingAdapter.setText(this.customerName, addressName);
            TextViewBindingAdapter.setText(this.dateTime, addressPhone);
            TextViewBindingAdapter.setText(this.customerName2, addressProvinceAddressCAddressDAddress);
        }
        // Bits 0x2 or 0x10 clear the text of emptyHint2 and detailAddress.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.emptyHint2, null);
            TextViewBindingAdapter.setText(this.detailAddress, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvSave, amountHint);
        }
    }
    /**
     * True while any dirty bit is set, that is, while a change has not yet been applied by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variable id, so every call reports false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only observable slot 0 is handled; a change on any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id for a change to all properties; it sets bit 0x1, which the 0x13 mask in
     * executeBindings turns into a reset of etAddress's text. Returning true reports that the
     * binding has pending work.
     */
    public final boolean onChangeObservable(androidx.databinding.ObservableField Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // no click actions are bound for this layout
    }
}

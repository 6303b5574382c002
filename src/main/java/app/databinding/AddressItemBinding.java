/*
 * Binds one address row to a QrEditAddressDialog handler. The handler's texts and its current
 * address fill five TextViews, and taps on the edit and delete views go back to the handler.
 * Setting the handler through setVariable or setHandler marks a dirty bit and requests a rebind.
 * The data binding runtime later calls executeBindings, which takes and clears the bits and
 * updates only what they cover. Clicks pass through ClickHandler objects that call onClick with a
 * fixed callback id, and onClick reads the handler when the tap happens, not when the row is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import app.dialog3.QrEditAddressDialog;
import client.comm.baoding.api.bean.UserAddress;

import com.weltario.xipinpuzi.R;

public class AddressItemBinding extends ItemAddressBinding implements ClickHandler.Listener {

    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * only R.id.line is listed, and it lands in slot 6, which is handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
    }

    /**
     * Bit set of pending work: 0x1 means the handler changed and 0x2 means a full rebind that also
     * attaches listeners. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout llRoot;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvEdit;
    public final TextView tvDelete;
    // listeners
    public final View.OnClickListener clickDelete;
    public final View.OnClickListener clickEdit;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout into a 7-slot array; slot 6 is filled through
        // sViewsWithIds and slots 0 to 5 through the binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (TextView) bindings[1]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view is not matched again.
        this.llRoot.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag(null);
        this.tvEdit = (TextView) bindings[4];
        this.tvEdit.setTag(null);
        this.tvDelete = (TextView) bindings[5];
        this.tvDelete.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickDelete = new ClickHandler(this, 2);
        // Callback ids 1 and 2 are the values onClick switches on, so the edit view ends up
        // calling onConfirmClick and the delete view calls onCancelClick.
        clickEdit = new ClickHandler(this, 1);
        // Runs after the listeners are built so the first pass can attach them. Bit 0x2 also falls
        // inside the 0x3 text mask, so the first pass fills the texts too.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit; nothing is lost because the
            // text block tests 0x3 and 0x2 covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 15 is the only id accepted; any other id returns false so the caller knows
        // it was not handled.
        if (15 == variableId) {
            setHandler((QrEditAddressDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(QrEditAddressDialog Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressProvinceJavaLangStringAddressCommaAddress = null;
        java.lang.String addressDistrictJavaLangStringAddressC = null;
        java.lang.String addressProvinceCity = null;
        java.lang.String addressNameJavaLangStringAddressCommaNameAddressPlaceJavaLangStringAddressComma = null;
        java.lang.String addressPlace = null;
        java.lang.String addressProvince = null;
        app.dialog3.QrEditAddressDialog handler = mHandler;
        java.lang.String editText = null;
        java.lang.String addressCity = null;
        java.lang.String addressPhone = null;
        java.lang.String deleteText = null;
        java.lang.String nameHandlerLocalAddress = null;
        client.comm.baoding.api.bean.UserAddress.Address handlerLocalAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // read handler.deleteText
                deleteText = handler.getConfirmText();
                // read handler.name
                nameHandlerLocalAddress = handler.getName();
                // read handler.editText
                editText = handler.getCancelText();
                // read handler.address
                handlerLocalAddress = handler.getAddress();
            }


            if (handlerLocalAddress != null) {
                // read handler.address.name
                addressNameJavaLangStringAddressCommaNameAddressPlaceJavaLangStringAddressComma = handlerLocalAddress.getName();
                // read handler.address.place
                addressPlace = handlerLocalAddress.getPlace();
                // read handler.address.province
                addressProvince = handlerLocalAddress.getProvince();
                // read handler.address.city
                addressCity = handlerLocalAddress.getCity();
                // read handler.address.phone
                addressPhone = handlerLocalAddress.getPhone();
                // read handler.address.district
                addressDistrictJavaLangStringAddressC = handlerLocalAddress.getDistrict();
            }


            // read (handler.address.name) + (" ")
            addressProvinceJavaLangStringAddressCommaAddress = (addressNameJavaLangStringAddressCommaNameAddressPlaceJavaLangStringAddressComma) + (" ");
            // read (handler.address.province) + (handler.address.city)
            addressProvinceCity = (addressProvince) + (addressCity);
            // read ((handler.address.name) + (" ")) + (handler.address.phone)
            addressNameJavaLangStringAddressCommaNameAddressPlaceJavaLangStringAddressComma = (addressProvinceJavaLangStringAddressCommaAddress) + (addressPhone);
            // read (((handler.address.province) + (handler.address.city)) + (handler.address.district)) + (handler.address.place)
            addressPlace = ((addressProvinceCity) + (addressDistrictJavaLangStringAddressC)) + (addressPlace);
        }
        // Java concatenation turns a null operand into the text null. With no handler or no
        // address, tvName shows "null null" and tvPhone shows "nullnullnullnull", while the edit,
        // delete and title texts stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            // For name "A", phone "123", province "P", city "C", district "D" and place "X",
            // tvName shows "A 123" and tvPhone shows "PCDX". The edit label comes from
            // getCancelText, the delete label from getConfirmText and the title from getName.
            TextViewBindingAdapter.setText(this.tvName, addressNameJavaLangStringAddressCommaNameAddressPlaceJavaLangStringAddressComma);
            TextViewBindingAdapter.setText(this.tvPhone, addressPlace);
            TextViewBindingAdapter.setText(this.tvEdit, editText);
            TextViewBindingAdapter.setText(this.tvDelete, deleteText);
            TextViewBindingAdapter.setText(this.tvTitle, nameHandlerLocalAddress);
        }
        // Listeners are attached only on a full rebind, because the listener objects never change;
        // the handler they call is read at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvEdit.setOnClickListener(clickEdit);
            this.tvDelete.setOnClickListener(clickDelete);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // handler
        QrEditAddressDialog handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;


        // Unknown callback ids fall through the switch, and a null handler turns a tap into a
        // no-op.
        switch (callbackId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onConfirmClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {


                    handler.onCancelClick();
                }
                break;
            }
        }
    }

}

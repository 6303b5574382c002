/*
 * Binds a form that shows one of two groups of views depending on whether an address is set. It
 * also has a remark edit text kept in step both ways with the activity's remark ObservableField.
 * Setting the address, activity or text sets a dirty bit and requests a rebind; executeBindings
 * takes and clears the bits under the lock and updates only the affected views. Typing runs
 * addressInverseListener, which writes the text into the remark field. That field is observed as
 * local field 0, so its changes rebind the edit text. Four click listeners reach the activity
 * through onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.weltario.xipinpuzi.R;

public class TradeAddressBinding extends TradeAddressActivityBinding implements ClickHandler.Listener {

    /**
     * Only the line view is found by id, in slot 12 of the 13-slot array. The other slots come
     * from the views that the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout addressBlock;
    @NonNull
    public final TextView addressTag;
    @NonNull
    public final LinearLayout detailRow;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    // listeners
    public final android.view.View.OnClickListener submitListener;
    public final android.view.View.OnClickListener selectAddressListener;
    public final android.view.View.OnClickListener closeListener;
    public final android.view.View.OnClickListener chooseRegionListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener addressInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of activity.getRemark().get()
            //         is activity.getRemark().set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditText);




            client.comm.baoding.ui.TradeAddressActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;


            // activity.getRemark() != null
            boolean activityRemarkJavaLangObjectNull = false;
            // activity.getRemark()
            androidx.databinding.ObservableField activityRemark = null;


            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                activityRemark = activity.getRemark();

                activityRemarkJavaLangObjectNull = (activityRemark) != (null);
                if (activityRemarkJavaLangObjectNull) {




                    activityRemark.set(((java.lang.String)(callbackArg0)));
                }
            }
        }
    };

    public TradeAddressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    public TradeAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is the activity's remark
        // ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each of these views.
        this.mEditText.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.actionText = (android.widget.TextView) bindings[11];
        this.actionText.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.addressBlock = (android.widget.LinearLayout) bindings[3];
        this.addressBlock.setTag(null);
        this.addressTag = (android.widget.TextView) bindings[4];
        this.addressTag.setTag(null);
        this.detailRow = (android.widget.LinearLayout) bindings[5];
        this.detailRow.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[7];
        this.phoneText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[8];
        this.addressText.setTag(null);
        this.mSaveView.setTag(null);
        setRootTag(root);
        // listeners
        submitListener = new callback.ClickHandler(this, 4);
        selectAddressListener = new callback.ClickHandler(this, 2);
        closeListener = new callback.ClickHandler(this, 1);
        chooseRegionListener = new callback.ClickHandler(this, 3);
        invalidateAll();
    }

    /**
     * 0x20 is in every mask that executeBindings tests (0x25, 0x28, 0x30) and alone guards the
     * text watcher and the listeners, so one pass after this sets everything.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 goes to setAddress, 15 to setActivity and 74 to setText. Other ids return false,
        // and a value of another type fails the cast.
        if (1 == variableId) {
            setAddress((client.comm.baoding.api.bean.UserAddress.Address) variable);
        } else if (15 == variableId) {
            setActivity((client.comm.baoding.ui.TradeAddressActivity) variable);
        } else if (74 == variableId) {
            setText((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the remark field registered in executeBindings; no other local id is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. Returning true makes the base class rebind, which refreshes the
     * edit text from the field.
     */
    public final boolean onChangeViewModel(androidx.databinding.ObservableField Remark, int fieldId) {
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

    /**
     * The address sets 0x8 and the text sets 0x10. Each also notifies with the id that setVariable
     * routes to it.
     */
    @Override
    public void setAddress(@Nullable client.comm.baoding.api.bean.UserAddress.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * A new activity sets 0x4, which is part of 0x25, so the next pass reads the remark field from
     * the new activity and registers that field in place of the old one.
     */
    @Override
    public void setActivity(@Nullable client.comm.baoding.ui.TradeAddressActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.viewmodel.TradeViewModel Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * Copies and clears the bits under the lock, so a change during the pass triggers another one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField activityRemark = null;
        client.comm.baoding.ui.TradeAddressActivity activity = mActivity;
        java.lang.String activityRemarkGet = null;
        client.comm.baoding.api.bean.UserAddress.Address address = mAddress;
        java.lang.String text = mText;
        // address.getDistrict()
        java.lang.String addressDistrict = null;
        // address.getPlace()
        java.lang.String addressPlace = null;
        // address.getProvince()
        java.lang.String addressProvince = null;
        // address.getPhone()
        java.lang.String addressPhone = null;
        // address.getCity()
        java.lang.String addressCity = null;
        // address.getName()
        java.lang.String addressName = null;
        // address == null
        boolean addressJavaLangObjectNull = false;
        int addressJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int addressJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // address.province + address.city
        java.lang.String addressProvinceAddressCity = null;
        java.lang.String addressProvinceAddressCityAddressDistrictAddressPlace = null;
        java.lang.String stringFormatTradeText = null;

        // 0x25 is remark (0x1), activity (0x4) and invalidateAll (0x20).
        if ((dirtyFlags & 0x25L) != 0) {




            if (activity != null) {
                // read activity.getRemark()
                activityRemark = activity.getRemark();
            }
        // Observes the remark field as local field 0. When there is no activity this registers
        // null, which drops the old registration; the remark text then stays null and the edit
        // text is given null.
        updateRegistration(0, activityRemark);


            if (activityRemark != null) {
                // read activity.getRemark().get()
                activityRemarkGet = (java.lang.String) activityRemark.get();
            }
        }
        // 0x28 is address (0x8) and invalidateAll (0x20). Parts are joined with no separator, so
        // province A, city B, district C and place D give ABCD; Java string concatenation turns a
        // null part into the text null.
        if ((dirtyFlags & 0x28L) != 0) {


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


            // read address == null
            addressJavaLangObjectNull = (address == null);
            if((dirtyFlags & 0x28L) != 0) {
                if(addressJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


            // read address.province + address.city
            addressProvinceAddressCity = (addressProvince) + (addressCity);
            // read address == null ? View.GONE : View.VISIBLE
            addressJavaLangObjectNullViewGONEViewVISIBLE = ((addressJavaLangObjectNull)) ? (View.GONE) : (View.VISIBLE);
            // read address == null ? View.VISIBLE : View.GONE
            addressJavaLangObjectNullViewVISIBLEViewGONE = ((addressJavaLangObjectNull)) ? (View.VISIBLE) : (View.GONE);
            // read address.province + address.city + address.district + address.place
            addressProvinceAddressCityAddressDistrictAddressPlace = ((addressProvinceAddressCity) + (addressDistrict)) + (addressPlace);
        }
        // 0x30 is text (0x10) and invalidateAll (0x20). The hint is text placed between two
        // escaped fixed strings, and a null text is inserted as the word null.
        if ((dirtyFlags & 0x30L) != 0) {


                // read the hint text built around text
                stringFormatTradeText = ("\u8bf7\u8f93\u5165" + text) + "\u6570\u91cf";
        }
        // This runs before the text watcher below is installed on the first pass, so loading the
        // initial remark does not run addressInverseListener. TextViewBindingAdapter.setText
        // leaves the view alone when the text is unchanged.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditText, activityRemarkGet);
        }
        // Installs addressInverseListener as the only callback. The null arguments leave the
        // before, on and after text-change callbacks unset.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditText, null, null, null, addressInverseListener);
            this.iconView.setOnClickListener(closeListener);
            this.actionText.setOnClickListener(submitListener);
            this.addressBlock.setOnClickListener(selectAddressListener);
            this.detailRow.setOnClickListener(chooseRegionListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // countText shows text as given, and mSaveView shows the hint built from it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSaveView, stringFormatTradeText);
        }
        // Example: a null address shows addressBlock and addressTag and hides detailRow. Any
        // address hides those two and shows detailRow with the name, phone and joined address.
        if ((dirtyFlags & 0x28L) != 0) {

            this.addressBlock.setVisibility(addressJavaLangObjectNullViewVISIBLEViewGONE);
            this.addressTag.setVisibility(addressJavaLangObjectNullViewVISIBLEViewGONE);
            this.detailRow.setVisibility(addressJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressProvinceAddressCityAddressDistrictAddressPlace);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mActivity once and skips its call when the activity is null. Cases 2 and
        // 3 make the same call, openAddressPicker.
        switch(sourceId) {
            case 1: {
                client.comm.baoding.ui.TradeAddressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                client.comm.baoding.ui.TradeAddressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openAddressPicker();
                }
                break;
            }
            case 3: {
                client.comm.baoding.ui.TradeAddressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openAddressPicker();
                }
                break;
            }
            case 4: {
                client.comm.baoding.ui.TradeAddressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.getRemark()
        flag 2 (0x4L): activity
        flag 3 (0x8L): address
        flag 4 (0x10L): text
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): address == null is false
        flag 7 (0x80L): address == null is true
        flag 8 (0x100L): address == null is false
        flag 9 (0x200L): address == null is true
    flag mapping end*/
}

/*
 * Binds one shopping-cart row to a cart item and the cart adapter. executeBindings copies the
 * item's name, price, checked state and count into the row's views, and attaches the adapter's
 * count watcher to the count field. Setters and observed-field callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes just the views whose mask matches. Clicks on the select area and the minus and plus
 * views reach onClick by source id and are forwarded to the adapter. Typing in the count field
 * writes back into the item's selectNum through mCountWatcher.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class CartItemBinding2 extends ShoppingItemBinding implements ClickHandler.Listener {

    /**
     * Maps the image view's resource id to slot 8 of the bindings array, so mapBindings puts that
     * view where the constructor hands it to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.img, 8);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.FrameLayout mSelectArea;
    @NonNull
    public final android.widget.CheckBox mCheckBox;
    @NonNull
    public final android.widget.TextView mNameText;
    @NonNull
    public final android.widget.TextView mPriceText;
    @NonNull
    public final android.widget.TextView mDecreaseView;
    @NonNull
    public final android.widget.EditText mCountEdit;
    @NonNull
    public final android.widget.TextView mIncreaseView;

    public CartItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots: 0 to 7 come from the tagged views below and 8
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observed-field slots, matching the two local ids 0 and 1 that
        // executeBindings registers with updateRegistration.
        super(bindingComponent, root, 2
                , (client.comm.commlib.widget.CornerImage) bindings[8]);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Every view is read from a fixed slot, so any change to the layout's views means
        // renumbering these indices together with the 9 passed to mapBindings.
        this.mRootLayout.setTag(null);
        this.mSelectArea = (android.widget.FrameLayout) bindings[1];
        this.mSelectArea.setTag(null);
        this.mCheckBox = (android.widget.CheckBox) bindings[2];
        this.mCheckBox.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[3];
        this.mNameText.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[4];
        this.mPriceText.setTag(null);
        this.mDecreaseView = (android.widget.TextView) bindings[5];
        this.mDecreaseView.setTag(null);
        this.mCountEdit = (android.widget.EditText) bindings[6];
        this.mCountEdit.setTag(null);
        this.mIncreaseView = (android.widget.TextView) bindings[7];
        this.mIncreaseView.setTag(null);
        setRootTag(root);
        // listeners
        mIncreaseListener = new ClickHandler(this, 3);
        mSelectListener = new ClickHandler(this, 1);
        mDecreaseListener = new ClickHandler(this, 2);
        // The first rebind must come after the listener fields are assigned, because
        // executeBindings attaches them under the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them: 0x10 alone is enough, because every
            // mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids this binding knows: 6 for the item and 15 for the
        // adapter. Any other id leaves state untouched and returns false.
        if (6 == variableId) {
            setShopping((client.comm.baoding.api.bean.BuyCartRet.Shopping) variable);
        } else if (15 == variableId) {
            setViewModel((app.adapter2.BuyCartAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShopping(@Nullable client.comm.baoding.api.bean.BuyCartRet.Shopping Shopping) {
        this.mShopping = Shopping;
        synchronized (this) {
            // Bit 0x4 makes the next pass reread name, price, checked state and count, and
            // re-register both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.adapter2.BuyCartAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 only drives the count-watcher swap at the end of executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the item's check field and 1 its selectNum field, the slots
        // executeBindings registers them under; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeShopping((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeShoppingSelectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeShopping(androidx.databinding.ObservableField<java.lang.Boolean> ShoppingIsCheck, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true asks for a rebind, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShoppingSelectNum(androidx.databinding.ObservableField<java.lang.String> ShoppingSelectNum, int fieldId) {
        // Bit 0x2 refreshes only the count text, through the 0x16 mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String shoppingSelectNum = null;
        double shoppingPrice = 0;
        java.lang.String shoppingName = null;
        ObservableField<java.lang.Boolean> shoppingIsCheck = null;
        java.lang.Boolean shoppingIsCheckGet = null;
        app.adapter.CountTextWatcher viewModelListener = null;
        ObservableField<java.lang.String> shoppingSelectNumField = null;
        boolean unboxCheck = false;

        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change that arrives while views are
            // being written sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        client.comm.baoding.api.bean.BuyCartRet.Shopping shopping = mShopping;
        app.adapter2.BuyCartAdapter viewModel = mViewModel;

        // Mask 0x14 means the item changed or a full rebind. With no item the price stays 0, so
        // the price view shows "0.0"; a price of 9.9 shows "9.9".
        if ((dirtyFlags & 0x14L) != 0) {
            if (shopping != null) {
                // read Shopping.Price
                shoppingPrice = shopping.getPrice();
                // read Shopping.Name
                shoppingName = shopping.getName();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (shopping != null) {
                // read Shopping.Check
                shoppingIsCheck = shopping.isCheck();
            }
            // Registering under local id 0 routes later changes of this field to onFieldChange as
            // local id 0.
            updateRegistration(0, shoppingIsCheck);

            if (shoppingIsCheck != null) {
                shoppingIsCheckGet = shoppingIsCheck.get();
            }
            // safeUnbox turns a null Boolean into false, so a missing item or check field leaves
            // the box unchecked.
            unboxCheck = ViewDataBinding.safeUnbox(shoppingIsCheckGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (shopping != null) {
                // read Shopping.SelectNum
                shoppingSelectNumField = shopping.getSelectNum();
            }
            // Registered as local id 1, so count edits, including those written back by
            // mCountWatcher, set bit 0x2.
            updateRegistration(1, shoppingSelectNumField);

            if (shoppingSelectNumField != null) {
                shoppingSelectNum = shoppingSelectNumField.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.Listener
                viewModelListener = viewModel.getListener();
            }
        }
        // The click listeners and the inverse watcher are attached only on full rebinds.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mSelectArea.setOnClickListener(mSelectListener);
            this.mDecreaseView.setOnClickListener(mDecreaseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mCountEdit, null, null, null, mCountWatcher);
            this.mIncreaseView.setOnClickListener(mIncreaseListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckBox, unboxCheck);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, shoppingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, (""+shoppingPrice));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountEdit, shoppingSelectNum);
        }
        // The previous watcher is removed before the new one is added, so the field never carries
        // two adapter watchers; mAddedListener remembers which one to remove next time.
        if ((dirtyFlags & 0x18L) != 0) {
            if (mAddedListener != null) {
                this.mCountEdit.removeTextChangedListener(mAddedListener);
            }
            mAddedListener = viewModelListener;
            if (viewModelListener != null) {
                this.mCountEdit.addTextChangedListener(viewModelListener);
            }
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // shopping
        client.comm.baoding.api.bean.BuyCartRet.Shopping shopping = mShopping;
        // viewModel
        app.adapter2.BuyCartAdapter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Every action needs the adapter, so with none set a click does nothing. The item is
        // passed on even when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            // Source 3 is the plus view and passes +1; source 2 below is the minus view and passes
            // -1.
            case 3: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.notifyCountChange(shopping, 1);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.callItemClick(shopping);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.notifyCountChange(shopping, -(1));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each handler is created in the constructor and attached to its view in executeBindings under
     * bit 0x10.
     */
    public final android.view.View.OnClickListener mIncreaseListener;
    public final android.view.View.OnClickListener mSelectListener;
    public final android.view.View.OnClickListener mDecreaseListener;
    // the adapter's text watcher currently attached to mCountEdit
    private app.adapter.CountTextWatcher mAddedListener;
    // writes the edited count back into shopping.selectNum
    public InverseBindingListener mCountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and stores it in the item's selectNum; with no item
            // or no selectNum field, the edit is dropped.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mCountEdit);
            client.comm.baoding.api.bean.BuyCartRet.Shopping shopping = mShopping;
            if (shopping != null) {
                ObservableField<java.lang.String> selectNum = shopping.getSelectNum();
                if (selectNum != null) {
                    selectNum.set(text);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): shopping.check
        flag 1 (0x2L): shopping.selectNum
        flag 2 (0x4L): shopping
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

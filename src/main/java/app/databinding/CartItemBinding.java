/*
 * Binds one shopping-cart row: it fills the name, sku, price, check state and quantity from a
 * BuyCartRet.Shopping and routes four clicks to a ShoppingCartAdapter. Setters and
 * observable-field changes only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and updates only the views whose mask
 * matches. The check and selectNum observables are re-registered on each relevant pass so that
 * their changes return through onFieldChange. Edits typed into etNum flow back into selectNum
 * through numCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.adapter.CountTextWatcher;
import app.adapter2.ShoppingCartAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.BuyCartRet;
import client.comm.commlib.widget.CornerImage;

public class CartItemBinding extends ShoppingBinding implements ClickHandler.Listener {
    /**
     * Maps the view id img to binding slot 10, the one view located by id rather than by tag; the
     * constructor hands it to the superclass as a CornerImage.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.img, 10);
    }
    // views
    public final LinearLayout rootLayout;
    public final FrameLayout flLayout;
    public final CheckBox checkBox;
    public final LinearLayout llCount;
    public final TextView tvName;
    public final TextView tvSku;
    public final TextView tvPrice;
    public final TextView tvSpec;
    public final EditText etNum;
    public final TextView tvDelete;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-entry array, where index 10 comes from sViewsWithIds and indexes
        // 0 to 9 are cast to the views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    public CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 is used for shopping.check and slot 1 for
        // shopping.selectNum, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CornerImage) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was used to locate this view, and the same is
        // done for every bound view that follows.
        this.rootLayout.setTag(null);
        this.flLayout = (FrameLayout) bindings[1];
        this.flLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.llCount = (LinearLayout) bindings[3];
        this.llCount.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvSku = (TextView) bindings[5];
        this.tvSku.setTag(null);
        this.tvPrice = (TextView) bindings[6];
        this.tvPrice.setTag(null);
        this.tvSpec = (TextView) bindings[7];
        this.tvSpec.setTag(null);
        this.etNum = (EditText) bindings[8];
        this.etNum.setTag(null);
        this.tvDelete = (TextView) bindings[9];
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x10 alone. That bit satisfies every mask in executeBindings (for
     * example 0x10 & 0x14 = 0x10), so the next pass rebinds all views and attaches the listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still due, including a bit set by a setter while
        // executeBindings was running.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6 and 15 are the only variables this layout accepts; any other id returns false,
        // which tells the caller the value was not applied.
        if (6 == variableId) {
            setShopping((BuyCartRet.Shopping) variable);
        } else if (15 == variableId) {
            setViewModel((ShoppingCartAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShopping(BuyCartRet.Shopping Shopping) {
        this.mShopping = Shopping;
        synchronized(this) {
            // Bit 0x8 reaches the name, sku, price, check and quantity branches but not the
            // listener branch. For example, 0x8 & 0x19 = 0x8, so the check box is rebound, while
            // 0x8 & 0x14 = 0, so the watcher is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ShoppingCartAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reaches only the 0x14 branch, so a new adapter swaps etNum's text watcher
            // without touching any of the row's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for the check field and
        // 1 for selectNum.
        switch (localFieldId) {
            case 0 :
                return onChangeCheck((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCheck(ObservableField<Boolean> Check, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its whole value is set, marks the
        // row dirty; any other id returns false and the binding is left untouched.
        if (fieldId == 0) {
                synchronized(this) {
                    // 0x1 alone matches only the 0x1b and 0x19 masks, so only the check box is
                    // rebound.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeSelectNum(ObservableField<String> SelectNum, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    // 0x2 alone matches only the 0x1b and 0x1a masks, which reread selectNum and
                    // reset etNum's text.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // shopping
        BuyCartRet.Shopping shopping = this.mShopping;
        // viewModel
        ShoppingCartAdapter viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to the ClickHandler. Id 1 calls notifyItemClick, 2 calls
        // notifyItemSelect, and 3 and 4 call notifyQuantityChanged with -1 and +1. When no adapter
        // is set, the click is ignored, and a null shopping is passed through as it is.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyQuantityChanged(shopping, -1);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyItemClick(shopping);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyQuantityChanged(shopping, 1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyItemSelect(shopping);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a bit set by a setter during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        ShoppingCartAdapter viewModel = this.mViewModel;
        BuyCartRet.Shopping shopping = this.mShopping;
        // value: selectNum
        String selectNum = null;
        // value: item.sku
        String ShoppingSku = null;
        // value: item.name
        String ShoppingName = null;
        // value: listener
        CountTextWatcher listener = null;
        // value: item.price + ""
        String ShoppingPriceJavaLangObjectNullString = null;
        // value: item.sku != null ? View.VISIBLE : View.GONE
        int skuVisibility = 0;
        // value: item.check
        boolean CheckJavaLangObjectNullBooleanBooleanFalse = false;

        // 0x14 covers a new adapter or a full invalidate. The listener stays null when no adapter
        // is set, and in that case the block at the end only removes the old watcher.
        if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
            // read listener = viewModel.getCheckListener()
            listener = viewModel.getCheckListener();
        }
        // 0x1b is the union of the three shopping-related masks below, so this whole block is
        // skipped when only the adapter changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // The price stays 0.0 when shopping is null. The concatenation below turns the
                // double into text, so 12.5 becomes "12.5" and 12 becomes "12.0".
                double ShoppingPrice = 0.0;
                if(shopping != null) {
                    // read <item.price>
                    ShoppingPrice = shopping.getPrice();
                    // read <item.name>
                    ShoppingName = shopping.getName();
                    // read <item.sku>
                    ShoppingSku = shopping.getSku();
                }

                // read item.price + ""
                ShoppingPriceJavaLangObjectNullString = "" + ShoppingPrice;

                if((dirtyFlags & 0x18L) != 0) {
                    if(ShoppingSku != null) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // the sku line is only shown when the item has a sku
                skuVisibility = ((ShoppingSku != null) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> CheckJavaLangObjectNull = null;
                if(shopping != null) {
                    // read <item.check>
                    CheckJavaLangObjectNull = shopping.isCheck();
                }
                // Points slot 0 at the current item's check field, replacing any earlier
                // registration, so that later set calls on it come back as onFieldChange(0, ...).
                // A null item or a null field unboxes to false, which leaves the box unchecked.
                updateRegistration(0, CheckJavaLangObjectNull);

                // read item.isCheck().get()
                CheckJavaLangObjectNullBooleanBooleanFalse = safeUnbox((CheckJavaLangObjectNull != null) ? CheckJavaLangObjectNull.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> SelectNumJavaLangObjectNull = null;
                if(shopping != null) {
                    // read <selectNum field>
                    SelectNumJavaLangObjectNull = shopping.getSelectNum();
                }
                // Does the same for slot 1 and selectNum. A null field leaves selectNum null, and
                // etNum then shows no text.
                updateRegistration(1, SelectNumJavaLangObjectNull);

                if(SelectNumJavaLangObjectNull != null) {
                    // read selectNum = item.getSelectNum().get()
                    selectNum = SelectNumJavaLangObjectNull.get();
                }
            }
        }
        // Listeners are attached only on a full invalidate, because the callbacks are final and
        // read the current item when clicked. flLayout, llCount, tvSpec and tvDelete receive
        // callbacks 1, 2, 3 and 4, and etNum receives a watcher that calls numCallback after each
        // edit.
        if ((dirtyFlags & 0x10L) != 0) {
            this.flLayout.setOnClickListener(mCallback1);
            this.llCount.setOnClickListener(mCallback2);
            this.tvSpec.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.etNum, null, null, null, numCallback);
            this.tvDelete.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, CheckJavaLangObjectNullBooleanBooleanFalse);
        }
        // tvSku is hidden when the item has no sku. A null item shows an empty name and a price of
        // "0.0".
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, ShoppingName);
            TextViewBindingAdapter.setText(this.tvSku, ShoppingSku);
            this.tvSku.setVisibility(skuVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, ShoppingPriceJavaLangObjectNullString);
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches, so
        // the user's own edit, written back through numCallback, is not set again.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etNum, selectNum);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // addTextChangedListener adds to the existing watchers, so the previously added
            // listener is removed first and a null listener is not added.
            if (mOldListener != null) {
                this.etNum.removeTextChangedListener(mOldListener);
            }
            mOldListener = listener;
            if (listener != null) {
                this.etNum.addTextChangedListener(listener);
            }
        }
    }
    // writes the edited quantity back into shopping.selectNum
    public InverseBindingListener numCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etNum's current text and stores it in the item's selectNum field; if there is
            // no item or no field, the edit is dropped. Setting the field triggers
            // onChangeSelectNum, which schedules a rebind of etNum.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNum);
            BuyCartRet.Shopping item = mShopping;
            if (item != null) {
                // item.getSelectNum()
                ObservableField<String> itemGetSelectNum = item.getSelectNum();
                if (itemGetSelectNum != null) {
                    itemGetSelectNum.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag bits: 0x1 shopping.check, 0x2 shopping.selectNum, 0x4 viewModel, 0x8 shopping, 0x10 listeners
    public long mDirtyFlags = 0xffffffffffffffffL;
    // the text watcher last added to etNum
    private CountTextWatcher mOldListener;
}

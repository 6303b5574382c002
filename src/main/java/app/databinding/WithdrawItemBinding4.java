/*
 * Binds one withdrawal record row: the creation time and price from the record, plus two strings
 * shown as the status text and the title. The extra row is hidden when the amount string is empty.
 * Three setters each set one dirty bit and request a rebind. executeBindings then rewrites only
 * the views whose mask contains that bit or the 0x8 full-rebind bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.TxJl;

public class WithdrawItemBinding4 extends WithdrawBinding3 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No ids are mapped; all six slots come from tagged views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.LinearLayout mExtraLayout;
    @NonNull
    public final android.widget.TextView mCreateTimeText;
    @NonNull
    public final android.widget.TextView mPriceText;
    @NonNull
    public final android.widget.TextView mStatusText;

    public WithdrawItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public WithdrawItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-field slots. Slot 5 becomes the superclass's titleView, whose tag is cleared
        // below with the rest.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCreateTimeText = (android.widget.TextView) bindings[1];
        this.mCreateTimeText.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[2];
        this.mPriceText.setTag(null);
        this.mExtraLayout = (android.widget.LinearLayout) bindings[3];
        this.mExtraLayout.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[4];
        this.mStatusText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings, so a full rebind writes all five views.
            mDirtyFlags = 0x8L;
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
        // Accepts ids 6, 52 and 66; any other id changes nothing and returns false.
        if (6 == variableId) {
            setWithdraw((TxJl.Withdraw) variable);
        } else if (52 == variableId) {
            setAmount((java.lang.String) variable);
        } else if (66 == variableId) {
            setStatus((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setWithdraw(@Nullable TxJl.Withdraw Withdraw) {
        this.mWithdraw = Withdraw;
        synchronized (this) {
            // Bit 0x4 refreshes only the creation time and the price.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized (this) {
            // Bit 0x2 refreshes the extra row's visibility and the status text, which shows this
            // amount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized (this) {
            // Bit 0x1 refreshes only the title view, which shows this status.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int amountEmptyAmountEmptyVISIBLEGONE = 0;
        java.lang.String price = null;
        boolean amountEmpty = false;
        java.lang.String createTime = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        java.lang.String amount = mAmount;
        TxJl.Withdraw withdraw = mWithdraw;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null amount is not treated as empty, so the extra row stays visible and shows no
            // text.
            if (amount != null) {
                // read amount == ""
                amountEmpty = amount.equals("");
            }
            // 0x20 and 0x10 record the branch taken; nothing later in this method reads them.
            if((dirtyFlags & 0xaL) != 0) {
                if(amountEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // an empty amount hides the extra row
            if (amountEmpty) {
                amountEmptyAmountEmptyVISIBLEGONE = 8;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null record leaves both texts null; the price then shows "null" because of the
            // string concatenation below.
            if (withdraw != null) {
                // read Withdraw.Price
                price = withdraw.getPrice();
                // read Withdraw.CreateTime
                createTime = withdraw.getCreate_time();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateTimeText, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, (""+(price)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mExtraLayout.setVisibility(amountEmptyAmountEmptyVISIBLEGONE);
            // The status view shows the amount string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, amount);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // titleView shows the status string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, status);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}

/*
 * Binds one withdrawal row from a TxJl.Withdraw and two strings. It fills three withdraw text
 * views, tvRemark and the title, and hides llFees when secondValue is empty. Setters OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits, clears them,
 * and updates only the views whose mask matches. secondValue drives llFees and tvRemark, while
 * firstValue drives titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.TxJl;

public class WithdrawItemBinding3 extends WithdrawBinding2  {
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout llRoot;
    public final TextView tvAmount;
    public final TextView tvFees;
    public final TextView tvTime;
    public final LinearLayout llFees;
    public final TextView tvRemark;

    public WithdrawItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six views kept here plus index 6, the TextView handed to the superclass
        // and used afterwards as titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public WithdrawItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so onFieldChange has nothing to report and always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAmount = (TextView) bindings[1];
        this.tvAmount.setTag(null);
        this.tvFees = (TextView) bindings[2];
        this.tvFees.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.llFees = (LinearLayout) bindings[4];
        this.llFees.setTag(null);
        this.tvRemark = (TextView) bindings[5];
        this.tvRemark.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches all three masks in executeBindings (0xa, 0xc and 0x9), so the
                // next pass rebinds every view.
                mDirtyFlags = 0x8L;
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
        // Ids 6, 52 and 66 are the only variables accepted, and any other id returns false.
        if (6 == variableId) {
            setWithdraw((TxJl.Withdraw) variable);
        } else if (52 == variableId) {
            setFirstValue((String) variable);
        } else if (66 == variableId) {
            setSecondValue((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setWithdraw(TxJl.Withdraw Withdraw) {
        this.withdraw = Withdraw;
        synchronized(this) {
            // 0x4 matches only the 0xc mask, so only the three withdraw text views are rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFirstValue(String FirstValue) {
        this.secondValue = FirstValue;
        synchronized(this) {
            // 0x2 matches only the 0xa mask, which covers llFees visibility and tvRemark.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSecondValue(String SecondValue) {
        this.firstValue = SecondValue;
        synchronized(this) {
            // 0x1 matches only the 0x9 mask, which covers the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        String firstValue = this.firstValue;
        String secondValue = this.secondValue;
        TxJl.Withdraw withdraw = this.withdraw;
        // value: secondValue.equals("") ? View.GONE : View.VISIBLE
        int ViewGONE_1 = 0;
        String WithdrawGetCreate_time = null;
        // value: (withdraw.price) + ("")
        String WithdrawGetPriceString = null;
        // value: (withdraw.fees) + ("")
        String WithdrawGetFeesString = null;

        // Runs when secondValue changes or on a full invalidate. The visibility starts at 0, which
        // is View.VISIBLE, and only an exactly empty secondValue switches it to GONE. A null
        // secondValue skips the equals call and keeps the row shown.
        if ((dirtyFlags & 0xaL) != 0) {
                // read secondValue.equals("")
                boolean SecondValueJavaLangObjectNullStringBooleanFalse = false;
                if (secondValue != null) {
                    SecondValueJavaLangObjectNullStringBooleanFalse = secondValue.equals("");
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(SecondValueJavaLangObjectNullStringBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (SecondValueJavaLangObjectNullStringBooleanFalse) {
                ViewGONE_1 = View.GONE;
            }
        }

        // Runs for a new withdraw or a full invalidate. Price, time and fees are read only when
        // withdraw is non-null, and price and fees are then turned into strings by concatenation.
        if ((dirtyFlags & 0xcL) != 0) {
                String WithdrawGetPrice = null;
                String WithdrawGetFees = null;
                if(withdraw != null) {
                    // read <withdraw.price>
                    WithdrawGetPrice = withdraw.getPrice();
                    // read <withdraw.create_time>
                    WithdrawGetCreate_time = withdraw.getCreate_time();
                    // read <withdraw.fees>
                    WithdrawGetFees = withdraw.getFees();
                }

                // read (withdraw.price) + ("")
                WithdrawGetPriceString = "" + WithdrawGetPrice;

                // read (withdraw.fees) + ("")
                WithdrawGetFeesString = "" + WithdrawGetFees;
        }
        // Shares the 0xc mask with the read above, so the views are only touched when their inputs
        // were recomputed; otherwise the locals would still hold their initial nulls.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, WithdrawGetCreate_time);
            TextViewBindingAdapter.setText(this.tvFees, WithdrawGetPriceString);
            TextViewBindingAdapter.setText(this.tvTime, WithdrawGetFeesString);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.llFees.setVisibility(ViewGONE_1);
            TextViewBindingAdapter.setText(this.tvRemark, secondValue);
        }
        // titleText follows firstValue and is updated on bit 0x1 or on a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, firstValue);
        }
    }
    // dirty flag bits: 0x1 firstValue, 0x2 secondValue, 0x4 withdraw, 0x8 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

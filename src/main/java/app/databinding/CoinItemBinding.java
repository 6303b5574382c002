/*
 * Binds one coin record to a row of four text views: creation time, amount, remaining amount and a
 * status string shown in the inherited coinTv. The long dirtyFlags is state shared by all the
 * methods. setCoin ORs in 0x4, invalidateAll replaces the value with 0x8, and executeBindings
 * takes and clears it under the lock, then redraws every text when either bit is set. The second
 * constructor indexes slots 0 to 4, so the array must come from mapBindings with five slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.HmjlRet;

public class CoinItemBinding extends CoinBinding {

    public static final SparseIntArray viewIdMap = null;

    // Views
    public final LinearLayout coinLayout;

    public final TextView createTimeText;

    public final TextView numText;

    public final TextView surplusText;

    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll narrows it to 0x8 before
     * any pass runs.
     */
    public long dirtyFlags = -1l;

    public CoinItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                viewIdMap));
    }

    public CoinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the superclass as coinTv, which executeBindings fills with the status
        // string.
        super(bindingComponent, root, 0, (TextView) bindings[4]);
        this.coinLayout = (LinearLayout) bindings[0];
        coinLayout.setTag(null);
        this.createTimeText = (TextView) bindings[1];
        createTimeText.setTag(null);
        this.numText = (TextView) bindings[2];
        numText.setTag(null);
        this.surplusText = (TextView) bindings[3];
        surplusText.setTag(null);
        this.coinTv.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row is filled even if setCoin is never called. With a null
        // coin, that pass leaves time and status empty and shows "0.0" for both numbers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 is the only variable this row accepts; any other id returns false and leaves state
        // unchanged.
        if (6 == variableId) {
            setCoin((HmjlRet.Coin) variable);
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
    public void setCoin(HmjlRet.Coin Coin) {
        this.mCoin = Coin;
        synchronized (this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Only stores the label. No bit is set and executeBindings() never reads it, so a new label does not redraw
     * the row.
     */
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setCoin arriving during the pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HmjlRet.Coin coin = this.mCoin;
        double num = 0;
        double surplusNum = 0;
        String createTime = null;
        String surplusNumString = null;
        String numString = null;
        String statusStr = null;

        // 0xc covers the setCoin bit 0x4 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcl) != 0) {
            // A null coin keeps the defaults: null texts and 0 amounts.
            if (coin != null) {
                // read coin.create_time
                createTime = coin.getCreate_time();
                // read coin.num
                num = coin.getNum();

                // read coin.status_str
                statusStr = coin.getStatus_str();
                // read coin.surplus_num
                surplusNum = coin.getSurplus_num();
            }


            // read ("")  + (coin.num)
            numString = ("") + (num);
            // read ("")  + (coin.surplus_num)
            surplusNumString = ("") + (surplusNum);

        }
        // Texts are written only after all reads. Numbers became text by concatenation with an
        // empty string, so a num of 5 shows as "5.0" and 2.5 as "2.5".
        if ((dirtyFlags & 0xcl) != 0) {
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            TextViewBindingAdapter.setText(this.numText, numString);
            TextViewBindingAdapter.setText(this.surplusText, surplusNumString);
            TextViewBindingAdapter.setText(this.coinTv, statusStr);
        }
    }

}

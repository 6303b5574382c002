/*
 * Concrete binding for one integral record row. It fills a time, integral, surplus, consumption
 * and transfer text from an IntegralRet.Integral, shows the action text only when checked is true,
 * and forwards taps on that action to an IntegralAdapter. Each setter stores its value, ORs its
 * bit into dirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * updates only the views whose bits are set. All seven views come from binding tags, and slot 6
 * goes to IntegralBinding as textView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.IntegralAdapter;

import client.comm.baoding.api.bean.IntegralRet;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

/**
 * Binds one IntegralRet.Integral record. Flag bits are 4 for integral, 8 for checked, 16 for
 * handler and 32 for full invalidation. The handler bit is never tested in executeBindings,
 * because onClick reads the handler at click time.
 */
public class IntegralRecordItemBinding extends IntegralBinding implements ClickHandler.Listener {
    /**
     * Null because every view is found through its binding tag and none by id.
     */
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags;
    public final View.OnClickListener clickListener;
    public final TextView actionText;
    public final TextView consumptionText;
    public final TextView integralText;
    public final LinearLayout rootLayout;
    public final TextView surplusText;
    public final TextView timeText;

    public IntegralRecordItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    @Override
    public void setIntegral(IntegralRet.Integral integral) {
        // Bit 4 makes the next pass rewrite all five texts.
        this.mIntegral = integral;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setHandler(IntegralAdapter integralAdapter) {
        this.mHandler = integralAdapter;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean bool) {
        // Null is allowed, because executeBindings unboxes it as false and hides the action.
        this.mChecked = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone reaches every branch, since the tests mask with 36, 40 and 32.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Both values are read at tap time, so the latest integral is passed on, and it is null if
        // none was set.
        IntegralRet.Integral integral = this.mIntegral;
        IntegralAdapter integralAdapter = this.mHandler;
        if ((integralAdapter != null ? 1 : 0) != 0) {
            integralAdapter.notifyClick(integral);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str = null;
        String str2;
        String str3;
        String str4;
        String str5;
        int i = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock, so setter calls made during this pass mark bits for the next
            // one.
            this.dirtyFlags = 0;
        }
        IntegralRet.Integral integral = this.mIntegral;
        Boolean bool = this.mChecked;
        // integral changed or everything invalidated
        if ((dirtyFlags & 36) != 0) {
            int surplus_integral;
            int consumption;
            int integral2;
            String create_time;
            double transfer;
            if (integral != null) {
                surplus_integral = integral.getSurplus_integral();
                double transfer2 = integral.getTransfer();
                create_time = integral.getCreate_time();
                integral2 = integral.getIntegral();
                consumption = integral.getConsumption();
                transfer = transfer2;
            } else {
                consumption = 0;
                surplus_integral = 0;
                integral2 = 0;
                create_time = null;
                transfer = 0.0;
            }
            // Concatenation gives plain numbers: surplus 120 becomes "120" and transfer 1.5
            // becomes "1.5". A null record yields "0" for the ints and "0.0" for transfer, while
            // the time stays null.
            str2 = "" + surplus_integral;
            str3 = "" + transfer;
            str = create_time;
            str4 = "" + integral2;
            str5 = "" + consumption;
        } else {
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
        }
        // checked changed or everything invalidated
        boolean z = (dirtyFlags & 40) != 0 && ViewDataBinding.safeUnbox(bool);
        if ((40 & dirtyFlags) != 0) {
            if (z) {
                // Bits 128 and 64 only change the local copy, and no later test reads them.
                dirtyFlags |= 128;
            } else {
                dirtyFlags |= 64;
            }
            if (!z) {
                // 4 is View.INVISIBLE, so a false or null checked value hides the action but keeps
                // its space, while true leaves i at 0, View.VISIBLE.
                i = 4;
            }
        }
        if ((36 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.timeText, str);
            TextViewBindingAdapter.setText(this.integralText, str4);
            TextViewBindingAdapter.setText(this.surplusText, str2);
            TextViewBindingAdapter.setText(this.consumptionText, str5);
            // textView is the inherited view from slot 6, and it shows the transfer amount.
            TextViewBindingAdapter.setText(this.textView, str3);
        }
        if ((32 & dirtyFlags) != 0) {
            // The listener is attached only on a full invalidation, not on every record change.
            this.actionText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 40) != 0) {
            this.actionText.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6, 15 and 41 match the ids each setter passes to notifyPropertyChanged.
        if (6 == variableId) {
            setIntegral((IntegralRet.Integral) variable);
        } else if (15 == variableId) {
            setHandler((IntegralAdapter) variable);
        } else if (41 == variableId) {
            setChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public IntegralRecordItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Only slot 6 goes to the superclass, and slots 0 to 5 are kept in this class.
        super(component, view, 0, (TextView) objArr[6]);
        // Every bit is set until invalidateAll replaces the flags with 32.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) objArr[1];
        this.timeText.setTag(null);
        this.actionText = (TextView) objArr[2];
        this.actionText.setTag(null);
        this.integralText = (TextView) objArr[3];
        this.integralText.setTag(null);
        this.surplusText = (TextView) objArr[4];
        this.surplusText.setTag(null);
        this.consumptionText = (TextView) objArr[5];
        this.consumptionText.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the first pass has a listener to attach. Id 1 is the only
        // source id this binding uses.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}

/*
 * Binds one record row from two inputs, mRecord and mStatus. Each input has a setter that stores
 * it, sets its own dirty bit, notifies its property id and requests a rebind. executeBindings
 * copies and clears the bits under the lock and rewrites only the texts whose inputs changed: bit
 * 0x4 marks the record, 0x2 the status, and 0x8 from invalidateAll covers both. Variable ids 6 and
 * 66 reach the same setters through setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.Zcjl;

/**
 * Record row: create time and price come from mRecord, and tvTitle shows the separately set status
 * string.
 */
public class RecordBinding extends ZcjlRecordBinding {

    /**
     * Null, so mapBindings has no id map to use when it fills the four slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final TextView price;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public RecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout 0, create time 1, price 2, and slot 3 handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public RecordBinding(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTime = (TextView) bindings[1];
        this.createTime.setTag(null);
        this.price = (TextView) bindings[2];
        this.price.setTag(null);
        this.tvTitle.setTag(null);

        setRootTag(root);


        // Sets 0x8 so the first pass rewrites all three texts.
        invalidateAll();
    }

    /**
     * Marks all properties as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordStatus = mStatus;
        java.lang.String recordCreateTime = null;
        Zcjl.Record record = mRecord;
        java.lang.String recordPrice = null;
        java.lang.String recordPriceJavaLangString = null;

        // 0xc covers a record change (0x4) and a full rebind (0x8). A price of 9.90 is shown as
        // 9.90; with a null record the empty-string concatenation turns the null price into the
        // text null, while createTime gets null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (record != null) {
                    // read record.price
                    recordPrice = record.getPrice();
                    // read record.create_time
                    recordCreateTime = record.getCreate_time();
                }


                // read ("") + (record.price)
                recordPriceJavaLangString = ("") + (recordPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.createTime, recordCreateTime);
            TextViewBindingAdapter.setText(this.price, recordPriceJavaLangString);
        }
        // A status change alone refreshes only tvTitle, and a record change alone leaves it
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, recordStatus);
        }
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
        // Id 6 sets the record and id 66 the status; any other id returns false so the caller
        // knows it was not taken.
        if (6 == variableId) {
            setRecord((Zcjl.Record) variable);
        } else if (66 == variableId) {
            setStatus((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setRecord(@Nullable Zcjl.Record Record) {
        // mRecord is stored before the bit is set, so any pass that sees bit 0x4 reads the new
        // record; notifyPropertyChanged(6) informs property listeners and requestRebind schedules
        // executeBindings.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        // Same order of steps as setRecord but with bit 0x2 and property id 66, so the next pass
        // refreshes tvTitle alone.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
}

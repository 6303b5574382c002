/*
 * Binds a record list row of three texts. setText sets bit 1 and setRecord sets bit 2, and
 * executeBindings refreshes the remark on mask 5 and the type and time on mask 6, with bit 4 as
 * the full-rebind bit from invalidateAll. The record's type and creation time are read only when
 * its mask matches, and a null record sets both texts to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.Zcjl;

public class RecordItemBinding2 extends RecordBinding2 {

    public static final SparseIntArray viewIds;
    public final LinearLayout recordLayout;
    public final TextView remarkText;
    public final TextView timeText;
    public final TextView typeText;

    public long dirtyFlags;

    public RecordItemBinding2(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 4,
                null, viewIds));
    }

    public RecordItemBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] boundElements) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // The slots are not in declaration order: slot 1 is the type, 2 the remark and 3 the time.
        this.recordLayout = (LinearLayout) boundElements[0];
        this.recordLayout.setTag(null);
        this.remarkText = (TextView) boundElements[2];
        this.remarkText.setTag(null);
        this.timeText = (TextView) boundElements[3];
        this.timeText.setTag(null);
        this.typeText = (TextView) boundElements[1];
        this.typeText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Bit 2 with bit 4 forms mask 6, so a new record refreshes only the type and time.
     */
    @Override
    public void setRecord(Zcjl.Record record) {
        this.record = record;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 1 with bit 4 forms mask 5, so new text refreshes only the remark.
     */
    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copied and zeroed under the lock, so a setter that runs during this pass sets a new bit
        // for the next one. For example, after setText alone the flags are 1, so only the remark
        // changes.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        String recordCreate_time = null;
        Zcjl.Record record = this.record;
        String recordR_type = null;

        if ((dirtyFlags & 6L) != 0) {

            if (record != null) {
                // read record.create_time
                recordCreate_time = record.getCreate_time();
                // read record.r_type
                recordR_type = record.getR_type();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, recordR_type);
            TextViewBindingAdapter.setText(this.timeText, recordCreate_time);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, text);
        }
    }

    /**
     * Resets the flags to bit 4, which is in both masks, so the first pass fills all three texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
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

    /**
     * Ids 6 and 48 go to setRecord and setText; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setRecord((Zcjl.Record) variable);
        } else if (48 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    static {
        viewIds = null;
    }
}

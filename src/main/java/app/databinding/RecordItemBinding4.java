/*
 * Concrete binding for a record list item, extending RecordBinding3, which holds the subtitle and
 * record fields that this class writes. Each setter stores a value, marks a dirty bit and requests
 * a rebind. executeBindings then copies the flags and writes the record's creation time and type
 * into two text views and the subtitle into the third. The bits are 0x1 for subtitle, 0x4 for
 * record and 0x8 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecordItemBinding4 extends RecordBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, all four views are located without id entries.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView createTimeText;
    public final android.widget.TextView rTypeText;
    public final android.widget.TextView contentText;

    public long dirtyFlags = -1L;
    public RecordItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, then the creation-time, type and content texts at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public RecordItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[1];
        this.createTimeText.setTag(null);
        this.rTypeText = (android.widget.TextView) bindings[2];
        this.rTypeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 falls inside both masks used below (0xc and 0x9), so a full invalidation rewrites all
     * three texts.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 48 routes to setSubtitle and id 6 to setRecord, the ids each setter reports; other
        // ids return false. A value of the wrong type fails the cast with a ClassCastException.
        if (48 == variableId) {
            setSubtitle((String) variable);
        } else if (6 == variableId) {
            setRecord((client.comm.baoding.api.bean.Zcjl.Record) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // Bit 0x1 alone redraws only the content text, since 0x1 & 0xc is 0.
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setRecord(client.comm.baoding.api.bean.Zcjl.Record Record) {
        // Bit 0x4 alone redraws only the two record texts, since 0x4 & 0x9 is 0.
        this.record = Record;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        client.comm.baoding.api.bean.Zcjl.Record record = this.record;

        java.lang.String recordCreateTime = null;
        java.lang.String recordRType = null;

        // Mask 0xc is 0x4 | 0x8, so a new record or a full invalidation causes the record to be
        // read.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null record leaves both strings null, and the two texts are then set from
                // those null values.
                if (record != null) {
                    // read record.create_time
                    recordCreateTime = record.getCreate_time();
                    // read record.r_type
                    recordRType = record.getR_type();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, recordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rTypeText, recordRType);
        }
        // Mask 0x9 is 0x1 | 0x8. Example: calling setSubtitle and then setRecord before a pass
        // leaves the flags at 0x5. This hits both masks (0x5 & 0xc = 0x4, 0x5 & 0x9 = 0x1) and
        // updates all three texts.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, subtitle);
        }
    }
}

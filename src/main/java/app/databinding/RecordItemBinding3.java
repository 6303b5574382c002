/*
 * Binds one record and a title string to a row: the record supplies a type label and a creation
 * time, and the title fills the remark view. Each setter sets its own dirty bit under the lock and
 * requests a rebind. executeBindings tests two masks, so a title change rewrites only the remark
 * and a record change rewrites only the other two views, while a full pass matches both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.Zcjl;

/**
 * Dirty bits: 1 for the title, 4 for the record, 0x10 for a full pass after invalidateAll.
 */
public class RecordItemBinding3 extends ZcjlRecordBinding2 {

    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public final LinearLayout recordLayout;
    public final TextView rTypeView;
    public final TextView createTimeView;
    public final TextView remarkView;

    public RecordItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped. sViewsWithIds is null here, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public RecordItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view goes to the base class; all four are kept in this class's final fields.
        super(bindingComponent, root, 0);
        this.recordLayout = ((LinearLayout) bindings[0]);
        this.recordLayout.setTag(null);
        this.rTypeView = ((TextView) bindings[1]);
        this.rTypeView.setTag(null);
        this.createTimeView = ((TextView) bindings[2]);
        this.createTimeView.setTag(null);
        this.remarkView = ((TextView) bindings[3]);
        this.remarkView.setTag(null);
        this.setRootTag(root);
        // This replaces the initial -1 with 0x10, so the first pass fills all three texts, using
        // null for an unset record or title.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRecord(Zcjl.Record record) {
        this.mRecord = record;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Property id 6 is the id that setVariable maps to setRecord.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 48 matches the title branch of setVariable.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String createTime = null;
        String rtype = null;
        // Both fields are read once, outside the lock. A setter that runs after this point sets
        // its bit again, so the next pass picks up the new value.
        String title = this.mTitle;
        Zcjl.Record record = this.mRecord;

        // 0x14 is the record bit 4 plus the invalidateAll bit 0x10. For example, setRecord alone
        // leaves the flags at 0x4, which passes this mask but not 0x11.
        long dirtyFlagsOrIgnoreBinding = dirtyFlags & 0x14L;
        if (dirtyFlagsOrIgnoreBinding != 0L) {
            if (record != null) {
                // read record.getCreate_time()
                createTime = record.getCreate_time();
                // read record.getR_type()
                rtype = record.getR_type();
            }
        }
        if (dirtyFlagsOrIgnoreBinding != 0L) {
            TextViewBindingAdapter.setText(this.rTypeView, rtype);
            TextViewBindingAdapter.setText(this.createTimeView, createTime);
        }

        // 0x11 is the title bit 1 plus 0x10. After setTitle alone the flags are 0x1, so only the
        // remark view is written.
        long dirtyFlagsOrIgnoreBinding2 = dirtyFlags & 0x11L;
        if (dirtyFlagsOrIgnoreBinding2 != 0L) {
            TextViewBindingAdapter.setText(this.remarkView, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6 and 48 are accepted. The cast throws ClassCastException if the value has the wrong
        // type.
        if (6 == variableId) {
            setRecord((Zcjl.Record) variable);
        } else if (48 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}

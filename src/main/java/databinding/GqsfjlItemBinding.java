/*
 * Data-binding class for one list row with three text views, fed by a record and a text string.
 * Each setter stores its value, sets a dirty bit under the instance lock, notifies the property
 * and asks for a rebind. executeBindings later takes and clears the bits, then updates only the
 * views those bits cover. The constructor takes its views from the array that mapBindings returns
 * and hands index 3 to the superclass as textView.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.TextRecordBinding;
import client.comm.baoding.api.bean.Zcjl;

/**
 * Binds one row of layout_gqsfjlitem (GqsfjlActivity's ScoreRecordAdapter): the record's r_type and
 * create_time, and the signed amount text. Flag bits: 1 text, 2 record, 4 full rebind.
 */
public class GqsfjlItemBinding extends TextRecordBinding {

    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final TextView typeText;
    public final TextView timeText;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public GqsfjlItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: root layout at 0, type and time at 1 and 2, and the
        // amount at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public GqsfjlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 and 48 are the ids this class also passes to notifyPropertyChanged for record and
        // text. An unknown id returns false so the caller knows it was not taken, and a value of
        // the wrong type throws on the cast.
        if (6 == variableId) {
            setRecord((Zcjl.Record) variable);
        } else if (48 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setRecord(Zcjl.Record record) {
        this.record = record;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a record never triggers a rebind;
        // only the setters do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock, so a setter running on another thread sets
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Zcjl.Record record = this.record;
        // 6 covers the record bit 2 and the full-rebind bit 4. After setText alone, the flags are
        // 1, and 1 & 6 is 0, so type and time stay as they are.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, record != null ? record.getR_type() : null);
            TextViewBindingAdapter.setText(this.timeText, record != null ? record.getCreate_time() : null);
        }
        // 5 covers the text bit 1 and the full-rebind bit 4, so a new record alone (flags 2)
        // leaves the amount untouched.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, this.text);
        }
    }
}

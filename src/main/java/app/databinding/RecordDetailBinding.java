/*
 * Binds a record detail row. setText sets bit 1 and setRecord sets bit 4, and executeBindings
 * refreshes the title on mask 9 and the record views on mask 12. Bit 8 is the full-rebind bit set
 * by invalidateAll. Record data fills the time, phone and type texts and decides whether the phone
 * row is shown. There are no click listeners or observable fields, so only the setters and
 * invalidateAll trigger a rebind.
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

public class RecordDetailBinding extends TextRecordBinding {

    public static final SparseIntArray viewIds;
    public final TextView phoneText;
    public final TextView titleText;
    public final TextView timeText;
    public final LinearLayout phoneLayout;
    public long dirtyFlags;

    public final LinearLayout wrapLayout;

    public RecordDetailBinding(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 6,
                null, viewIds));
    }

    public RecordDetailBinding(DataBindingComponent bindingComponent, View root,
                                Object[] boundElements) {
        super(bindingComponent, root, 0, (TextView) boundElements[5]);
        this.dirtyFlags = -1L;
        this.wrapLayout = (LinearLayout) boundElements[0];
        this.wrapLayout.setTag(null);
        this.timeText = (TextView) boundElements[1];
        this.timeText.setTag(null);
        this.titleText = (TextView) boundElements[2];
        this.titleText.setTag(null);
        this.phoneLayout = (LinearLayout) boundElements[3];
        this.phoneLayout.setTag(null);
        this.phoneText = (TextView) boundElements[4];
        this.phoneText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Bit 4 pairs with bit 8 in mask 12, which refreshes the time, the phone, the phone row's
     * visibility and the type view.
     */
    @Override
    public void setRecord(Zcjl.Record record) {
        this.record = record;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 1 pairs with bit 8 in mask 9, which refreshes only titleText.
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

    /**
     * Takes a locked snapshot of the flags and clears them, then reads the record only when its
     * mask matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        int recordOther_phoneEqualTextJavaLangObjectNullViewGONEViewVISIBLE = 0;
        String recordOther_phone = null;
        Zcjl.Record record = this.record;
        boolean recordOther_phoneEqualText = false;
        String recordCreate_time = null;
        String recordR_type = null;
        boolean recordOther_phoneEqualTextJavaLangObjectNull = false;

        // A null record leaves every text null. An empty phone string makes the phone row GONE,
        // and any other text makes it VISIBLE. A null phone skips the assignment, so the value
        // stays 0, which is View.VISIBLE: "" hides the row while null shows it.
        if ((dirtyFlags & 12L) != 0) {

            if (record != null) {
                // read record.other_phone
                recordOther_phone = record.getOther_phone();
                // read record.create_time
                recordCreate_time = record.getCreate_time();
                // read record.r_type
                recordR_type = record.getR_type();
            }

            // read record.other_phone != null
            recordOther_phoneEqualTextJavaLangObjectNull = (recordOther_phone) != (null);
            // read record.other_phone.equals("")
            recordOther_phoneEqualText = recordOther_phoneEqualTextJavaLangObjectNull && recordOther_phone.equals("");
            if ((dirtyFlags & 12L) != 0) {
                if (recordOther_phoneEqualText) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // read record.other_phone != null
            if (recordOther_phoneEqualTextJavaLangObjectNull) {

                // read record.other_phone.equals("") ? View.GONE : View.VISIBLE
                recordOther_phoneEqualTextJavaLangObjectNullViewGONEViewVISIBLE = recordOther_phoneEqualText ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 12L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, recordCreate_time);
            this.phoneLayout.setVisibility(recordOther_phoneEqualTextJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.phoneText, recordOther_phone);
            TextViewBindingAdapter.setText(this.textView, recordR_type);
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    /**
     * Overwrites the pending bits with 8, which both masks include, so one pass refreshes all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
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

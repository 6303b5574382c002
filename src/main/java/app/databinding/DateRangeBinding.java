package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.SelectDateRangeDialog;

import com.loper7.date_time_picker.DateTimePicker;

/**
 * Base binding for the date range dialog, with one label and one picker for each end of the range.
 */
public abstract class DateRangeBinding extends ViewDataBinding {
    public final TextView endLabel;
    public final DateTimePicker endPicker;
    public final TextView startLabel;
    public final DateTimePicker startPicker;
    public SelectDateRangeDialog mVmModel;

    public DateRangeBinding(Object obj, View view, int localFieldCount, TextView textView, TextView textView2, DateTimePicker dateTimePicker, DateTimePicker dateTimePicker2) {
        super(obj, view, localFieldCount);
        // Both TextViews come first, then both pickers, each pair in start then end order.
        this.startLabel = textView;
        this.endLabel = textView2;
        this.startPicker = dateTimePicker;
        this.endPicker = dateTimePicker2;
    }

    public abstract void setVmModel(SelectDateRangeDialog selectDateRangeDialog);
}

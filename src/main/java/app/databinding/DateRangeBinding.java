/*
 * Binds a date range dialog layout. The constructor keeps two labels and two DateTimePicker views
 * as final references, and the abstract view-model setter leaves storing the SelectDateRangeDialog
 * to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.SelectDateRangeDialog;

import com.loper7.date_time_picker.DateTimePicker;

public abstract class DateRangeBinding extends ViewDataBinding {
    public final TextView endLabel;
    public final DateTimePicker endPicker;
    public final TextView startLabel;
    public final DateTimePicker startPicker;
    public SelectDateRangeDialog viewModel;

    public DateRangeBinding(Object obj, View view, int localFieldCount, TextView textView, TextView textView2, DateTimePicker dateTimePicker, DateTimePicker dateTimePicker2) {
        super(obj, view, localFieldCount);
        // Both TextViews come first, then both pickers, in the order endDay, endMonth, endPicker,
        // startPicker that DateTimePickerDialogBinding passes them.
        this.startLabel = textView;
        this.endLabel = textView2;
        // The pickers arrive in the opposite order to the labels: the third argument becomes
        // endPicker and the fourth becomes startPicker.
        this.endPicker = dateTimePicker;
        this.startPicker = dateTimePicker2;
    }

    public abstract void setViewModel(SelectDateRangeDialog selectDateRangeDialog);
}

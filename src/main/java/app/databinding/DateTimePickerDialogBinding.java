/*
 * Binds a date-range picker dialog layout to a SelectDateRangeDialog view model and hides or shows
 * the end-day text and picker layout from the model's all-day flag. Views are collected into slots
 * by mapBindings and passed to the constructor. State changes only set bits in dirtyFlags, and
 * executeBindings later applies them to the views. The three buttons route through ClickHandler
 * into onClick, which calls the view model that is current at click time.
 */
package app.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.dialog3.SelectDateRangeDialog;

import com.loper7.date_time_picker.DateTimePicker;

public class DateTimePickerDialogBinding extends DateRangeBinding implements ClickHandler.Listener {

    /**
     * Gives the two pickers and the end month and end day views binding slots 6 to 9, so
     * mapBindings fills them even though no expression binds them.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;
    public final TextView startDateText;
    public final TextView endDateText;
    public final TextView endDayText;
    public final LinearLayout pickerLayout;
    public final Button confirmButton;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;

    /**
     * Bit 1 means the all-day flag's value changed, bit 2 means the view model was replaced, and
     * bit 4 means a full rebind. The starting value of -1 is overwritten by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.startPicker, 6);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.endPicker, 7);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.endMonth, 8);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.endDay, 9);
    }

    public DateTimePickerDialogBinding(DataBindingComponent bindingComponent, View view) {
        // There are 10 slots in all: 0 to 5 are tagged views in the layout, and 6 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    public DateTimePickerDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the all-day flag. Slots
        // 9, 8, 7 and 6 go to the superclass in that order.
        super(bindingComponent, view, 1
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (DateTimePicker) bindings[7]
                , (DateTimePicker) bindings[6]
        );

        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        rootLayout.setTag(null);

        startDateText = (TextView) bindings[1];
        startDateText.setTag(null);

        endDateText = (TextView) bindings[2];
        endDateText.setTag(null);

        endDayText = (TextView) bindings[3];
        endDayText.setTag(null);

        pickerLayout = (LinearLayout) bindings[4];
        pickerLayout.setTag(null);

        confirmButton = (Button) bindings[5];
        confirmButton.setTag(null);

        setRootTag(view);
        this.mCallback9 = new ClickHandler(this, 1);
        this.mCallback10 = new ClickHandler(this, 2);
        this.mCallback11 = new ClickHandler(this, 3);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both masks in executeBindings, 0x7 and 0x4, so the visibilities and the
            // click listeners are all applied.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any state change until executeBindings takes and clears the bits.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 15, the view model, is accepted. Any other id returns false.
        if (15 == variableId) {
            setViewModel((SelectDateRangeDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                boolean result = onChangeEnabledState((androidx.databinding.ObservableField) object, fieldId);
                return result;
            }
        }
        return false;
    }
    public final boolean onChangeEnabledState(androidx.databinding.ObservableField EnabledState, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 1. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SelectDateRangeDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Bit 2 makes the next executeBindings fetch the flag field again from the new model and
        // observe it again.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int enabledStateViewModelGetAllDayFlagGetEnabledStateViewModelGetAllDayFlagGetIntViewModelEndDateTextVisibleGONEVISIBLE = 0;
        SelectDateRangeDialog viewModel = this.viewModel;
        boolean viewModelGetAllDayFlagGetEnabledState = false;
        androidx.databinding.ObservableField viewModelGetAllDayFlag2 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAllDayFlag()
                viewModelGetAllDayFlag2 = viewModel.getAllDayFlag();
            }
            // Moves the observation in slot 0 to the current flag field. With a null view model
            // the slot observes null, so no flag changes are reported.
            updateRegistration(0, viewModelGetAllDayFlag2);


            // read the value held by viewModel.getAllDayFlag()
            viewModelGetAllDayFlagGetEnabledState = ViewDataBinding.safeUnbox(viewModelGetAllDayFlag2 != null ? (Boolean) viewModelGetAllDayFlag2.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetAllDayFlagGetEnabledState) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, a flag of true makes both endDayText and pickerLayout GONE, and false
            // makes them VISIBLE.
            if (viewModelGetAllDayFlagGetEnabledState) {
                enabledStateViewModelGetAllDayFlagGetEnabledStateViewModelGetAllDayFlagGetIntViewModelEndDateTextVisibleGONEVISIBLE = android.view.View.GONE;
            }
            else {
                enabledStateViewModelGetAllDayFlagGetEnabledStateViewModelGetAllDayFlagGetIntViewModelEndDateTextVisibleGONEVISIBLE = android.view.View.VISIBLE;
            }
        }
        // The listeners are final fields that never change, so they are attached only on a full
        // rebind (bit 4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.startDateText.setOnClickListener(mCallback9);
            this.endDateText.setOnClickListener(mCallback10);
            this.confirmButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.endDayText.setVisibility(enabledStateViewModelGetAllDayFlagGetEnabledStateViewModelGetAllDayFlagGetIntViewModelEndDateTextVisibleGONEVISIBLE);
            this.pickerLayout.setVisibility(enabledStateViewModelGetAllDayFlagGetEnabledStateViewModelGetAllDayFlagGetIntViewModelEndDateTextVisibleGONEVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 (start date text) calls onStartDateClick, 2 (end date text) calls cancel,
        // and 3 (confirm button) calls confirm. Each case reads the view model at click time and
        // does nothing when it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                SelectDateRangeDialog viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.confirm()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Dialog viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cancel()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancel();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                SelectDateRangeDialog viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onStartDateClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStartDateClick();
                }
                break;
            }
        }
    }
}

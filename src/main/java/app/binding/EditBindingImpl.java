/*
 * Binds the password entry layout to a PasswordDialog: executeBindings copies the dialog's input
 * LiveData into the edit field and the dialog's texts into the two action views and the error
 * view, while textWatcher writes each edit back into the same LiveData. Clicks on the two action
 * views go through ClickHandler into onClick, which calls the dialog's cancel or submit method.
 * Dirty bits are 0x1 for a LiveData value change, 0x2 for a new dialog and 0x4 for a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import app.dialog.PasswordDialog;
import com.weltario.xipinpuzi.R;

public class EditBindingImpl extends EditBinding implements ClickHandler.Listener {

@Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding tag, so it is found by id and placed at slot 5.
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView cancelView;
    public final android.view.View.OnClickListener onActionClick;
    public final android.view.View.OnClickListener onCancelClick;

    // Writes the edited text back into the dialog's input LiveData
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reading through TextViewBindingAdapter yields the current text as a String; with no
            // dialog or no LiveData the edit is dropped rather than stored.
            String editTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            PasswordDialog dialog = viewModel;
            if (dialog != null) {
                androidx.lifecycle.MutableLiveData dialogInputLiveData = dialog.getInputLiveData();
                if (dialogInputLiveData != null) {
                    // setValue must run on the main thread, which holds because text change
                    // callbacks arrive there; the resulting onFieldChange sets bit 0x1 and
                    // schedules a rebind that writes the same text back, which setText skips when
                    // the text already matches, so the round trip does not loop.
                    dialogInputLiveData.setValue(editTextTextString);
                }
            }
        }
    };

    public long mDirtyFlags = -1L;

    public EditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public EditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the dialog's input LiveData, matching case 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[1]
            );
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView = (TextView) bindings[3];
        this.actionView.setTag(null);
        this.cancelView = (TextView) bindings[4];
        this.cancelView.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        onActionClick = new ClickHandler(this, 1);
        onCancelClick = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the only variable id accepted; any other id returns false and leaves the binding
        // untouched, and a value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setViewModel((PasswordDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData ViewModelLiveData, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData change is reported
        // here; any other id is ignored without marking the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PasswordDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 makes the next pass re-read all three dialog texts and re-register the input
        // LiveData, since a new dialog brings a different one.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordDialog viewModel = this.viewModel;
        LiveData ViewModelLiveData = null;
        java.lang.String ViewModelCancelText = null;
        java.lang.String ViewModelPassword = null;
        java.lang.String ViewModelConfirmText = null;
        java.lang.String ViewModelLiveDataValue = null;

        // Any of the three bits reaches this block: the LiveData is re-fetched and re-registered
        // each time, so slot 0 follows the current dialog's LiveData, and a null dialog
        // unregisters it and clears the edit text.
        if ((dirtyFlags & 0x7L) != 0) {
                // The dialog's texts are not observable, so they are read only when the dialog is
                // replaced or on a full refresh, not when just the input value changes.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        ViewModelConfirmText = viewModel.getConfirmText();
                        ViewModelPassword = viewModel.getPassword();
                        ViewModelCancelText = viewModel.getCancelText();
                    }
                }

                if (viewModel != null) {
                    ViewModelLiveData = viewModel.getInputLiveData();
                }
            updateLiveDataRegistration(0, ViewModelLiveData);

                if (ViewModelLiveData != null) {
                    ViewModelLiveDataValue = (java.lang.String) ViewModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, ViewModelLiveDataValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners and the text watcher are attached only on a full refresh; passing null for
            // the before, on and after callbacks installs a watcher whose only job is to fire
            // textWatcher on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textWatcher);
            this.actionView.setOnClickListener(this.onActionClick);
            this.cancelView.setOnClickListener(this.onCancelClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // actionView gets the cancel text and cancelView the confirm text. This matches
            // onClick, where actionView (id 1) cancels and cancelView (id 2) submits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, ViewModelCancelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, ViewModelConfirmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, ViewModelPassword);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do nothing while no dialog is set, so a click before setViewModel is ignored.
        switch(sourceId) {
            case 1: {
                PasswordDialog dialog = viewModel;
                if (dialog != null) {
                    dialog.cancelDialog();
                }
                break;
            }
            case 2: {
                PasswordDialog dialog = viewModel;
                if (dialog != null) {
                    dialog.submitPassword();
                }
                break;
            }
        }
    }
}

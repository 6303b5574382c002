/*
 * Abstract data binding base for the password entry layout, exposing the edit field, divider and
 * error text view, and holding in viewModel the PasswordDialog that drives it. setViewModel is
 * left to the subclass, which must also mark the binding dirty and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialog.PasswordDialog;

public abstract class EditBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView errorView;
    public PasswordDialog viewModel;

    public EditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, View divider, TextView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.divider = divider;
        this.errorView = errorView;
    }

    public abstract void setViewModel(@Nullable PasswordDialog ViewModel);

}

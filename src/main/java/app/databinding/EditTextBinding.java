/*
 * Holds the input EditText, hint TextView and divider View of a layout bound to an InputNumDialog,
 * and declares setters for that dialog and for a text string, which a subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog3.InputNumDialog;

public abstract class EditTextBinding extends ViewDataBinding {

    public InputNumDialog model;
    public String text;

    public final EditText input;
    public final TextView hintView;
    public final View divider;

    public EditTextBinding(Object bindingComponent, View root, int localFieldCount, EditText input, View divider, TextView hintView) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.divider = divider;
        this.hintView = hintView;
    }

    public abstract void setModel(InputNumDialog model);

    public abstract void setText(String text);

}

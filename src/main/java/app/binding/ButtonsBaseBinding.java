/*
 * Base for a binding whose buttons act on an ImagePickerDialog; it holds the presenter field that
 * subclasses assign in setPresenter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog.ImagePickerDialog;

public abstract class ButtonsBaseBinding extends ViewDataBinding {
    public ImagePickerDialog presenter;

    public abstract void setPresenter(ImagePickerDialog presenter);

    public ButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

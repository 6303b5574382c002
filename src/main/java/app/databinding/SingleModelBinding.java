/*
 * Binding with no views of its own, carrying only a SelectBackTypeDialog model and an abstract
 * setter that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog3.SelectBackTypeDialog;

public abstract class SingleModelBinding extends ViewDataBinding {

    public SelectBackTypeDialog model;

    public SingleModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    public abstract void setModel(SelectBackTypeDialog model);

}

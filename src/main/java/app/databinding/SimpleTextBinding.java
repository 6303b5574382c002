/*
 * Holds a title TextView and a divider View for a plain text layout; it declares no variables or
 * setters, only the two views given to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * File: SimpleTextBinding.java
 */
public abstract class SimpleTextBinding extends ViewDataBinding {

    public final View divider;
    public final TextView titleView;

    public SimpleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.divider = divider;
    }

}

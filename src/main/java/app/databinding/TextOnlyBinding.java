/*
 * Minimal binding holding a single TextView label, set once by the constructor, with no variables
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * File: TextOnlyBinding.java
 */
public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView label;

    public TextOnlyBinding(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

}

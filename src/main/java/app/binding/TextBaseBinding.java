/*
 * Holds one text view, fixed at construction; ClickTextBinding extends it and attaches its click
 * listener to that view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding
{
    // widgets
    public final TextView textView;

    // constructor
    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView)
    {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}

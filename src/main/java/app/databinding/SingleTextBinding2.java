/*
 * Abstract binding that exposes one text view from its layout and declares no bindable variables,
 * so callers set the text on that view directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    // views
    public final android.widget.TextView textView;

    /**
     * The text view is stored as a final field; everything else goes to the superclass unchanged.
     */
    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.textView = textView;
    }
}

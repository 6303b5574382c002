/*
 * Base for a binding of three buttons, set once at construction in the order given, plus a
 * PayTypeDialog as the handler. mHandler is a public field with no getter and starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.dialog3.PayTypeDialog;

public abstract class ThreeButtonBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public PayTypeDialog mHandler;

    public ThreeButtonBinding(Object c, View r, int l, Button firstButton, Button secondButton, Button thirdButton) {
        super(c, r, l);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setHandler(PayTypeDialog h);
}

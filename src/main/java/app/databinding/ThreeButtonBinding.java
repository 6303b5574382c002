package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.dialog3.PayTypeDialog;

public abstract class ThreeButtonBinding extends ViewDataBinding {
    public final Button first;
    public final Button second;
    public final Button third;
    public PayTypeDialog handler;

    /**
     * Buttons are taken in argument order: first, second, third. The handler stays null until
     * setHandler runs.
     */
    public ThreeButtonBinding(Object c, View r, int l, Button firstButton, Button secondButton, Button thirdButton) {
        super(c, r, l);
        first = firstButton;
        second = secondButton;
        third = thirdButton;
    }

    public abstract void setHandler(PayTypeDialog h);
}

/*
 * Abstract data-binding base with no views, only two String variable fields that this class never
 * assigns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringFieldsBinding extends ViewDataBinding {
    public String firstValue;
    public String secondValue;

    public StringFieldsBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}

/*
 * Search bar binding that keeps the input field, a divider view and a text view. mHintText has no
 * setter here and is a plain public field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final View centerLine;
    public final TextView inputText;
    public final EditText searchInput;
    public String mHintText;

    public SearchBarBinding(Object obj, View view, int localFieldCount, EditText editText, View view2, TextView textView) {
        super(obj, view, localFieldCount);
        // Arguments arrive as EditText, View, TextView, which is not the order the fields are
        // declared in.
        this.searchInput = editText;
        this.centerLine = view2;
        this.inputText = textView;
    }
}

/*
 * Exposes a progress bar and a title text view; both references are set once by the constructor
 * and cannot be replaced.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding
{
    // widgets
    public final ContentLoadingProgressBar progressBar;
    public final TextView titleText;

    // constructor
    public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, ContentLoadingProgressBar progressBar, TextView titleText)
    {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}

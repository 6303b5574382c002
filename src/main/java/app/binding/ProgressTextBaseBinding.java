/*
 * Exposes a progress bar and a title text view. LinearProgressBinding passes both in from its
 * bindings array, and they stay fixed after construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBaseBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar progressBar;
    public final TextView titleText;

    public ProgressTextBaseBinding(Object bindingComponent, View root, int localFieldCount
                                      , ContentLoadingProgressBar progressBar, TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

}

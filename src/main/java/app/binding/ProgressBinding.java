/*
 * Abstract data binding base for a progress layout that holds a ContentLoadingProgressBar, an
 * icon, a LinearLayout container and a message text view as public final fields. It declares no
 * variables, so a subclass only maps these views and has nothing to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView messageView;

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar, ImageView iconView, LinearLayout container, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.container = container;
        this.messageView = messageView;
    }
}

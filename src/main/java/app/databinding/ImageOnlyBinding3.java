/*
 * Base for a binding with a single ImageView that is fixed at construction, with no variables or
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding3 extends ViewDataBinding {
    public final ImageView image;

    public ImageOnlyBinding3(Object c, View r, int l, ImageView b) {
        super(c, r, l);
        image = b;
    }
}

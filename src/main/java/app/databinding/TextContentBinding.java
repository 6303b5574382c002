/*
 * Base binding for a text content screen bound to a TextContentActivity. It keeps an image and
 * title, content and date TextViews, and a subclass implements setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.TextContentActivity;

/**
 * File: TextContentBinding.java
 */
public abstract class TextContentBinding extends ViewDataBinding {

    public TextContentActivity activity;

    public final ImageView image;
    public final TextView dateView;
    public final TextView titleView;
    public final TextView contentView;

    /**
     * The three TextView arguments come in title, content, date order, which differs from the
     * field order above.
     */
    public TextContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView titleView, TextView contentView, TextView dateView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.titleView = titleView;
        this.contentView = contentView;
        this.dateView = dateView;
    }

    public abstract void setActivity(TextContentActivity activity);

}

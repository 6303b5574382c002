/*
 * Abstract data binding base for a layout with two buttons, a title, an icon and a badge image, a
 * frame container, a list and a bar layout, exposing each view as a public final field. A subclass
 * maps the inflated views and passes them to the constructor, which stores them after
 * ViewDataBinding has set up the root and the count of observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonsBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout footer;

    /**
     * _localFieldCount sets how many observable fields the subclass can register;
     * ButtonsBindingImpl passes 0.
     */
    public ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button leftButton, Button rightButton, TextView titleView, ImageView iconView, ImageView badgeView, FrameLayout container, RecyclerView recyclerView, RelativeLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }
}

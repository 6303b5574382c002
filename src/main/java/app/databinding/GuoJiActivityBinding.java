/*
 * Holds the back button and container of the GuoJiActivity layout, set once by the constructor.
 * The activity and title variables stay null until set elsewhere, and concrete subclasses
 * implement bindActivity and bindTitle to supply them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.GuoJiActivity;

public abstract class GuoJiActivityBinding extends ViewDataBinding {
    public GuoJiActivity activity;
    public final RelativeLayout container;
    public final ImageView ivBack;
    public String title;

    public abstract void bindActivity(GuoJiActivity guoJiActivity);

    public abstract void bindTitle(String str);

    public GuoJiActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.container = container;
    }
}

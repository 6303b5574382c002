/*
 * Abstract binding base holding a title, a subtitle and a LookCardDialog item for a dialog layout.
 * It keeps no views itself, and subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialog3.LookCardDialog;

public abstract class BaseDialogActionBinding extends ViewDataBinding {

    public String title;
    public String subtitle;
    public LookCardDialog item;

    public BaseDialogActionBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setTitle(@Nullable String title);
    public abstract void setItem(@Nullable LookCardDialog item);
    public abstract void setSubtitle(@Nullable String subtitle);
}

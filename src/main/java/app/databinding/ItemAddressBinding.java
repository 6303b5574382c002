package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialog3.QrEditAddressDialog;

/**
 * Base binding of layout_qreditaddr (QrEditAddressDialog): the divider line and the title view,
 * and the dialog as handler.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvTitle;

    public QrEditAddressDialog mHandler;

    public ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View line, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvTitle = tvTitle;
    }

    public abstract void setHandler(@Nullable QrEditAddressDialog handler);
}

/*
 * Abstract binding base for a sell screen holding one ImageView, plus public PayViewModel handler
 * and HmSellActivity activity fields, both set through setters left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PayViewModel;
import client.comm.baoding.ui.HmSellActivity;

public abstract class HmSellBinding extends ViewDataBinding {

    public PayViewModel handler;
    public HmSellActivity activity;
    /**
     * Final, fixed at construction from the view the subclass passes in.
     */
    public final ImageView image;

    public HmSellBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    public abstract void setHandler(@Nullable PayViewModel handler);
    public abstract void setActivity(@Nullable HmSellActivity activity);
}

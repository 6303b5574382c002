/*
 * Base for a binding with one CornerImage fixed at construction, plus a TuikuanList.Order and a
 * text string whose setters are left abstract.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.TuikuanList;
import client.comm.commlib.widget.CornerImage;

public abstract class OrderImageBinding extends ViewDataBinding {
    public final CornerImage image;
    public TuikuanList.Order order;
    public String text;

    public OrderImageBinding(Object c, View r, int l, CornerImage b) {
        super(c, r, l);
        image = b;
    }

    public abstract void setOrder(TuikuanList.Order order);

    public abstract void setText(String v);
}

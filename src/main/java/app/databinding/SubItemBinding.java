/*
 * Base binding for a list row showing a circular avatar, a name and a time. It carries a
 * TdBean.Sub item and a TdSubAdapter, set through abstract setters and read back through getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.TdSubAdapter;
import client.comm.baoding.api.bean.TdBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SubItemBinding extends ViewDataBinding {

    public TdBean.Sub mSubItem;
    public TdSubAdapter mModel;

    public final CircleImageView avatar;
    public final TextView nameView;
    public final TextView timeView;

    public SubItemBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatar, TextView nameView, TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    public abstract void setSubItem(TdBean.Sub subItem);

    public abstract void setModel(TdSubAdapter model);


    /**
     * Returns the stored item as it stands, which is null until something assigns it.
     */
    public TdBean.Sub getSubItem() {
        return mSubItem;
    }

    public TdSubAdapter getModel() {
        return mModel;
    }
}

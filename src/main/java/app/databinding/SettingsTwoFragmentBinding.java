/*
 * Base binding for a settings fragment layout. It keeps an EmptyLayout and an ImageView given at
 * construction, and declares setters for the SetxxTwoFragment and the SetInfoViewModel, which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SetInfoViewModel;
import client.comm.baoding.fragment.SetxxTwoFragment;
import client.comm.commlib.widget.EmptyLayout;

public abstract class SettingsTwoFragmentBinding extends ViewDataBinding {

    public SetxxTwoFragment fragment;
    public SetInfoViewModel model;

    public final EmptyLayout emptyLayout;
    public final ImageView image;

    public SettingsTwoFragmentBinding(Object bindingComponent, View root, int localFieldCount, EmptyLayout emptyLayout, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.image = image;
    }

    public abstract void setFragment(SetxxTwoFragment fragment);

    public abstract void setModel(SetInfoViewModel model);

}

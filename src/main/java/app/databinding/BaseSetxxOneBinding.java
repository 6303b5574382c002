package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SetInfoViewModel;
import client.comm.baoding.fragment.SetxxOneFragment;
import client.comm.commlib.widget.EmptyLayout;

/**
 * Base of fragment_setxxone (SetxxOneFragment, the Alipay payee form): the empty layout, the QR
 * code image and the fragment and view model variables.
 */
public abstract class BaseSetxxOneBinding extends ViewDataBinding {
    public final EmptyLayout emptyLayout;
    public final ImageView image;
    public SetxxOneFragment fragment;
    public SetInfoViewModel viewModel;

    public BaseSetxxOneBinding(Object bindingComponent, View root, int localFieldCount, EmptyLayout emptyLayout, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.image = image;
    }

    public abstract void setFragment(@Nullable SetxxOneFragment fragment);

    public abstract void setViewModel(@Nullable SetInfoViewModel viewModel);
}

/*
 * Abstract binding for a screen with a back image, a FragmentContainerView and a loading layout.
 * The constructor forwards the root and field count to ViewDataBinding and keeps the three view
 * references. The activity and a RechargeViewModel2 are bound through abstract setters into the
 * public fields activity and viewModel, which have no getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import client.comm.baoding.ui.RechargeRecordActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.RechargeViewModel2;

public abstract class RechargeRecordActivityBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final FragmentContainerView fragmentContainer;
    public final LoadingMsgLayout loadingLayout;
    public RechargeRecordActivity activity;
    public RechargeViewModel2 viewModel;

    public RechargeRecordActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, FragmentContainerView fragmentContainer, LoadingMsgLayout loadingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.fragmentContainer = fragmentContainer;
        this.loadingLayout = loadingLayout;
    }

    public abstract void setActivity(RechargeRecordActivity activity);

    public abstract void setViewModel(RechargeViewModel2 viewModel);
}

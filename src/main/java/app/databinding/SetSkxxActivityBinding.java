/*
 * Binding for a screen with a back image, a LinearLayout and a fragment container, all kept as
 * final references. The abstract setters leave storing the SetSkxxActivity and SetInfoViewModel to
 * a concrete subclass, with mActivity and mViewModel as the public fields beside them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.viewmodel.SetInfoViewModel;

import client.comm.baoding.ui.SetSkxxActivity;

public abstract class SetSkxxActivityBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final LinearLayout tabWrap;
    public final FragmentContainerView fragmentContainer;
    public SetSkxxActivity mActivity;
    public SetInfoViewModel mViewModel;

    public SetSkxxActivityBinding(Object obj, View view, int localFieldCount, ImageView imageView, FragmentContainerView fragmentContainerView, LinearLayout linearLayout) {
        super(obj, view, localFieldCount);
        this.backImage = imageView;
        // The FragmentContainerView comes before the LinearLayout in the parameters, although the
        // fields list tabWrap first.
        this.fragmentContainer = fragmentContainerView;
        this.tabWrap = linearLayout;
    }

    public abstract void setActivity(SetSkxxActivity setSkxxActivity);

    public abstract void setViewModel(SetInfoViewModel setInfoViewModel);
}

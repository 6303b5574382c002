/*
 * Gives MyGuaDanActivity typed access to its back image, fragment container and two tab titles,
 * and holds the activity and TradeViewModel as plain fields next to the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.viewmodel.TradeViewModel;
import client.comm.baoding.ui.MyGuaDanActivity;

/**
 * Base of the MyGuaDanActivity binding (activity_my_guadan): back image, the nav host of the two
 * pages and the two tab titles.
 */
public abstract class GuaDanBindingBase extends ViewDataBinding {
    public final ImageView backImage;
    public final FragmentContainerView fragment;
    public final TextView rightTab;
    public final TextView leftTab;
    /**
     * Both variables start null; nothing in this class assigns them.
     */
    public MyGuaDanActivity activity;
    public TradeViewModel viewModel;

    /**
     * rightTab comes before leftTab in the parameters, so a subclass that passes them in layout
     * order would swap the two tabs.
     */
    public GuaDanBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView backImage,
                             FragmentContainerView fragment, TextView rightTab, TextView leftTab) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.fragment = fragment;
        this.rightTab = rightTab;
        this.leftTab = leftTab;
    }

    public abstract void setActivity(MyGuaDanActivity activity);

    public abstract void setViewModel(TradeViewModel viewModel);
}

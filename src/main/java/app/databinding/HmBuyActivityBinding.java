/*
 * Abstract binding for a screen whose only stored view is a back ImageView. An activity and a
 * TradeViewModel2 are bound through abstract setters into public fields that have no getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.HmBuyActivity;
import app.viewmodel.TradeViewModel2;

public abstract class HmBuyActivityBinding extends ViewDataBinding {

    public final ImageView backImage;
    public HmBuyActivity activity;
    public TradeViewModel2 viewModel;

    public HmBuyActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
    }

    public abstract void setActivity(HmBuyActivity activity);

    public abstract void setViewModel(TradeViewModel2 viewModel);
}

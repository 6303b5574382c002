/*
 * Holds the views and variables of a recharge screen's data binding. The constructor forwards the
 * root view and local field count to ViewDataBinding, then keeps one icon and six linear layouts
 * as final references. The abstract setters leave storing the activity and view model to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RechargeViewModel;

import client.comm.baoding.ui.CreateRechargeActivity;

public abstract class CreateRechargeActivityBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutSix;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    public CreateRechargeActivity activity;
    public RechargeViewModel viewModel;

    public CreateRechargeActivityBinding(Object obj, View view, int localFieldCount, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6) {
        super(obj, view, localFieldCount);
        this.iconImage = imageView;
        // The six LinearLayout parameters map in order to layoutOne through layoutSix, so callers
        // must pass them in that sequence even though the fields are declared in a different
        // order.
        this.layoutOne = linearLayout;
        this.layoutTwo = linearLayout2;
        this.layoutThree = linearLayout3;
        this.layoutFour = linearLayout4;
        this.layoutFive = linearLayout5;
        this.layoutSix = linearLayout6;
    }

    public abstract void setActivity(CreateRechargeActivity createRechargeActivity);

    public abstract void setViewModel(RechargeViewModel rechargeViewModel);
}

/*
 * Abstract data-binding base. A subclass constructor hands it the three views, which it keeps as
 * final public fields, and it holds four bound variables. Each setter is abstract, so only a
 * subclass decides how a variable is stored and redrawn. Each getter just returns its protected
 * field, which stays null until a subclass writes it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.InfoViewModel;
import client.comm.baoding.ui.WlDetailActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.StepperView;

/**
 * Base binding of activity_wldetail (WlDetailActivity): back button, empty layout and the stepper
 * with the logistics steps; the title and price texts are the logistics company and number.
 */
public abstract class WlDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final StepperView stepperWrap;

    protected WlDetailActivity activity;

    protected String titleValue;

    protected String priceValue;

    protected InfoViewModel detailViewModel;

    public WlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, EmptyLayout emptyLayout, StepperView stepperWrap) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass may register
        // for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.stepperWrap = stepperWrap;
    }

    /**
     * A subclass must store the value in activity, or getActivity keeps returning null.
     */
    public abstract void setActivity(@Nullable WlDetailActivity activity);

    @Nullable
    public WlDetailActivity getActivity() {
        return activity;
    }

    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return titleValue;
    }

    public abstract void setPriceText(@Nullable String priceText);

    @Nullable
    public String getPriceText() {
        return priceValue;
    }

    public abstract void setDetailViewModel(@Nullable InfoViewModel detailViewModel);

    @Nullable
    public InfoViewModel getDetailViewModel() {
        return detailViewModel;
    }
}

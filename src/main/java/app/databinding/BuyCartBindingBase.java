/*
 * Abstract base of the cart screen binding. It stores four views passed in by the subclass and
 * three variable fields that only the subclass's setters write. Each getter returns its field as
 * last set, or null before the first set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.CartViewModel;
import client.comm.baoding.ui.BuyCartActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadingMsgLayout;

/**
 * Views of the cart screen (activity_buycart) and its three variables, set through the subclass
 * setters.
 */
public abstract class BuyCartBindingBase extends ViewDataBinding {
    public final ImageView backImage;
    public final EmptyLayout emptyLayout;
    public final LoadingMsgLayout loadingLayout;
    public final RecyclerView recyclerView;
    /**
     * Protected so the subclass setters can write them; other code reads them only through the
     * getters below.
     */
    protected BuyCartActivity activity;
    protected CartViewModel viewModel;
    protected String totalAmount;

    public BuyCartBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView backImage,
                              EmptyLayout emptyLayout, LoadingMsgLayout loadingLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(BuyCartActivity activity);

    public BuyCartActivity getActivity() {
        return activity;
    }

    public abstract void setViewModel(CartViewModel viewModel);

    public CartViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The total is kept as a String, and this class does no number formatting on it.
     */
    public abstract void setTotalAmount(String totalAmount);

    public String getTotalAmount() {
        return totalAmount;
    }
}

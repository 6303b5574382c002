/*
 * Declares the views of the search result screen and the two variables a subclass binds. The seven
 * views are fixed at construction, while activity and viewModel start null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.CartSummaryViewModel;

import client.comm.baoding.ui.SearchRetActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

/**
 * Search result screen (activity_searchret): the list, its empty layout, the list-type icon and the
 * four sort arrows, plus the activity and viewModel variables set by subclasses.
 */
public abstract class SearchRetBinding extends ViewDataBinding {
    public final EmptyLayout emptyLayout;
    public final ImageView imgFour;
    public final ImageView imgOne;
    public final ImageView imgThree;
    public final ImageView imgTwo;
    public final ImageView listTypeImg;
    public final LoadMoreRecyclerView recyclerView;
    /**
     * Both variables are public and can be assigned directly, without the setters.
     */
    public SearchRetActivity activity;
    public CartSummaryViewModel viewModel;

    public abstract void setActivity(SearchRetActivity activity);

    public abstract void setViewModel(CartSummaryViewModel viewModel);

    /**
     * The sort arrows are taken in the order imgFour, imgOne, imgThree, imgTwo, not one to four,
     * so a subclass must pass them in exactly this order.
     */
    public SearchRetBinding(Object obj, View view, int i, EmptyLayout emptyLayout, ImageView imgFour,
            ImageView imgOne, ImageView imgThree, ImageView imgTwo, ImageView listTypeImg,
            LoadMoreRecyclerView recyclerView) {
        super(obj, view, i);
        this.emptyLayout = emptyLayout;
        this.imgFour = imgFour;
        this.imgOne = imgOne;
        this.imgThree = imgThree;
        this.imgTwo = imgTwo;
        this.listTypeImg = listTypeImg;
        this.recyclerView = recyclerView;
    }
}

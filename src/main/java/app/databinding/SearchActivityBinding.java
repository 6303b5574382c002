/*
 * Abstract data-binding base for a search screen that holds a SearchHisWrap view plus the
 * SearchActivity and SearchViewModel variables. Both setters are left to a subclass, and the
 * constructor only stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SearchViewModel;

import client.comm.baoding.ui.SearchActivity;
import client.comm.commlib.widget.SearchHisWrap;

public abstract class SearchActivityBinding extends ViewDataBinding {
    public final SearchHisWrap searchHisWrap;
    public SearchActivity activity;
    public SearchViewModel presenter;

    public abstract void setActivity(SearchActivity searchActivity);

    public abstract void setPresenter(SearchViewModel searchViewModel);

    public SearchActivityBinding(Object obj, View view, int i, SearchHisWrap searchHisWrap2) {
        super(obj, view, i);
        this.searchHisWrap = searchHisWrap2;
    }
}

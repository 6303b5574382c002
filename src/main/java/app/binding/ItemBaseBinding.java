/*
 * Holds a progress bar and a title text view, both fixed at construction, plus a LoadMoreAdapter
 * presenter reference left for subclasses to assign through setPresenter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.adapter.LoadMoreAdapter;

public abstract class ItemBaseBinding extends ViewDataBinding
{
    // widgets
    public final ContentLoadingProgressBar progressBar;
    public final TextView titleText;
    /**
     * Not assigned in this class, so it holds null until setPresenter stores a value.
     */
    public LoadMoreAdapter presenter;

    // methods
    abstract public void setPresenter(LoadMoreAdapter presenter);

    // constructor
    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ContentLoadingProgressBar progressBar, TextView titleText)
    {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}

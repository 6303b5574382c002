/*
 * Declares the abstract binding for a bank-card layout. It holds the image and container views
 * found in that layout. It also carries three bindable variables: a card, the detail activity and
 * the unbind view model. Concrete subclasses assign these through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.UnbindCardViewModel;
import client.comm.baoding.api.bean.UserCards;
import client.comm.baoding.ui.BankDetailActivity;

public abstract class BankCardBinding2 extends ViewDataBinding {

    // variables
    public UserCards.Card card;
    public BankDetailActivity activity;
    public UnbindCardViewModel viewModel;
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView imageView;

    /**
     * The two views arrive as ready references and are stored as final fields. The superclass
     * receives the component, root and observed-field count unchanged.
     */
    public BankCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout container) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.container = container;
    }
    public abstract void setCard(UserCards.Card card);
    public abstract void setActivity(BankDetailActivity activity);
    public abstract void setViewModel(UnbindCardViewModel viewModel);
}

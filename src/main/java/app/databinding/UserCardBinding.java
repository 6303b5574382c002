/*
 * Declares an abstract view binding with no view fields, holding a card bean and a bank card
 * adapter that a concrete subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.BankCardAdapter2;
import client.comm.baoding.api.bean.UserCards;

public abstract class UserCardBinding extends ViewDataBinding {

    public BankCardAdapter2 mHandler;
    public UserCards.Card mCard;

    public UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCard(UserCards.Card Card);
    public abstract void setHandler(BankCardAdapter2 Handler);
}

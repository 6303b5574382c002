package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.BankCardAdapter;

import client.comm.baoding.api.bean.UserCards;

/**
 * Item binding with no fixed view references; it only carries the card, number, bank name and adapter
 * variables.
 */
public abstract class BankCardBinding extends ViewDataBinding {
    public UserCards.Card card;
    public String cardNumber;
    public String bankName;
    public BankCardAdapter viewModel;

    public BankCardBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public abstract void setCard(UserCards.Card card);

    public abstract void setCardNumber(String str);

    public abstract void setBankName(String str);

    public abstract void setViewModel(BankCardAdapter bankCardAdapter);
}

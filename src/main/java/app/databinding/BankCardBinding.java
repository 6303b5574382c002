package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.BankCardAdapter;

import client.comm.baoding.api.bean.UserCards;

/**
 * Item binding with no fixed view references; it only carries the card, number, title and adapter
 * variables.
 */
public abstract class BankCardBinding extends ViewDataBinding {
    public UserCards.Card mCard;
    public String mNo;
    public String mTitle;
    public BankCardAdapter mVm;

    public BankCardBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public abstract void setCard(UserCards.Card card);

    public abstract void setNo(String str);

    public abstract void setTitle(String str);

    public abstract void setVm(BankCardAdapter bankCardAdapter);
}

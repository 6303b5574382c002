/*
 * Abstract binding for a withdrawal record row that holds one amount text view, a KTxJl.Withdraw
 * record and a WithdrawAdapter callback. The concrete subclass implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.WithdrawAdapter;
import client.comm.baoding.api.bean.KTxJl;

public abstract class WithdrawItemBinding extends ViewDataBinding {

    /**
     * The single text view is stored as mAmountView and never reassigned.
     */
    public WithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAmountView = textView;
    }

    public abstract void setWithdraw(KTxJl.Withdraw withdraw);

    public abstract void setCallback(WithdrawAdapter callback);

    public WithdrawAdapter mCallback;
    public KTxJl.Withdraw mWithdraw;
    public final TextView mAmountView;
}

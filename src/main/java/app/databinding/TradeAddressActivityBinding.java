/*
 * Abstract binding for a TradeAddressActivity form with an edit text, a divider view and a save
 * text view. It carries the address, the activity, a string and a TradeViewModel presenter as
 * variables, with getters here and setters implemented by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TradeViewModel;
import client.comm.baoding.api.bean.UserAddress;
import client.comm.baoding.ui.TradeAddressActivity;

public abstract class TradeAddressActivityBinding extends ViewDataBinding {

    /**
     * editText3, view33 and textView6 become mEditText, mDivider and mSaveView.
     */
    public TradeAddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText3, View view33, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEditText = editText3;
        this.mDivider = view33;
        this.mSaveView = textView6;
    }

    public UserAddress.Address getAddress() {
        return mAddress;
    }

    public abstract void setAddress(UserAddress.Address address);

    public TradeAddressActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(TradeAddressActivity activity);

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

    public abstract void setPresenter(TradeViewModel presenter);

    public TradeViewModel getPresenter() {
        return mPresenter;
    }

    /**
     * All four variables are public and start as null, so the getters return null until a setter
     * or direct assignment stores a value.
     */
    public TradeAddressActivity mActivity;
    public TradeViewModel mPresenter;
    public UserAddress.Address mAddress;
    public String mText;

    public final EditText mEditText;
    public final View mDivider;
    public final TextView mSaveView;
}

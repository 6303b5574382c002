package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.list.TeaExchangeFragment;
import app.viewmodel.WalletTransferViewModel;

/**
 * Base of fragment_zz2_one (TeaExchangeFragment): the quantity input and the texts around it.
 * firstText is the green points held, secondText the tea-ticket price, thirdText the points the
 * entered quantity costs.
 */
public abstract class BasePointsBinding extends ViewDataBinding {
    public final EditText firstEdit;
    public TeaExchangeFragment user;
    public WalletTransferViewModel viewModel;
    public String firstTextValue;
    public String secondTextValue;
    public String thirdTextValue;

    public BasePointsBinding(Object bindingComponent, View root, int localFieldCount, EditText firstEdit) {
        super(bindingComponent, root, localFieldCount);
        this.firstEdit = firstEdit;
    }

    public abstract void setUser(@Nullable TeaExchangeFragment user);

    public abstract void setFirstText(@Nullable String firstText);

    public abstract void setSecondText(@Nullable String secondText);

    public abstract void setThirdText(@Nullable String thirdText);

    public abstract void setViewModel(@Nullable WalletTransferViewModel viewModel);

    @Nullable
    public String getSecondText() {
        return secondTextValue;
    }

    @Nullable
    public String getThirdText() {
        return thirdTextValue;
    }
}
